/*
 * Moves the schema from 16 to 17 by adding a nullable sendbirdIdentity text column to loginUser,
 * AssignedPdUser and ChurfferItem, one helper per table, run between BEGIN and COMMIT. Rows that
 * already exist read NULL in the new column.
 */
package com.car.zofeur.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DateBaseMigeration_16_to_17 : Migration(16, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("BEGIN TRANSACTION;")
        updateLoginTable(database)
        updatePDgTale(database)
        updateChauffeurTable(database)
        database.execSQL("COMMIT;")
    }

    fun updateChauffeurTable(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE ChurfferItem ADD COLUMN sendbirdIdentity TEXT  NULL  ")
    }

    fun updateLoginTable(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE loginUser ADD COLUMN sendbirdIdentity TEXT  NULL  ")
    }

    fun updatePDgTale(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE AssignedPdUser ADD COLUMN sendbirdIdentity TEXT  NULL  ")
    }
}
