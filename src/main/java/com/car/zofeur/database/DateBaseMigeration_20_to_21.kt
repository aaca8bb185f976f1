/*
 * Moves the schema from 20 to 21 by adding nullable columns to five tables. loginUser gets one
 * timestamp column, ActiveRequestBooking and AssignedPdUser get pickup and drop times and
 * distances, and TaskItem and ActiveTask each get the same six task columns, which keeps the two
 * task tables' column sets parallel. Every helper runs between BEGIN and COMMIT, and existing rows
 * read NULL in every new column.
 */
package com.car.zofeur.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DateBaseMigeration_20_to_21 : Migration(20, 21) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("BEGIN TRANSACTION;")
        updateLoginTable(database)
        updateTaskTable(database)
        updateActiveTaskTable(database)
        updateActiveBookingTable(database)
        updateDriverPDTable(database)
        database.execSQL("COMMIT;")
    }

    /**
     * Times are added as INTEGER and distances as REAL, one pair for pickup and one for drop.
     */
    fun updateActiveBookingTable(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE ActiveRequestBooking ADD COLUMN pdDropTime INTEGER  NULL  ")
        database.execSQL("ALTER TABLE ActiveRequestBooking ADD COLUMN pdPickupTime INTEGER  NULL  ")
        database.execSQL("ALTER TABLE ActiveRequestBooking ADD COLUMN pdDropDistance REAL  NULL  ")
        database.execSQL("ALTER TABLE ActiveRequestBooking ADD COLUMN pdPickupDistance REAL  NULL  ")

    }

    /**
     * ActiveTask and TaskItem exist only from schema 18 on. This step relies on Room applying the
     * chain in version order so that the 17 to 18 step has already created them.
     */
    fun updateActiveTaskTable(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE ActiveTask ADD COLUMN taskMode INTEGER  NULL  ")
        database.execSQL("ALTER TABLE ActiveTask ADD COLUMN deliveryAmount TEXT  NULL  ")
        database.execSQL("ALTER TABLE ActiveTask ADD COLUMN ignoreTaskTime TEXT  NULL  ")
        database.execSQL("ALTER TABLE ActiveTask ADD COLUMN summonedTask INTEGER  NULL  ")
        database.execSQL("ALTER TABLE ActiveTask ADD COLUMN memberId INTEGER  NULL  ")
        database.execSQL("ALTER TABLE ActiveTask ADD COLUMN taskDelayTime TEXT  NULL  ")
    }

    /**
     * AssignedPdUser gets each of pickup and drop time and distance twice: a base column and an
     * "Update" column. That makes eight nullable columns, with times as INTEGER and distances as
     * REAL.
     */
    fun updateDriverPDTable(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE AssignedPdUser ADD COLUMN pickupTime INTEGER  NULL  ")
        database.execSQL("ALTER TABLE AssignedPdUser ADD COLUMN dropTime INTEGER  NULL  ")
        database.execSQL("ALTER TABLE AssignedPdUser ADD COLUMN pickupDistance REAL  NULL  ")
        database.execSQL("ALTER TABLE AssignedPdUser ADD COLUMN dropDistance REAL  NULL  ")
        database.execSQL("ALTER TABLE AssignedPdUser ADD COLUMN pickupTimeUpdate INTEGER  NULL  ")
        database.execSQL("ALTER TABLE AssignedPdUser ADD COLUMN dropTimeUpdate INTEGER  NULL  ")
        database.execSQL("ALTER TABLE AssignedPdUser ADD COLUMN pickupDistanceUpdate REAL  NULL  ")
        database.execSQL("ALTER TABLE AssignedPdUser ADD COLUMN dropDistanceUpdate REAL  NULL  ")
    }

    fun updateLoginTable(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE loginUser ADD COLUMN shiftLasUpdatedTime INTEGER  NULL  ")
    }

    /**
     * These are the same six columns, with the same types, that updateActiveTaskTable adds to
     * ActiveTask. A change to one list needs the matching change in the other to keep the tables
     * parallel.
     */
    fun updateTaskTable(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE TaskItem ADD COLUMN taskMode INTEGER  NULL  ")
        database.execSQL("ALTER TABLE TaskItem ADD COLUMN deliveryAmount TEXT  NULL  ")
        database.execSQL("ALTER TABLE TaskItem ADD COLUMN ignoreTaskTime TEXT  NULL  ")
        database.execSQL("ALTER TABLE TaskItem ADD COLUMN summonedTask INTEGER  NULL  ")
        database.execSQL("ALTER TABLE TaskItem ADD COLUMN memberId INTEGER  NULL  ")
        database.execSQL("ALTER TABLE TaskItem ADD COLUMN taskDelayTime TEXT  NULL  ")
    }
}
