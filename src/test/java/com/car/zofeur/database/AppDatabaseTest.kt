package com.car.zofeur.database

import android.app.Application
import app.database.DatabaseInitializer
import com.car.zofeur.data.ActiveRequestBooking
import com.car.zofeur.data.RideOfflineData
import com.car.zofeur.data.getPreference
import com.car.zofeur.data.removePref
import com.car.zofeur.data.updatePreference
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Opens the version 23 database through the app's provider (DatabaseInitializer.databaseSetup) and
 * runs the DAO calls behind the key/value preferences and the offline ride queue.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    private lateinit var context: Application
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        context = RuntimeEnvironment.getApplication()
        db = DatabaseInitializer.databaseSetup(context)
        db.clearAllTablesOnTestThread()
    }

    @After
    fun close() {
        db.clearAllTablesOnTestThread()
    }

    private fun AppDatabase.clearAllTablesOnTestThread() {
        openHelper.writableDatabase.execSQL("DELETE FROM RideOfflineData")
        openHelper.writableDatabase.execSQL("DELETE FROM ActiveRequestBooking")
        openHelper.writableDatabase.execSQL("DELETE FROM AppPreferences")
    }

    @Test
    fun theProviderAndContextDatabaseAreOneInstanceWithTheFullSchema() {
        assertSame(db, context.database())
        assertSame(db, database(context))
        db.openHelper.readableDatabase.query("SELECT count(*) FROM sqlite_master WHERE type='table' AND name NOT IN ('android_metadata','sqlite_sequence','room_master_table')").use {
            it.moveToFirst()
            assertEquals(31, it.getInt(0))
        }
        assertEquals(23, db.openHelper.readableDatabase.version)
    }

    @Test
    fun aPreferenceIsOneRowPerKeyThatIsUpdatedInPlaceAndRemoved() {
        assertNull(context.getPreference("language"))
        context.updatePreference("language", "en")
        assertEquals("en", context.getPreference("language"))

        // A second write to the same key updates the row instead of adding one.
        context.updatePreference("language", "ar")
        assertEquals("ar", context.getPreference("language"))
        db.openHelper.readableDatabase.query("SELECT count(*) FROM AppPreferences WHERE type = ?", arrayOf("language")).use {
            it.moveToFirst()
            assertEquals(1, it.getInt(0))
        }

        context.updatePreference("token", "t1")
        context.removePref("language")
        assertNull(context.getPreference("language"))
        assertEquals("t1", context.getPreference("token"))
    }

    @Test
    fun theOfflineQueueKeepsOneRowPerRideAndStatusUntilTheServerTakesIt() = runBlocking {
        val bookingDao = db.bookingDao()
        bookingDao.addBooking(ActiveRequestBooking(id = 7, channelName = "ride_7"))
        bookingDao.addBooking(ActiveRequestBooking(id = 8, channelName = "ride_8"))

        bookingDao.addOfflineBookingData(RideOfflineData(7, "DRIVER_ONWAY", "{\"a\":1}"))
        bookingDao.addOfflineBookingData(RideOfflineData(7, "DRIVER_ARRIVED", "{\"a\":2}"))
        // The same ride and status again replaces the queued request.
        bookingDao.addOfflineBookingData(RideOfflineData(7, "DRIVER_ONWAY", "{\"a\":3}"))
        bookingDao.addOfflineBookingData(RideOfflineData(8, "DRIVER_ONWAY", "{\"b\":1}"))

        val queued = bookingDao.currentBookingOfflineData()!!
        assertEquals(3, queued.size)
        assertEquals("{\"a\":3}", queued.first { it.rideId == 7 && it.bookingStatus == "DRIVER_ONWAY" }.bookingData)
        assertEquals(3, bookingDao.currentBookingOfflineDataFlow().first().size)

        // A request the server accepted leaves the queue; the ride's other status stays.
        bookingDao.removeOfflineBookingData("DRIVER_ONWAY", 7)
        val left = bookingDao.currentBookingOfflineData()!!
        assertEquals(2, left.size)
        assertTrue(left.any { it.rideId == 7 && it.bookingStatus == "DRIVER_ARRIVED" })

        // Removing a booking removes its queued requests with it.
        bookingDao.removeBooking(8)
        val afterRemove = bookingDao.currentBookingOfflineData()!!
        assertEquals(1, afterRemove.size)
        assertEquals(7, afterRemove.single().rideId)
    }
}
