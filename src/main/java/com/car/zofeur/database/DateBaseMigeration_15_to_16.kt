/*
 * Moves the schema from 15 to 16 by adding nullable chat-related columns: appVersion and
 * enableChat on ActiveRequestBooking, and enableChat on ChurfferItem and AssignedPdUser. The three
 * helpers run between BEGIN and COMMIT, and existing rows read NULL in every new column.
 */
package com.car.zofeur.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DateBaseMigeration_15_to_16 : Migration(15, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("BEGIN TRANSACTION;")
        updateBookingTale(database)
        updatePDgTale(database)
        updateCustomerTale(database)
        database.execSQL("COMMIT;")
    }

    fun updateBookingTale(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE ActiveRequestBooking ADD COLUMN appVersion TEXT  NULL  ")
        database.execSQL("ALTER TABLE ActiveRequestBooking " + " " + " ADD COLUMN enableChat Integer NULL ")
    }

    fun updateCustomerTale(database: SupportSQLiteDatabase) {
        // Despite the helper's name, this alters ChurfferItem, not BookingCustomer.
        database.execSQL("ALTER TABLE ChurfferItem ADD COLUMN enableChat INTEGER  NULL  ")
    }

    fun updatePDgTale(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE AssignedPdUser ADD COLUMN enableChat INTEGER  NULL  ")
    }
}
