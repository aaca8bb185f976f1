/*
 * Rebuilds the ActiveRequestBooking table with a wider column set: it creates BookingNew, copies
 * the old rows into it, drops the old table and renames the new one into its place. migrate wraps
 * that one step between BEGIN TRANSACTION and COMMIT statements passed to database.r. The
 * constructor hands the pair 5 and 6 to the superclass.
 */
package com.car.zofeur.database;

import kotlin.jvm.internal.Intrinsics;

import r2.a_2;

import u2.b_2;

public final class DateBaseMigeration_5_to_6 extends a_2 {
	public DateBaseMigeration_5_to_6(){
		super(5,6);
	}

	public final void migerate6_BookingTable(b_2 database) {
		// Kotlin's null check throws on a null database before any SQL string is built.
		Intrinsics.checkNotNullParameter(database,"database");
		// driverId is a foreign key to loginUser(driverId) with ON DELETE CASCADE, so while
		// foreign keys are enforced, deleting a login user row also removes that driver's
		// bookings.
		database.r("CREATE TABLE BookingNew(" +
				"'id' INTEGER PRIMARY KEY NOT NULL," +
				"'customerIdentity' TEXT NULL ," +

				"'vendorId' INTEGER NULL," +
				"'rideHours' INTEGER NULL," +
				"'aggrementAccepted' INTEGER NULL," +
				"'aggrementDocument' TEXT NULL," +

				"'channelName' TEXT NOT NULL," +
				"'createdByDriverId' INTEGER NULL," +
				"'driverId' INTEGER NULL," +
				"'customerNotes' TEXT NULL," +
				"'rideEndAddress' TEXT NULL," +
				"'rideEndLat' REAL NOT NULL," +
				"'rideEndLong' REAL NOT NULL," +
				"'rideStartAddress' TEXT NULL," +
				"'rideStartLat' REAL NOT NULL," +
				"'baseFare' REAL  NULL," +
				"'durationFare' REAL  NULL," +
				"'noOfMinutes' INTEGER  NULL," +
				"'cashReceived' REAL NULL," +
				"'ccAmount' REAL NULL," +
				"'rideStartLong' REAL NOT NULL," +
				"'rideType' INTEGER NULL," +
				"'scheduledDatetime' INTEGER NULL," +
				"'scheduledRide' INTEGER NULL," +
				"'uploadDocs' INTEGER NULL," +
				"'serviceType' TEXT NULL," +
				"'status' INTEGER NULL," +
				"'statusName' TEXT NULL," +
				"'paymentSource' INTEGER NULL," +
				"'rideStatus' TEXT NULL," +
				"'beforeImage' INTEGER   NULL," +
				"'afterImage' INTEGER   NULL," +
				"'pdBookingRequestStatus' TEXT NULL," +
				"'telneVelNotificationStatus' TEXT NULL," +
				"'delayRideNotificationStatus' TEXT NULL," +
				"'receiverFullname' TEXT NULL," +
				"'recieverCountyCode' TEXT NULL," +
				"'recieverPhone' TEXT NULL," +
				"'lastUpdateTime' INTEGER NOT NULL, FOREIGN KEY (driverId) REFERENCES loginUser(driverId) ON DELETE CASCADE);");

		// Names 28 of the 39 new columns, so vendorId, rideHours, both aggrement columns, baseFare
		// through ccAmount, uploadDocs and recieverPhone start as NULL in every copied row. Each
		// NOT NULL column (channelName, the four coordinates and lastUpdateTime) is copied, so an
		// old row holding NULL in one of them makes the INSERT fail.
		String columns="id,customerIdentity,channelName,createdByDriverId,driverId,customerNotes,rideEndAddress,rideEndLat,rideEndLong,rideStartAddress,rideStartLat,rideStartLong,rideType,scheduledDatetime,scheduledRide,serviceType,status,statusName,paymentSource,rideStatus,beforeImage,afterImage,pdBookingRequestStatus,telneVelNotificationStatus,delayRideNotificationStatus,receiverFullname,recieverCountyCode,lastUpdateTime";
		database.r("INSERT INTO BookingNew("+columns+") SELECT "+columns+" FROM ActiveRequestBooking;");
		// The copy has to finish before the drop, and the drop has to come before the rename
		// because the name ActiveRequestBooking stays taken until the old table is gone.
		database.r("DROP TABLE ActiveRequestBooking;");
		database.r("ALTER TABLE 'BookingNew' RENAME TO 'ActiveRequestBooking';");

	}
	@Override
	public void migrate(b_2 database) {
		Intrinsics.checkNotNullParameter(database,"database");
		// The create, copy, drop and rename all sit between these plain BEGIN and COMMIT
		// statements, so they commit together.
		database.r("BEGIN TRANSACTION;");
		migerate6_BookingTable(database);

		database.r("COMMIT;");

	}

}
