/*
 * Moves the schema from 21 to 22 by adding four nullable columns to ActiveRequestBooking: three
 * text columns and the integer carParkingDetails. One private helper does this between BEGIN and
 * COMMIT, and existing bookings read NULL in each new column.
 */
package com.car.zofeur.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DateBaseMigeration_21_to_22 : Migration(21, 22) {
    private fun updateActiveBookingTable(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE ActiveRequestBooking ADD COLUMN solreVanPicture TEXT  NULL  ")
        database.execSQL("ALTER TABLE ActiveRequestBooking ADD COLUMN solreVanNotes TEXT  NULL  ")
        database.execSQL("ALTER TABLE ActiveRequestBooking ADD COLUMN solreVanKeyHandler TEXT  NULL  ")
        database.execSQL("ALTER TABLE ActiveRequestBooking ADD COLUMN carParkingDetails INTEGER  NULL  ")

    }

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("BEGIN TRANSACTION;")
        updateActiveBookingTable(database)
        database.execSQL("COMMIT;")
    }

}
