/*
 * Room migration from schema 13 to 14. Inside an explicit transaction it adds columns to existing
 * tables and creates the BookingLiveActivity and BookingSpeedLimits tables. New columns are either
 * nullable or NOT NULL with DEFAULT 0. Room validates the schema against the entities once the
 * migration chain finishes, so column names, types and nullability here must match those entities.
 */
package com.car.zofeur.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DateBaseMigeration_13_to_14 : Migration(13, 14) {
    /**
     * Any failing statement throws out of migrate, skipping the remaining helpers and the COMMIT.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("BEGIN TRANSACTION;")
        updateBookingTable(database)
        addLiveActivityTable(database)
        migerate14_PDTable(database)
        migerate14_ChauffeurTable(database)
        updatePrefrenceTable(database)
        busRequestTable(database)
        updateLoginTable(database)
        migerate14_JourneyTable(database)
        addBookingSpeedTable(database)
        database.execSQL("COMMIT;")
    }
    fun updateLoginTable(database: SupportSQLiteDatabase) {

        database.execSQL("ALTER TABLE loginUser ADD COLUMN cityId TEXT NULL")
        database.execSQL("ALTER TABLE loginUser   ADD COLUMN languageId TEXT NULL ")
        database.execSQL("ALTER TABLE loginUser   ADD COLUMN liscenceType TEXT NULL  ")

    }

    fun busRequestTable(database: SupportSQLiteDatabase) {
        // SQLite rejects ADD COLUMN with NOT NULL unless a non-null default is given; existing
        // rows get 0.
        database.execSQL("ALTER TABLE BusRequest ADD COLUMN used INTEGER NOT NULL DEFAULT 0")
    }





    fun updateBookingTable(database: SupportSQLiteDatabase) {
        // All three booking columns are nullable, so existing bookings read null for them.
        database.execSQL("ALTER TABLE ActiveRequestBooking ADD COLUMN liveBookingActivityFlow INTEGER  NULL  ")
        database.execSQL("ALTER TABLE ActiveRequestBooking   ADD COLUMN pdStatus TEXT NULL ")
        database.execSQL("ALTER TABLE ActiveRequestBooking   ADD COLUMN waitingForInspection INTEGER  NULL  ")
    }




    fun updatePrefrenceTable(database: SupportSQLiteDatabase) {
        // Existing preference rows get updatedTime 0.
        database.execSQL("ALTER TABLE AppPreferences ADD COLUMN updatedTime INTEGER NOT NULL DEFAULT 0")
    }


    fun migerate14_PDTable(database: SupportSQLiteDatabase) {
        // REAL NULL lets existing pd rows hold no distance or progress yet.
        database.execSQL("ALTER TABLE AssignedPdUser   ADD COLUMN passengerDistance REAL  NULL  ")
        database.execSQL("ALTER TABLE AssignedPdUser   ADD COLUMN driverProgress REAL  NULL  ")

    }
    fun migerate14_ChauffeurTable(database: SupportSQLiteDatabase) {
        // Existing rows get 0, while the two columns below stay null until they are written.
        database.execSQL("ALTER TABLE ChurfferItem ADD COLUMN etaUpdateTime INTEGER NOT NULL  DEFAULT 0")
        database.execSQL("ALTER TABLE ChurfferItem   ADD COLUMN totalDistance REAL  NULL  ")
        database.execSQL("ALTER TABLE ChurfferItem   ADD COLUMN totalETA INTEGER  NULL  ")

    }

    fun migerate14_JourneyTable(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE JourneyData   ADD COLUMN userActivity INTEGER  NULL  ")

    }
    fun addLiveActivityTable(database: SupportSQLiteDatabase) {
        // activityTime is the INTEGER PRIMARY KEY, so it aliases the rowid. An explicit time value
        // is stored as given, and AUTOINCREMENT only assigns a key when none is supplied. Deleting
        // a booking cascades to its activity rows.
        database.execSQL("CREATE TABLE BookingLiveActivity('rideStatus'  TEXT  NULL,'progress'  REAL NOT NULL,'rideId' INTEGER   NOT NULL ,'activityTime' INTEGER  PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY (rideId) REFERENCES ActiveRequestBooking(id) ON DELETE CASCADE);")
    }

    fun addBookingSpeedTable(database: SupportSQLiteDatabase) {
        // speedTime is the primary key, so two samples in the same millisecond collide. With the
        // REPLACE insert in updateBookingSpeed, the later sample wins.
        database.execSQL("CREATE TABLE BookingSpeedLimits('speed'  REAL NOT  NULL,'speedTime'  INTEGER PRIMARY KEY  NOT NULL,'rideId' INTEGER   NOT NULL ,'latitude' REAL NOT NULL,'longitude' REAL NOT NULL, FOREIGN KEY (rideId) REFERENCES ActiveRequestBooking(id) ON DELETE CASCADE);")
    }


}
