/*
 * Gets the app's database from DatabaseInitializer.databaseSetup and empties nine tables with
 * direct DELETE statements before and after each test. The checks cover several points: the
 * provider, the context extension and database(context) return one object; the file holds 32 app
 * tables at version 23; and Room's own schema validation passes on the file. Further checks cover
 * the one-row-per-key preferences, simple DAO round trips and the offline ride queue's replace and
 * remove rules. The plain Application in @Config means the tests run without the app's own
 * Application class.
 */
package com.car.zofeur.database

import android.app.Application
import androidx.room.RoomOpenHelper
import app.database.DatabaseInitializer
import com.car.zofeur.data.ActiveRequestBooking
import com.car.zofeur.data.ChurfferItem
import com.car.zofeur.data.Country
import com.car.zofeur.data.ImageItem
import com.car.zofeur.data.LoginUser
import com.car.zofeur.data.Passenger
import com.car.zofeur.data.TaskItem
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
    /**
     * Both are set in open() before each test.
     */
    private lateinit var context: Application
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        context = RuntimeEnvironment.getApplication()
        db = DatabaseInitializer.databaseSetup(context)
        // Clearing before each test, and not only after, means a test starts empty even if earlier
        // code left rows in this instance.
        db.clearAllTablesOnTestThread()
    }

    @After
    fun close() {
        db.clearAllTablesOnTestThread()
    }

    /**
     * Statements run directly on the writable database in the calling thread. Only these nine of
     * the 32 tables are emptied.
     */
    private fun AppDatabase.clearAllTablesOnTestThread() {
        // The queue table is emptied before the booking table, so its rows go regardless of any
        // link to bookings.
        openHelper.writableDatabase.execSQL("DELETE FROM RideOfflineData")
        openHelper.writableDatabase.execSQL("DELETE FROM ActiveRequestBooking")
        openHelper.writableDatabase.execSQL("DELETE FROM AppPreferences")
        // Backquotes keep each table name a plain identifier, as written.
        for (table in listOf("ImageItem", "ChurfferItem", "TaskItem", "Passenger", "Country", "loginUser")) {
            openHelper.writableDatabase.execSQL("DELETE FROM `$table`")
        }
    }

    @Test
    fun theProviderAndContextDatabaseAreOneInstanceWithTheFullSchema() {
        // assertSame checks identity: all three lookups must yield the very object databaseSetup
        // returned.
        assertSame(db, context.database())
        assertSame(db, database(context))
        // Leaves out android_metadata, sqlite_sequence and room_master_table, which Android,
        // SQLite and Room add themselves, so the count covers only the app's own tables.
        db.openHelper.readableDatabase.query("SELECT count(*) FROM sqlite_master WHERE type='table' AND name NOT IN ('android_metadata','sqlite_sequence','room_master_table')").use {
            it.moveToFirst()
            assertEquals(32, it.getInt(0))
        }
        // The version SQLite stores in the file, read through the helper.
        assertEquals(23, db.openHelper.readableDatabase.version)
    }

    @Test
    fun theTablesOnFileMatchTheSchemaTheImplValidates() {
        // The check Room runs after a migration: every table read back from the file must equal
        // the shape AppDatabase_Impl.onValidateSchema expects.
        val helper = db.openHelper
        // The helper's private "callback" field holds the RoomOpenHelper, whose private "delegate"
        // is the generated schema code.
        val callback = helper.javaClass.getDeclaredField("callback").apply { isAccessible = true }.get(helper) as RoomOpenHelper
        val delegate = RoomOpenHelper::class.java.getDeclaredField("delegate").apply { isAccessible = true }.get(callback) as RoomOpenHelper.Delegate
        // Compares each table read back from the file with the expected shape; expectedFoundMsg
        // becomes the failure message.
        val result = delegate.onValidateSchema(helper.writableDatabase)
        assertTrue(result.expectedFoundMsg, result.isValid)
    }

    @Test
    fun aPreferenceIsOneRowPerKeyThatIsUpdatedInPlaceAndRemoved() {
        // Starts null because every table was emptied in open().
        assertNull(context.getPreference("language"))
        context.updatePreference("language", "en")
        assertEquals("en", context.getPreference("language"))

        // A second write to the same key updates the row instead of adding one.
        context.updatePreference("language", "ar")
        assertEquals("ar", context.getPreference("language"))
        // Rows are keyed by the type column; the count must be 1 after two writes to "language".
        db.openHelper.readableDatabase.query("SELECT count(*) FROM AppPreferences WHERE type = ?", arrayOf("language")).use {
            it.moveToFirst()
            assertEquals(1, it.getInt(0))
        }

        // first() takes the flow's current value, so the flow sees the same in-place update.
        assertEquals("ar", runBlocking { db.utilDAO().getPreferenceFlow("language").first() })

        context.updatePreference("token", "t1")
        // Removing one key leaves other keys' rows untouched, as the next two checks show.
        context.removePref("language")
        assertNull(context.getPreference("language"))
        assertEquals("t1", context.getPreference("token"))
    }

    @Test
    fun theLoginUserCountryImageTaskAndPassengerCallsRun() = runBlocking {
        // A user row with driverId 5, read back by getUser and by the firstName flow.
        db.logDAO().addUser(LoginUser(driverId = 5, firstName = "Sam"))
        assertEquals(5, db.logDAO().getUser()?.driverId)
        assertEquals("Sam", db.logDAO().firstName().first())

        val utilDAO = db.utilDAO()
        utilDAO.addCountry(Country(id = 1, name = "Oman", phoneCode = "968"))
        // single() fails unless exactly one country was stored.
        assertEquals("Oman", utilDAO.Countires().first().single().name)
        utilDAO.addImage(ImageItem().apply { imagePicture = "p.jpg"; imageName = "front"; rideId = 7; driverId = 5 })
        assertEquals(1, utilDAO.getImageList()!!.size)

        db.taskListDao().addTaskItem(TaskItem().apply { id = 4; title = "Deliver" })
        assertEquals("Deliver", db.taskListDao().taskId(4)!!.title)

        val pdDao = db.pdDao()
        pdDao.addPassenger(Passenger(id = 3, firstName = "Pat"))
        assertEquals("Pat", pdDao.activePassengers().single().firstName)
        // The three ids 9, 21 and 5 differ, so an argument of 21 below can match only the driverId
        // column.
        pdDao.addChaufr(ChurfferItem(requestId = 9, driverId = 21, loginId = 5, isServed = true))
        // getChaufr looks the request up by the chauffeur's driverId.
        assertEquals(9, pdDao.getChaufr(21)!!.requestId)
    }

    @Test
    fun theOfflineQueueKeepsOneRowPerRideAndStatusUntilTheServerTakesIt() = runBlocking {
        val bookingDao = db.bookingDao()
        // Two bookings, so removing booking 8 later can be seen to leave ride 7's queued rows.
        bookingDao.addBooking(ActiveRequestBooking(id = 7, channelName = "ride_7"))
        bookingDao.addBooking(ActiveRequestBooking(id = 8, channelName = "ride_8"))

        // Four inserts follow; the third has the same ride and status as this one, so three rows
        // remain: (7, DRIVER_ONWAY, a:3), (7, DRIVER_ARRIVED) and (8, DRIVER_ONWAY).
        bookingDao.addOfflineBookingData(RideOfflineData(7, "DRIVER_ONWAY", "{\"a\":1}"))
        bookingDao.addOfflineBookingData(RideOfflineData(7, "DRIVER_ARRIVED", "{\"a\":2}"))
        // The same ride and status again replaces the queued request.
        bookingDao.addOfflineBookingData(RideOfflineData(7, "DRIVER_ONWAY", "{\"a\":3}"))
        bookingDao.addOfflineBookingData(RideOfflineData(8, "DRIVER_ONWAY", "{\"b\":1}"))

        val queued = bookingDao.currentBookingOfflineData()!!
        // 3 = four inserts minus the one replaced.
        assertEquals(3, queued.size)
        assertEquals("{\"a\":3}", queued.first { it.rideId == 7 && it.bookingStatus == "DRIVER_ONWAY" }.bookingData)
        // The flow form returns the same three rows.
        assertEquals(3, bookingDao.currentBookingOfflineDataFlow().first().size)

        // A request the server accepted leaves the queue; the ride's other status stays.
        bookingDao.removeOfflineBookingData("DRIVER_ONWAY", 7)
        // Left: (7, DRIVER_ARRIVED) and (8, DRIVER_ONWAY).
        val left = bookingDao.currentBookingOfflineData()!!
        assertEquals(2, left.size)
        assertTrue(left.any { it.rideId == 7 && it.bookingStatus == "DRIVER_ARRIVED" })

        // Removing a booking removes its queued requests with it.
        bookingDao.removeBooking(8)
        // Only (7, DRIVER_ARRIVED) remains once booking 8 and its row are gone.
        val afterRemove = bookingDao.currentBookingOfflineData()!!
        assertEquals(1, afterRemove.size)
        assertEquals(7, afterRemove.single().rideId)
    }
}
