/*
 * Each test opens an in-memory SQLite database at the version just before a migration, with only
 * the tables that step touches, and inserts a row. It then calls the migration's migrate()
 * directly, without Room, and reads the row back. The 21 to 22 step must add solreVanPicture and
 * carParkingDetails to ActiveRequestBooking and keep the old row. The 22 to 23 step must leave a
 * TaskMember row in place and accept the isTyping update the DAO issues.
 */
package com.car.zofeur.database

import android.app.Application
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The plain Application keeps the app's own Application class out of these tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MigrationTest {
    @Test
    fun parkingColumnsAreAddedAndExistingBookingsKeepTheirRows() {
        // name(null) makes the database in-memory, so nothing carries over between tests.
        val config = SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
            .name(null)
            .callback(object : SupportSQLiteOpenHelper.Callback(21) {
                // Called because the database is new; the table has only its key, so any other
                // columns must come from the migration.
                override fun onCreate(db: androidx.sqlite.db.SupportSQLiteDatabase) {
                    db.execSQL("CREATE TABLE ActiveRequestBooking (id INTEGER PRIMARY KEY NOT NULL)")
                }
                // Left empty: the database is created at this version and never reopened at a
                // higher one.
                override fun onUpgrade(db: androidx.sqlite.db.SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            }).build()
        // Opening the writable database is what creates it and runs onCreate.
        val db = FrameworkSQLiteOpenHelperFactory().create(config).writableDatabase
        // A row present before the migration, to check that it survives.
        db.execSQL("INSERT INTO ActiveRequestBooking (id) VALUES (7)")

        DateBaseMigeration_21_to_22().migrate(db)

        db.query("SELECT id, solreVanPicture, carParkingDetails FROM ActiveRequestBooking").use {
            // Exactly one row: the migration neither dropped nor duplicated it.
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals(7, it.getInt(0))
            // Both added columns read as null for the row that existed before them.
            assertNull(it.getString(1))
            assertNull(it.getString(2))
        }
        db.close()
    }

    @Test
    fun aTaskMemberFromBefore23KeepsItsRowAndTakesTheTypingFlag() {
        val config = SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
            .name(null)
            .callback(object : SupportSQLiteOpenHelper.Callback(22) {
                override fun onCreate(db: androidx.sqlite.db.SupportSQLiteDatabase) {
                    // The tables the 22 to 23 step alters or rebuilds, TaskMember as 17 to 18 makes it.
                    for (table in listOf("ActiveRequestBooking", "AssignedPdUser", "ImageItem", "TaskLocation")) {
                        // Each of these tables gets only an id column, enough for the step's
                        // statements on them to run.
                        db.execSQL("CREATE TABLE $table (id INTEGER PRIMARY KEY NOT NULL)")
                    }
                    // Single-quoted column names are accepted by SQLite as identifiers; there is
                    // no isTyping column yet.
                    db.execSQL("CREATE TABLE TaskMember('countryCode' TEXT NULL,'name' TEXT NULL,'id' INTEGER PRIMARY KEY NOT NULL)")
                }
                override fun onUpgrade(db: androidx.sqlite.db.SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            }).build()
        val db = FrameworkSQLiteOpenHelperFactory().create(config).writableDatabase
        // countryCode is left NULL; only id and name are set.
        db.execSQL("INSERT INTO TaskMember (id, name) VALUES (5, 'Ana')")

        DateBaseMigeration_22_to_23().migrate(db)

        // The statement TaskListDao.updateIsTyping runs when the task chat reports typing.
        db.compileStatement("UPDATE TaskMember SET isTyping = ? WHERE id = ?").apply {
            // Sets isTyping = 1 for row 5; compileStatement above already needs the column the
            // migration adds.
            bindLong(1, 1)
            bindLong(2, 5)
            executeUpdateDelete()
        }
        db.query("SELECT name, isTyping FROM TaskMember").use {
            // One row: the row kept through the 22 to 23 step.
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals("Ana", it.getString(0))
            // The flag written above reads back as 1, beside the name kept from before the step.
            assertEquals(1, it.getInt(1))
        }
        db.close()
    }
}
