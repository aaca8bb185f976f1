/*
 * Replaces BookingCustomer with a fresh definition and copies nothing, so its existing rows are
 * discarded. migrate runs this between BEGIN TRANSACTION and COMMIT, with 8 and 9 passed to the
 * superclass.
 */
package com.car.zofeur.database;

import kotlin.jvm.internal.Intrinsics;

import r2.a_2;

import u2.b_2;

public final class DateBaseMigeration_8_to_9 extends a_2 {
	public DateBaseMigeration_8_to_9(){
		super(8,9);
	}

	public final void migerate9_BookingCustomer(b_2 database) {

		Intrinsics.checkNotNullParameter(database,"database");

		// There is no IF EXISTS, so BookingCustomer must exist at this point or the statement
		// fails.
		database.r("DROP TABLE BookingCustomer;");
		// rideId is NOT NULL and references ActiveRequestBooking(id) with cascade, tying each
		// customer row to one booking.
		database.r("CREATE TABLE BookingCustomer('countryCode' TEXT NULL," +
				"'firstName'  TEXT NUL," +
				"'image'  TEXT NUL," +
				"'lastName'  TEXT NUL," +
				"'id' INTEGER  PRIMARY KEY NOT NULL ," +
				"'rideId' INTEGER NOT  NULL," +
				"'phoneNo' TEXT NULL," +
				"'picture' TEXT NULL," +
				"'latitude' REAL NULL," +
				"'longitude' REAL NULL, FOREIGN KEY (rideId) REFERENCES ActiveRequestBooking(id) ON DELETE CASCADE);");
	}

	@Override
	public void migrate(b_2 database) {
		Intrinsics.checkNotNullParameter(database,"database");
		database.r("BEGIN TRANSACTION;");
		migerate9_BookingCustomer(database);
		database.r("COMMIT;");

	}

}
