/*
 * Moves the database from schema 11 to 12 inside one BEGIN/COMMIT pair. migrate first replaces
 * BookingCustomer with a freshly created, empty table. It then rebuilds ActiveRequestBooking
 * through create, copy, drop and rename, adding a nullable requestLocation column. The booking
 * rebuild is the schema 10 to 11 rebuild plus that one column, with the same copy list.
 */
package com.car.zofeur.database;

import kotlin.jvm.internal.Intrinsics;

import r2.a_2;

import u2.b_2;

public final class DateBaseMigeration_11_to_12 extends a_2 {
    public DateBaseMigeration_11_to_12() {
        super(11, 12);
    }

    @Override
    public void migrate(b_2 database) {
        Intrinsics.checkNotNullParameter(database, "database");
        // Both helpers run between this statement and COMMIT, so the customer table change and the
        // booking rebuild are committed together.
        database.r("BEGIN TRANSACTION;");


        // Runs before the booking rebuild; the new BookingCustomer's foreign key names
        // ActiveRequestBooking, which the rebuild reuses as its final name.
        migerate12_BookingCustomer(database);

        migerate11_BookingTable(database);

        database.r("COMMIT;");

    }

    public final void migerate11_BookingTable(b_2 database) {
        Intrinsics.checkNotNullParameter(database, "database");
        // The new table has 48 columns: the 47 of schema 11 plus requestLocation after regNumber.
        // The column order in this CREATE does not matter to the copy, which names its target
        // columns.
        database.r("CREATE TABLE BookingNew(" +
                "'id' INTEGER PRIMARY KEY NOT NULL," +
                "'customerIdentity' TEXT NULL ," +
                "'vendorId' INTEGER NULL," +
                "'rideHours' INTEGER NULL," +
                "'aggrementAccepted' INTEGER NULL," +
                "'customerSignature' TEXT NULL," +
                "'extraField' INTEGER NULL," +
                "'aggrementDocument' TEXT NULL," +
                "'regNumber' TEXT NULL," +

                "'requestLocation' INTEGER NULL," +

                "'channelName' TEXT NOT NULL," +
                "'createdByDriverId' INTEGER NULL," +
                "'driverId' INTEGER NULL," +
                "'customerNotes' TEXT NULL," +

                "'rideEndAddress' TEXT NULL," +
                "'rideEndLat' REAL NOT NULL,"+
                "'rideEndLong' REAL NOT NULL,"+
                "'rideStartAddress' TEXT NULL,"+
                "'rideStartLat' REAL NOT NULL,"+

                "'baseFare' REAL  NULL,"+
                "'durationFare' REAL  NULL,"+
                "'noOfMinutes' INTEGER  NULL,"+
                "'cashReceived' REAL NULL,"+
                "'ccAmount' REAL NULL,"+


                "'rideStartLong' REAL NOT NULL,"+
                "'rideType' INTEGER NULL,"+
                "'scheduledDatetime' INTEGER NULL,"+
                "'scheduledRide' INTEGER NULL,"+
                "'uploadDocs' INTEGER NULL,"+
                "'serviceType' TEXT NULL,"+
                "'status' INTEGER NULL,"+
                "'statusName' TEXT NULL,"+
                "'paymentSource' INTEGER NULL,"+
                "'rideStatus' TEXT NULL,"+

                "'beforeImage' INTEGER   NULL,"+
                "'afterImage' INTEGER   NULL,"+

                "'pdBookingRequestStatus' TEXT NULL,"+
                "'telneVelNotificationStatus' TEXT NULL,"+
                "'delayRideNotificationStatus' TEXT NULL,"+
                "'receiverFullname' TEXT NULL,"+
                "'recieverCountyCode' TEXT NULL,"+
                "'recieverPhone' TEXT NULL,"+
                "'vendorName' TEXT NULL,"+
                "'vendorCountryCode' TEXT NULL,"+
                "'vendorPhone' TEXT NULL,"+
                "'bookingDirection' TEXT NULL,"+
                "'arrivedTime' INTEGER NULL,"+
                "'lastUpdateTime' INTEGER NOT NULL,"+
                " FOREIGN KEY (driverId) REFERENCES loginUser(driverId) ON DELETE CASCADE);");


        // Copies the same 28 columns as the schema 11 copy. requestLocation and the 19 other
        // columns absent from the list, 20 in all, start as NULL in every migrated row. Both lists
        // must stay in matching order, because INSERT ... SELECT pairs values by position.
        database.r("INSERT INTO BookingNew(" +
                "id," +
                "customerIdentity," +
                "channelName," +
                "createdByDriverId," +
                "driverId," +
                "customerNotes," +

                "rideEndAddress," +
                "rideEndLat,"+
                "rideEndLong,"+
                "rideStartAddress,"+
                "rideStartLat,"+

                "rideStartLong,"+
                "rideType,"+
                "scheduledDatetime,"+
                "scheduledRide,"+

                "serviceType,"+
                "status,"+
                "statusName,"+
                "paymentSource,"+
                "rideStatus,"+

                "beforeImage,"+
                "afterImage,"+

                "pdBookingRequestStatus,"+
                "telneVelNotificationStatus,"+
                "delayRideNotificationStatus,"+
                "receiverFullname,"+
                "recieverCountyCode,"+

                "lastUpdateTime"+
                ") SELECT " +
                "id," +
                "customerIdentity," +
                "channelName," +
                "createdByDriverId," +
                "driverId," +
                "customerNotes," +

                "rideEndAddress," +
                "rideEndLat,"+
                "rideEndLong,"+
                "rideStartAddress,"+
                "rideStartLat,"+

                "rideStartLong,"+
                "rideType,"+
                "scheduledDatetime,"+
                "scheduledRide,"+

                "serviceType,"+
                "status,"+
                "statusName,"+
                "paymentSource,"+
                "rideStatus,"+

                "beforeImage,"+
                "afterImage,"+

                "pdBookingRequestStatus,"+
                "telneVelNotificationStatus,"+
                "delayRideNotificationStatus,"+
                "receiverFullname,"+
                "recieverCountyCode,"+

                "lastUpdateTime"+
                " FROM ActiveRequestBooking;");
        // Drop only after the copy, then rename into the freed name. Dropping first leaves nothing
        // to copy, and renaming first collides with the existing table name.
        database.r("DROP TABLE ActiveRequestBooking;");
        database.r("ALTER TABLE 'BookingNew' RENAME TO 'ActiveRequestBooking';");

    }




    public final void migerate12_BookingCustomer(b_2 database) {
        Intrinsics.checkNotNullParameter(database, "database");
        // DROP TABLE without IF EXISTS needs BookingCustomer to exist in schema 11, or the
        // migration stops here. Nothing is copied out first, so existing customer rows are gone
        // after this step.
        database.r("DROP TABLE BookingCustomer;");
        // The new table is keyed on id, with rideId required and tied to ActiveRequestBooking(id)
        // with cascading delete. Where foreign keys are enforced, each customer row therefore
        // needs a matching booking id.
        database.r("CREATE TABLE BookingCustomer(" +
                "'countryCode' TEXT NULL," +
                "'firstName'  TEXT NUL," +
                "'image'  TEXT NUL," +
                "'lastName'  TEXT NUL,"+
                "'id' INTEGER  PRIMARY KEY NOT NULL ," +
                "'rideId' INTEGER NOT  NULL," +
                "'phoneNo' TEXT NULL," +
                "'liveLocation' INTEGER NULL," +
                "'picture' TEXT NULL," +
                "'latitude' REAL NULL," +
                "'longitude' REAL NULL," +
                " FOREIGN KEY (rideId) REFERENCES ActiveRequestBooking(id) ON DELETE CASCADE);");


    }

}
