package com.car.zofeur.fragment.black

import android.location.Location
import app.di.AppComponent
import app.task.RideTracker
import com.car.zofeur.LogApplication
import com.car.zofeur.data.APIKEYS
import com.car.zofeur.data.ActiveTask
import com.car.zofeur.data.DropoffWayPoint
import com.car.zofeur.data.LegsItem
import com.car.zofeur.data.RoutesItem
import com.car.zofeur.data.TaskLocation
import com.car.zofeur.data.TaskPoint
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonParser
import kotlin.concurrent.thread
import com.car.zofeur.fragment.home.logIn
import com.car.zofeur.start.StandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import stubs.maps.MapsStandIn
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/** By use: the task dashboard's row opens its task; the next task, the delay report, the members dialog (its call dials the member), the chat with each member; the task stepped on at its start, its car row opening the cars dialog, and completed at its drop-off (back to the dashboard). */
@RunWith(RobolectricTestRunner::class)
// The steps run last: they complete task 201 at the backend.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@LooperMode(LooperMode.Mode.PAUSED)
// a phone tall enough for the active task's rows under its map
@Config(qualifiers = "w411dp-h891dp")
class TaskModeTest : TaskModeTestBase() {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    @Test
    fun a_dashboardRowOpensTask() {
        val d = signIn("500000003", 25.2, 55.26)
        val rows = d.run("wait 3000")
        assertTrue(rows, rows.contains("#textView2 \"Olive Owner\"") && rows.contains("#taskTime \"09:00 AM\""))
        val page = d.run("tap taskCard#1") + d.run("wait 3000")
        assertTrue(page, page.contains("#swapButtonTop") && page.contains("#customerName \"Olive Owner\""))
    }

    @Test
    fun b_nextTaskShowsCustomerAndTime() {
        val d = openTask()
        val sheet = d.run("tap callCustomer#1") + d.run("wait 3000")
        assertTrue(sheet, sheet.contains("Max") && sheet.contains("02:00 PM"))
    }

    @Test
    fun c_delayReportedWithReasonAndTime() {
        val d = openTask()
        val page = d.run("tap Report a delay") + d.run("wait 2000")
        assertTrue(page, page.contains("\"Traffic\"") && page.contains("\"15\""))
        assertTrue(d.run("tap submitReason").contains("disabled"))
        d.run("tap Traffic")
        d.run("tap 15")
        d.run("tap submitReason")
        d.run("wait 3000")
        val sent = task(201).getAsJsonArray("delays").last().asJsonObject
        assertEquals("Traffic", sent.get(APIKEYS.DELAY_REASON).asString)
        assertEquals("15", sent.get(APIKEYS.DELAY_TIME).asString)
    }

    @Test
    fun d_membersDialogAndTaskCarRow() {
        val d = signIn("500000003", 25.2, 55.26)
        d.run("wait 3000")
        val members = d.run("tap openChat") + d.run("wait 3000")
        assertTrue(members, members.contains("--- dialog") && members.contains("Olive") && members.contains("Max"))
        assertTrue(d.run("tap callCustomer#2").contains("intent out: action=android.intent.action.DIAL data=tel:971500000022"))
        d.run("back")
        val task = d.run("tap taskCard#1") + d.run("wait 3000")
        // the task's car row shows the task's customer_car (its cars dialog is for the running task: see f_)
        assertTrue(task, task.contains("Sedan Model S1"))
    }

    @Test
    fun e_chatWithEachMember() {
        val d = signIn("500000003", 25.2, 55.26)
        d.run("wait 3000")
        for ((row, name) in listOf(1 to "Olive", 2 to "Max")) {
            d.run("tap openChat")
            d.run("wait 3000")
            d.run("tap msgCustomer#$row")
            d.run("wait 5000")
            d.run("type messageInput Hello $name")
            d.run("tap messageSendButton")
            val chat = d.run("wait 3000")
            assertTrue(chat, chat.contains("#tvTitle \"$name\"") && chat.contains("#messageBody \"Hello $name\""))
            d.run("back")
        }
    }

    @Test
    fun f_stepsActiveTaskAtItsStart() {
        // at the first task's start (Jumeirah Beach Road), inside the ready radius
        val d = openTask(25.2048, 55.24)
        // the backend leaves out a status not yet set
        val status = { task(201).get("notification_status")?.asString }
        // the first swipe of an offline driver asks to start the shift
        if (d.run("swipe swapButtonTop").contains("start your shift")) { d.run("tap Start Shift"); d.run("wait 3000") }
        // inside the ready radius the first swipe makes the driver ready
        for (step in listOf("driver-i-am-ready", "driver-start-task")) {
            if (status() != step) d.run("swipe swapButtonTop")
            d.run("wait 4000")
            assertEquals(step, status())
        }
        assertTrue(MapsStandIn.maps.last().shapes("polyline").isNotEmpty())
        // the running task's car row opens the customer's cars
        val cars = d.run("tap newCar") + d.run("wait 3000")
        assertTrue(cars, cars.substringAfter("--- dialog").contains("#customerName \"Sedan Model S1\""))
        assertTrue(cars, listOf("#carHead \"Customer's cars\"", "#titleView \"Use the chosen car\"", "#msgCustomer \"Choose this car\"").all { cars.substringAfter("--- dialog").contains(it) })
        // at its drop-off (Business Bay) the last swipe completes it: the dashboard shows the next task
        d.run("back")
        d.run("location 25.185 55.265")
        d.run("wait 3000")
        val page = d.run("swipe swapButtonTop") + d.run("wait 4000")
        val after = page.substringAfterLast("=== screen")
        assertTrue(page, page.contains("POST driver/task/complete") && !after.contains("#swapButtonTop") && after.contains("#taskTime \"02:00 PM\""))
    }

    @Test
    fun g_runningTaskSwipesOnInsideTheReadyRadius() {
        // driver 5 logs in (a fresh install) to his task on the way; the GPS runs once the app's prompts are answered
        val d = logIn("500000005")
        for (step in listOf("allow", "tap item_action", "allow", "allow", "allow", "allow", "allow", "allow")) { d.run(step); d.run("wait 2000") }
        // some 80 m from its start (Deira City Centre): inside the backend's ready radius, the swipe makes him ready
        d.run("location 25.2530 55.3305")
        d.run("wait 3000")
        d.run("swipe swapButtonTop")
        d.run("wait 4000")
        assertEquals("driver-i-am-ready", task(203, "500000005").get("notification_status").asString)
    }

    /** The app's ride tracker with [task] made the active one. */
    private fun tracker(task: ActiveTask) = ((RuntimeEnvironment.getApplication() as LogApplication).generatedComponent() as AppComponent)
        .rideTrackerProvider.get().let { it as RideTracker }.also { it.taskUtils.activeTaskState.value = task }

    @Test
    fun h_routeBeforeReadyRunsByTheTaskStart() {
        signIn("500000003", 25.2, 55.26).run("wait 3000")
        // a task on the way with two drop-off stops: the route goes by its start, then the second stop, to the first
        val start = LatLng(25.2048, 55.24)
        val t = tracker(ActiveTask().apply { id = 299; rideStatus = "driver-on-the-way"; taskStartLat = start.latitude; taskStartLong = start.longitude
            stopsList = JsonParser.parseString("[{dropoff_lat:25.19,dropoff_long:55.27,id:1},{dropoff_lat:25.185,dropoff_long:55.265,id:2}]").asJsonArray })
        // the driver's fix, as the app's location service keeps it
        t.locationDataUtils.currentLoc.value = Location("gps").apply { latitude = 25.2; longitude = 55.26 }
        var route: String? = null
        thread { route = t.routeApi.findDirection() }.join()
        val legs = JsonParser.parseString(route).asJsonObject.getAsJsonArray("routes")[0].asJsonObject.getAsJsonArray("legs").map { it.asJsonObject["requestTag"].asString }
        assertEquals(listOf(DropoffWayPoint(location = start).tag(), DropoffWayPoint(25.185, 55.265, dropoutId = 2).tag(), DropoffWayPoint(25.19, 55.27, dropoutId = 1).tag()), legs)
    }

    @Test
    fun i_lastLegPastItsTimeMarksItsPointDone() {
        // a fresh install: no rows an earlier test left
        logIn("500000003").run("location 25.185 55.265")
        // a started task whose one remaining leg's time has run out, a fix already stored at the spot
        val task = ActiveTask().apply { id = 298; rideStatus = "driver-complete-task"; taskStartLat = 25.2048; taskStartLong = 55.24 }
        val t = tracker(task)
        thread {
            t.taskUtils.activeTaskDao.addActiveTaskItem(task)
            t.taskDao.addTaskLocation(TaskLocation(25.185, 55.265, 0f, taskId = 298, dataTag = "driver-complete-task"))
            t.taskDao.addTaskPoint(TaskPoint(25.185, 55.265, 0, 298, pointTag = "last"))
        }.join()
        Thread.sleep(1500)
        thread {
            t.routes.value = listOf(RoutesItem(distanceMeters = 900, legs = listOf(LegsItem(duration = "0s", distanceMeters = 900.0, dataTag = "last"))))
            t.onLocationChanged(Location("gps").apply { latitude = 25.185; longitude = 55.265 })
        }.join()
        var left: TaskPoint? = null
        thread { left = t.taskDao.activePoint() }.join()
        assertNull(left)
    }
}
