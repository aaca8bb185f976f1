/*
 * Rebuilds AssignedPdUser and then loginUser with a create, copy, drop and rename sequence. The
 * rebuild adds findRequestType to the first table and homeLocLat, homeLocLong and homeAdress to
 * the second. migrate runs both steps in that order between BEGIN TRANSACTION and COMMIT, and the
 * constructor hands 7 and 8 to the superclass. AssignedPdUser1 gets a foreign key from loginId to
 * loginUser(driverId), the table that the second step rebuilds under the same name.
 */
package com.car.zofeur.database;

import kotlin.jvm.internal.Intrinsics;

import r2.a_2;

import u2.b_2;

/**
 * Rebuilds the AssignedPdUser and loginUser tables; columns that are not
 * copied from the old tables start out as NULL.
 */
public final class DateBaseMigeration_7_to_8 extends a_2 {
	public DateBaseMigeration_7_to_8(){
		super(7,8);
	}

	public final void migerate8_AssignedPdUserTable(b_2 database) {

		Intrinsics.checkNotNullParameter(database,"database");

		// id stays the primary key, and lastTime and appTime are NOT NULL; both are copied, so
		// every old row must hold values there or the INSERT fails.
		database.r("CREATE TABLE AssignedPdUser1(" +
				"'alternateCountryCode' TEXT NULL," +
				"'alternatePhoneNo'  TEXT NULL," +
				"'cityId'  INTEGER NULL," +
				"'findRequestType'  TEXT NULL," +
				"'countryCode'  TEXT NULL," +
				"'email'  TEXT NULL," +
				"'id' INTEGER  PRIMARY KEY NOT NULL ," +
				"'firstName' TEXT NULL," +
				"'jobStatus' TEXT NULL," +
				"'lastName' TEXT NULL," +
				"'phoneNo' TEXT NULL," +
				"'pdChannelName' TEXT NULL," +
				"'twilioChannelName' TEXT NULL," +
				"'picture' TEXT NULL," +
				"'pdPickDropStatus' TEXT NULL," +
				"'pdIdentity' TEXT NULL," +
				"'loginId' INTEGER NULL," +
				"'carDetails' TEXT NULL," +
				"'rideId' INTEGER NULL," +
				"'pdDistance' REAL NULL," +
				"'chauffeurEta' INTEGER NULL," +
				"'longitude' REAL NULL," +
				"'latitude' REAL NULL," +
				"'dropoffRequestId' INTEGER NULL," +
				"'pickupRequestId' INTEGER NULL," +
				"'lastTime' INTEGER NOT NULL," +
				"'appTime' INTEGER NOT NULL," +
				"'pdPickDistance' REAL NULL," +
				"'passengerETA' INTEGER NULL, FOREIGN KEY (loginId) REFERENCES loginUser(driverId) ON DELETE CASCADE);");

		// Lists 28 of the 29 new columns, all but findRequestType. The same list is used on both
		// sides of INSERT ... SELECT, so each value lands in the column of the same name.
		String columns="alternateCountryCode,alternatePhoneNo,cityId,countryCode,email,id,firstName,jobStatus,lastName,phoneNo,pdChannelName,twilioChannelName,picture,pdPickDropStatus,pdIdentity,loginId,carDetails,rideId,pdDistance,chauffeurEta,longitude,latitude,dropoffRequestId,pickupRequestId,lastTime,appTime,pdPickDistance,passengerETA";
		database.r("INSERT INTO AssignedPdUser1("+columns+") SELECT "+columns+" FROM AssignedPdUser;");
		database.r("DROP TABLE AssignedPdUser;");
		// The drop comes before the rename because the name AssignedPdUser stays taken until the
		// old table is gone.
		database.r("ALTER TABLE 'AssignedPdUser1' RENAME TO 'AssignedPdUser';");

	}
	public final void migerate8_LoginUserTable(b_2 database) {

		Intrinsics.checkNotNullParameter(database,"database");

		// driverId remains the primary key that AssignedPdUser and ActiveRequestBooking reference.
		// docStatus, onlineStatus, approved and eventName are NOT NULL.
		database.r("CREATE TABLE loginUser1(" +
				"'docStatus' INTEGER NOT NULL ," +
				"'onlineStatus' INTEGER  NOT NULL ," +
				"'approved' INTEGER NOT NULL  ," +
				"'driverId' INTEGER  PRIMARY KEY NOT NULL ," +
				"'driverType' INTEGER  NULL," +
				"'homeLocLat' REAL NULL," +
				"'homeLocLong' REAL NULL," +
				"'homeAdress' TEXT NULL," +
				"'firstName' TEXT NULL," +
				"'lastName' TEXT NULL," +
				"'token' TEXT NULL," +
				"'picture' TEXT NULL," +
				"'countryCode' TEXT NULL," +
				"'phoneNo' TEXT NULL," +
				"'userEmail' TEXT NULL," +
				"'loginChannel' TEXT NULL," +
				"'eventName' TEXT NOT NULL," +
				"'pdChannel' TEXT  NULL);");

		// Copies 15 of the 18 columns and leaves out the three home location columns. All four NOT
		// NULL columns are copied, so an old row holding NULL in one of them makes the INSERT
		// fail.
		String columns="docStatus,onlineStatus,approved,driverId,driverType,firstName,lastName,token,picture,countryCode,phoneNo,userEmail,loginChannel,eventName,pdChannel";
		database.r("INSERT INTO loginUser1("+columns+") SELECT "+columns+" FROM loginUser;");
		database.r("DROP TABLE loginUser;");
		database.r("ALTER TABLE 'loginUser1' RENAME TO 'loginUser';");

	}
	@Override
	public void migrate(b_2 database) {
		Intrinsics.checkNotNullParameter(database,"database");
		// Both rebuilds share one transaction and commit together at the closing COMMIT.
		database.r("BEGIN TRANSACTION;");
		migerate8_AssignedPdUserTable(database);
		migerate8_LoginUserTable(database);
		database.r("COMMIT;");

	}

}
