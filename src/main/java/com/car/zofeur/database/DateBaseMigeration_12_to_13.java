/*
 * Moves the database from schema 12 to 13 inside one BEGIN/COMMIT pair: it adds five nullable TEXT
 * columns to ActiveRequestBooking and creates a VideoData table. No rows are copied or rebuilt, so
 * existing bookings keep their data and read NULL in the new columns.
 */
package com.car.zofeur.database;

import kotlin.jvm.internal.Intrinsics;

import r2.a_2;

import u2.b_2;

public final class DateBaseMigeration_12_to_13 extends a_2 {
    public DateBaseMigeration_12_to_13() {
        super(12, 13);
    }

    @Override
    public void migrate(b_2 database) {
        Intrinsics.checkNotNullParameter(database, "database");
        database.r("BEGIN TRANSACTION;");


        migerate13_BookingCustomer(database);

        addVideoDataTable(database);

        database.r("COMMIT;");

    }

    public final void addVideoDataTable(b_2 database) {
        Intrinsics.checkNotNullParameter(database, "database");
        // Keyed on (bookingId, videoURL), so one booking can list many videos but each URL only
        // once. The table has no foreign key, so its rows are not removed when a booking is
        // deleted.
        database.r("CREATE TABLE VideoData(" +
                "'videoURL'  TEXT NOT NULL," +
                "'vendorId'  INTEGER NULL," +
                "'bookingId' INTEGER   NOT NULL ," +
                "'customerId' INTEGER   NULL," +
                "'videoCount' INTEGER NOT NULL,"+
                "PRIMARY KEY (bookingId,videoURL));");
    }

    public final void migerate13_BookingCustomer(b_2 database) {
        Intrinsics.checkNotNullParameter(database, "database");

        // ADD COLUMN keeps existing rows in place, unlike the rebuilds in earlier steps. Running
        // any of these five statements on a table that already has that column fails.
        database.r("ALTER TABLE ActiveRequestBooking ADD COLUMN adminNotes TEXT  NULL  ");
        database.r("ALTER TABLE ActiveRequestBooking   ADD COLUMN driverNotes TEXT  NULL  ");
        database.r("ALTER TABLE ActiveRequestBooking   ADD COLUMN vendorLogo TEXT  NULL ");
        database.r("ALTER TABLE ActiveRequestBooking   ADD COLUMN vendorServiceType TEXT  NULL ");
        database.r("ALTER TABLE ActiveRequestBooking    ADD COLUMN documentType TEXT  NULL ");
    }

}
