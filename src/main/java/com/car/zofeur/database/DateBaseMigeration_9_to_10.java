/*
 * Rebuilds ActiveRequestBooking again to add vendorName, vendorCountryCode, vendorPhone,
 * bookingDirection and arrivedTime. It uses the same sequence as the 5-to-6 migration: create
 * BookingNew, copy the rows, drop the old table, rename. migrate runs that one step between BEGIN
 * TRANSACTION and COMMIT, and the constructor hands 9 and 10 to the superclass.
 */
package com.car.zofeur.database;

import kotlin.jvm.internal.Intrinsics;

import r2.a_2;

import u2.b_2;

public final class DateBaseMigeration_9_to_10 extends a_2 {
	public DateBaseMigeration_9_to_10(){
		super(9,10);
	}

	public final void migerate6_BookingTable(b_2 database) {
		Intrinsics.checkNotNullParameter(database,"database");
		// Apart from the five new nullable columns placed before lastUpdateTime, this definition
		// matches the one the 5-to-6 migration creates, including the cascading foreign key from
		// driverId to loginUser(driverId).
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

				"'vendorName' TEXT NULL," +
				"'vendorCountryCode' TEXT NULL," +
				"'vendorPhone' TEXT NULL," +

				"'bookingDirection' TEXT NULL," +
				"'arrivedTime' INTEGER NULL," +

				"'lastUpdateTime' INTEGER NOT NULL, FOREIGN KEY (driverId) REFERENCES loginUser(driverId) ON DELETE CASCADE);");

		// This list covers every column of the table built by the 5-to-6 step, so only the
		// five added columns are not copied and start as NULL in every kept row.
		// NOT NULL columns such as rideEndLat and lastUpdateTime must be set in each old row.
		String columns="id,customerIdentity,vendorId,rideHours,aggrementAccepted,aggrementDocument,channelName,createdByDriverId,driverId,customerNotes,rideEndAddress,rideEndLat,rideEndLong,rideStartAddress,rideStartLat,baseFare,durationFare,noOfMinutes,cashReceived,ccAmount,rideStartLong,rideType,scheduledDatetime,scheduledRide,uploadDocs,serviceType,status,statusName,paymentSource,rideStatus,beforeImage,afterImage,pdBookingRequestStatus,telneVelNotificationStatus,delayRideNotificationStatus,receiverFullname,recieverCountyCode,recieverPhone,lastUpdateTime";
		// id was already the primary key of the source table, so copying it cannot produce a
		// duplicate key in BookingNew.
		database.r("INSERT INTO BookingNew("+columns+") SELECT "+columns+" FROM ActiveRequestBooking;");
		// The copy must be complete before this drop, and the drop frees the name
		// ActiveRequestBooking for the rename that follows.
		database.r("DROP TABLE ActiveRequestBooking;");
		database.r("ALTER TABLE 'BookingNew' RENAME TO 'ActiveRequestBooking';");

	}
	@Override
	public void migrate(b_2 database) {
		Intrinsics.checkNotNullParameter(database,"database");
		// One transaction wraps the single rebuild, so the create, copy, drop and rename commit
		// together at COMMIT.
		database.r("BEGIN TRANSACTION;");
		migerate6_BookingTable(database);

		database.r("COMMIT;");

	}

}
