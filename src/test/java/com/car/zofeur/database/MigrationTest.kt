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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MigrationTest {
    @Test
    fun parkingColumnsAreAddedAndExistingBookingsKeepTheirRows() {
        val config = SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
            .name(null)
            .callback(object : SupportSQLiteOpenHelper.Callback(21) {
                override fun onCreate(db: androidx.sqlite.db.SupportSQLiteDatabase) {
                    db.execSQL("CREATE TABLE ActiveRequestBooking (id INTEGER PRIMARY KEY NOT NULL)")
                }
                override fun onUpgrade(db: androidx.sqlite.db.SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            }).build()
        val db = FrameworkSQLiteOpenHelperFactory().create(config).writableDatabase
        db.execSQL("INSERT INTO ActiveRequestBooking (id) VALUES (7)")

        DateBaseMigeration_21_to_22().migrate(db)

        db.query("SELECT id, solreVanPicture, carParkingDetails FROM ActiveRequestBooking").use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals(7, it.getInt(0))
            assertNull(it.getString(1))
            assertNull(it.getString(2))
        }
        db.close()
    }
}
