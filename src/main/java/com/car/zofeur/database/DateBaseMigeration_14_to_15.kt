/*
 * Moves the Room database from schema 14 to 15. It creates a CityPolyGone table, adds nullable
 * columns to ActiveRequestBooking, AssignedPdUser and BookingCustomer, and rebuilds loginUser by
 * copying its rows into a new table. migrate runs the five helpers in order between an explicit
 * BEGIN and COMMIT, all on the same database handle.
 */
package com.car.zofeur.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DateBaseMigeration_14_to_15 : Migration(14, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("BEGIN TRANSACTION;")

        updateLoginTable(database)
        updateCityPolyGoneTable(database)
        updateBookingTale(database)
        updatePDgTale(database)
        updateCustomerTale(database)

        database.execSQL("COMMIT;")
    }

    fun updateBookingTale(database: SupportSQLiteDatabase) {
        // Added columns are nullable with no default, so every existing booking row reads NULL for
        // checkPoints and chatTemplates.
        database.execSQL("ALTER TABLE ActiveRequestBooking ADD COLUMN checkPoints TEXT  NULL  ")
        database.execSQL("ALTER TABLE ActiveRequestBooking " + " " + " ADD COLUMN chatTemplates TEXT NULL ")
    }

    fun updateCityPolyGoneTable(database: SupportSQLiteDatabase) {
        // The key is the pair (id, countryId): the same id may repeat across countries, but
        // inserting a pair that already exists is rejected.
        database.execSQL(
            "CREATE TABLE CityPolyGone(" + "'coordinates' TEXT NULL ," + "'driverShifts' TEXT NULL," + "'timeZone' TEXT  NULL," + "'name' TEXT NULL," + "'id' INTEGER NOT NULL," + "'countryId' INTEGER NOT " + " NULL, PRIMARY KEY (id,countryId) );"
        )
    }

    fun updateCustomerTale(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE BookingCustomer ADD COLUMN chatMedium INTEGER  NULL  ")

    }

    fun updatePDgTale(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE AssignedPdUser ADD COLUMN pickupDriverId INTEGER  NULL  ")

    }

    fun updateLoginTable(database: SupportSQLiteDatabase) {

        // loginUser is rebuilt rather than altered because the new table declares driverId as its
        // INTEGER primary key and adds six chat flag columns plus shiftStartTime.
        database.execSQL(
            "CREATE TABLE LoginNew(" + "'docStatus' INTEGER NOT NULL ," + "'onlineStatus' INTEGER NOT NULL," + "'approved' INTEGER NOT NULL," + "'driverId' INTEGER PRIMARY KEY NOT NULL," + "'driverType' INTEGER NULL," + "'firstName' TEXT  NULL," + "'lastName' TEXT NULL," + "'cityId' INTEGER NULL," + "'languageId' TEXT NULL," + "'liscenceType' TEXT NULL," + "'picture' TEXT NULL," + "'countryCode' TEXT NULL," + "'showSearchOnPremiumChat' INTEGER NULL," + "'showSearchOnRegularChat' INTEGER NULL," + "'uploadImageOnPremiumChat' INTEGER NULL," + "'allowRecordingOnRegularChat' INTEGER NULL," + "'uploadImageOnRegularChat' INTEGER NULL," + "'allowRecordingOnPremiumChat' INTEGER NULL," + "'phoneNo' TEXT NULL," + "'userEmail' TEXT NULL," + "'token' TEXT  NULL," + "'loginChannel' TEXT  NULL," + "'eventName' TEXT NOT " + " NULL," + "'shiftStartTime' TEXT NULL," + "'pdChannel' TEXT NULL," + "'homeAdress' TEXT NULL," + "'homeLocLat' REAL NULL," + "'homeLocLong' REAL NULL" + ");"
        )

        // Columns not named in the list (the six chat flags and shiftStartTime) are NULL in every
        // copied row. Each old row must have non-null docStatus, onlineStatus, approved, driverId
        // and eventName, or the insert fails on a NOT NULL constraint.
        database.execSQL(
            "INSERT INTO LoginNew(docStatus,onlineStatus,approved,driverId,driverType,firstName," + "lastName,cityId,languageId,liscenceType,picture,countryCode,phoneNo,userEmail," + "token,loginChannel,eventName,pdChannel,homeAdress,homeLocLat,homeLocLong) " + "SELECT docStatus,onlineStatus,approved,driverId,driverType,firstName,lastName,cityId," + "languageId,liscenceType,picture,countryCode,phoneNo,userEmail,token,loginChannel,eventName," + "pdChannel,homeAdress,homeLocLat,homeLocLong FROM loginUser;"
        )
        // The drop must come before the rename so that the name loginUser is free for LoginNew to
        // take.
        database.execSQL("DROP TABLE loginUser;")
        database.execSQL("ALTER TABLE 'LoginNew' RENAME TO 'loginUser';")
    }
}
