/*
 * Moves the local database from schema 10 to 11 by passing a fixed sequence of SQL statements to
 * database.r, all inside one BEGIN/COMMIT pair. migrate first creates the new RideOfflineData
 * table. It then rebuilds ImageItem and ActiveRequestBooking by the same four steps: create a
 * replacement table, copy rows across, drop the old table, and rename the replacement into its
 * place. The helpers keep no state; each uses only the database object passed in and the tables
 * the earlier steps left behind.
 */
package com.car.zofeur.database;

import kotlin.jvm.internal.Intrinsics;

import r2.a_2;

import u2.b_2;

public final class DateBaseMigeration_10_to_11 extends a_2 {
    public DateBaseMigeration_10_to_11() {
        super(10, 11);
    }

    @Override
    public void migrate(b_2 database) {
        Intrinsics.checkNotNullParameter(database, "database");
        // Every helper call sits between this statement and the COMMIT below, so the new table and
        // both rebuilt tables are committed together rather than one at a time.
        database.r("BEGIN TRANSACTION;");

        // RideOfflineData is created while ActiveRequestBooking still has its old definition; its
        // foreign key names ActiveRequestBooking, which is the name the rebuilt booking table
        // takes at the end of migerate11_BookingTable.
        migerate11_RideOfflineTable(database);
        migerate11_BookingImageTable(database);
        migerate11_BookingTable(database);

        database.r("COMMIT;");

    }

    public final void migerate11_BookingImageTable(b_2 database) {
        Intrinsics.checkNotNullParameter(database, "database");
        // The replacement is keyed on the triple (imagePicture, imageName, direction) and ties
        // driverId to loginUser with cascading delete; imageNotes is a new nullable column.
        database.r("CREATE TABLE ImageItem1(" +
                   "'imagePicture' TEXT  NOT NULL," +
                   "'rideId' INTEGER NOT NULL," +
                   "'direction' INTEGER NOT NULL," +
                   "'driverId' INTEGER NOT NULL," +
                   "'imageName' TEXT NOT NULL,"+
                   "'iamgeServerUrl' TEXT NULL,"+
                   "'imageNotes' TEXT NULL,"+
                   " PRIMARY KEY (imagePicture,imageName,direction),  FOREIGN KEY (driverId) REFERENCES loginUser(driverId) ON DELETE CASCADE);");
        // Copies six columns, with the SELECT list in the same order as the target list so each
        // value lands in the column of the same name. imageNotes is left out, so every migrated
        // row gets NULL there. An old row that has NULL in a NOT NULL column, or repeats another
        // row's key triple, makes this INSERT fail.
        database.r("INSERT INTO ImageItem1(imagePicture," +
                   "rideId," +
                   "direction," +
                   "driverId," +
                   "imageName," +
                   "iamgeServerUrl" +
                   ") SELECT imagePicture," +
                   "rideId," +
                   "direction," +
                   "driverId," +
                   "imageName," +
                   "iamgeServerUrl " +
                   "FROM ImageItem;");
        // The drop must follow the copy, because the old rows are the copy's source, and must come
        // before the rename, because the name ImageItem is still taken until then.
        database.r("DROP TABLE ImageItem;");
        database.r("ALTER TABLE 'ImageItem1' RENAME TO 'ImageItem';");
    }

    public final void migerate11_BookingTable(b_2 database) {
        Intrinsics.checkNotNullParameter(database, "database");
        // The rebuilt booking table has 47 columns; id stays INTEGER PRIMARY KEY, and channelName,
        // the four coordinates and lastUpdateTime must be non-NULL in every copied row.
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


        // Copies 28 of the 47 columns, with both lists in the same order because INSERT ... SELECT
        // pairs values by position. The other 19 (vendorId, the fare fields, the vendor contact
        // fields, arrivedTime and others) are all nullable and start as NULL. Keeping id unchanged
        // keeps rideId values in other tables pointing at the same bookings. To carry over another
        // column, add it to both lists at the same position.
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
        // Same order rule as the image table: drop only after the copy has read every row, then
        // rename BookingNew into the freed name.
        database.r("DROP TABLE ActiveRequestBooking;");
        database.r("ALTER TABLE 'BookingNew' RENAME TO 'ActiveRequestBooking';");

    }

    public final void migerate11_RideOfflineTable(b_2 database) {
        Intrinsics.checkNotNullParameter(database, "database");
        // Each ride can hold one row per bookingStatus, because the key is the pair (rideId,
        // bookingStatus). This CREATE TABLE has no IF NOT EXISTS, so it fails if the table already
        // exists. Where foreign keys are enforced, deleting a booking also removes its offline
        // rows.
        database.r("CREATE TABLE RideOfflineData(" +
                   "'rideId' INTEGER NOT NULL," +
                   "'bookingStatus' TEXT NOT NULL," +
                   "'bookingData' TEXT NULL," +

                   " PRIMARY KEY (rideId,bookingStatus),  FOREIGN KEY (rideId) REFERENCES ActiveRequestBooking(id) ON DELETE CASCADE);");

    }
}
