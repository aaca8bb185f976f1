/*
 * Moves the schema from 18 to 19 by adding a nullable integer offlineTime column to loginUser
 * between BEGIN and COMMIT. Existing rows read NULL in it.
 */
package com.car.zofeur.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DateBaseMigeration_18_to_19 : Migration(18, 19) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("BEGIN TRANSACTION;")
        updateLoginTable(database)
        database.execSQL("COMMIT;")
    }

    fun updateLoginTable(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE loginUser ADD COLUMN offlineTime INTEGER  NULL  ")
    }
}
