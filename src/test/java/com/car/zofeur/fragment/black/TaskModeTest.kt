package com.car.zofeur.fragment.black

import android.view.View
import app.black.CarsBottomSheetDialog
import app.dialog.MessageDialogFragment
import com.car.zofeur.R
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.database.database
import com.car.zofeur.fragment.home.HomeTestSupport
import com.car.zofeur.start.StandIns
import com.car.zofeur.util.ConstantKeys
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** J41-J46: a task-mode (black) driver starts on the task dashboard, steps an active task on, opens the next task, reports a delay, lists and chats with the members; its drawer logs out. */
@RunWith(RobolectricTestRunner::class)
// The dashboard runs first: the step test leaves task 201 active at the backend.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@LooperMode(LooperMode.Mode.PAUSED)
class TaskModeTest : TaskModeTestBase() {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    @Test
    fun dashboardListsTasksAndMembers() {
        val host = dashboard { org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION) }
        assertEquals(setOf(21, 22), app.database().taskListDao().memberList().map { it.id }.toSet())
        HomeTestSupport.settle(3000) { rows(host).adapter?.itemCount == 2 }
        assertEquals(2, rows(host).adapter?.itemCount)
        // The map, once ready and the driver's place known, marks every task's start.
        (app as com.car.zofeur.LogApplication).appData.syncData.currentLoc.value = android.location.Location("gps").apply { latitude = 25.2; longitude = 55.26 }
        val tasksMarked = { stubs.maps.MapsStandIn.maps.last().shapes("marker").map { it.get("Position", null) }.containsAll(app.database().taskListDao().taskList().map { it.startLatLong() }) }
        HomeTestSupport.settle(3000, tasksMarked)
        assertTrue(tasksMarked())
    }

    @Test
    fun dashboardRowsOpenTheirTaskAndItsNextTask() {
        // From the launcher by taps: each task row shows its customer, start and time; a tap opens the task.
        val d = com.car.zofeur.start.AppDriver.launch()
        d.run("type number_layout 500000003"); d.run("tap login"); d.run("wait 3000")
        d.run("type otpCode " + StandIns.backend.codeFor("971500000003")); d.run("tap loginOTP")
        val rows = d.run("wait 5000")
        assertTrue(rows, rows.contains("#textView2 \"Olive\"") && rows.contains("#rideTotal \"Jumeirah Beach Road, Dubai\"") && rows.contains("#taskTime \"09:00 AM\""))
        d.run("tap taskCard")
        val task = d.run("wait 4000")
        assertTrue(task, task.contains("#customerName \"Olive\""))
        // The next task's customer row: its name and pickup time.
        d.run("tap callCustomer")
        val next = d.run("wait 4000")
        assertTrue(next, next.contains("\"Max at 02:00 PM\"") && next.contains("#customerName \"Max\""))
    }

    @Test
    fun delayReportedForConflictingTask() {
        val host = dashboard()
        // The conflict dialog's "report a delay" hands its conflict on: the next task, of the conflict type.
        (host.requireActivity() as com.car.zofeur.MainActivity).activityData.taskDelayReportData.value =
            androidx.core.os.bundleOf(ConstantKeys.Task_ID to 202, ConstantKeys.ServicesType to ConstantKeys.TaskConfllict)
        HomeTestSupport.settle(2000) { host.childFragmentManager.primaryNavigationFragment is app.black.TaskDelayFragment }
        val page = host.childFragmentManager.primaryNavigationFragment as app.black.TaskDelayFragment
        page.viewModel.delayReason.value = "Traffic"
        page.viewModel.delayTime.value = "15"
        HomeTestSupport.settle(500)
        page.requireView().findViewById<View>(R.id.submitReason).performClick()
        val dao = app.database().taskListDao()
        HomeTestSupport.settle(5000) { dao.scheduledTask(202)?.taskDelayTime != null }
        assertEquals(dao.scheduledTask(202).timeTag(), dao.scheduledTask(202).taskDelayTime)
        val sent = HomeTestSupport.call("GET", "driver/task/list", null, token).getAsJsonObject("data")
            .getAsJsonArray("tasks").map { it.asJsonObject }.single { it.get("id").asInt == 202 }.getAsJsonArray("delays")
        assertEquals("Traffic", sent.single().asJsonObject.get(com.car.zofeur.data.APIKEYS.DELAY_REASON).asString)
    }

    @Test
    fun logoutFromTaskDrawer() {
        val host = dashboard()
        drawerRow(host.requireActivity(), "Logout")
        val dialog = host.requireActivity().supportFragmentManager.fragments.filterIsInstance<MessageDialogFragment>().single()
        dialog.requireView().findViewById<View>(R.id.button_caps).performClick()
        HomeTestSupport.settle(5000) { host.navController.currentDestination?.id == 2131362464 }
        assertNull(app.database().logDAO().getUser())
        assertEquals(2131362464, host.navController.currentDestination?.id)
    }

    @Test
    fun sheetsListMembersAndCustomerCars() {
        // Runs last: task 201 made active at the backend (a PATCH, which HttpURLConnection cannot send) before the start opens its page.
        val host = dashboard(2131361869) { okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().header("Authorization", "Bearer $token")
            .url("http://127.0.0.1:${StandIns.backend.port()}/api/v1/driver/task/update-notification-status")
            .patch("{\"task_id\":201,\"task_status\":\"driver-on-the-way\"}".toRequestBody("application/json".toMediaType())).build()).execute().close() }
        drawerRow(host.requireActivity(), "Chat")
        val dialog = host.requireActivity().supportFragmentManager.fragments.filterIsInstance<app.black.TaskDialogFragment>().single()
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.taskList)
        HomeTestSupport.settle(3000) { list.adapter?.itemCount == 2 }
        assertEquals(setOf(21, 22), (list.adapter as app.black.TaskListAdapter3).currentList.map { it.id }.toSet())
        // The cars dialog, opened as the active task's car row opens it, lists the customer's cars.
        val cars = CarsBottomSheetDialog().apply { arguments = androidx.core.os.bundleOf(com.car.zofeur.data.APIKEYS.CAR_ID to 31, com.car.zofeur.data.APIKEYS.TaskID to 201) }
        cars.show(host.requireActivity().supportFragmentManager, "")
        val carList = { cars.view?.findViewById<RecyclerView>(R.id.taskList)?.adapter as app.black.TaskMemberAdapter? }
        HomeTestSupport.settle(5000) { carList()?.itemCount == 1 }
        assertEquals(listOf(31), carList()?.currentList?.map { it.id })
    }

    @Test
    fun nextTaskOpensFromActiveTask() {
        val host = dashboard()
        (app as com.car.zofeur.LogApplication).appData.syncData.currentLoc.value = android.location.Location("gps").apply { latitude = 25.2; longitude = 55.26 }
        val page = openTask(host)
        // The header row offers the task after the active one; its button opens the next-task sheet.
        val call = { page.requireView().findViewById<View>(R.id.callCustomer) }
        HomeTestSupport.settle(5000) { page.viewModel.newTask.value != null && call() != null }
        val next = page.viewModel.newTask.value!!.id
        assertTrue(next != page.viewModel.activeTask.value!!.id)
        call()!!.performClick()
        HomeTestSupport.settle(3000) { host.navController.currentDestination?.id == 66789 }
        val sheet = host.childFragmentManager.fragments.filterIsInstance<app.black.NextTaskDialog>().single()
        HomeTestSupport.settle(3000) { sheet.viewModel.taskDetail.value != null }
        assertEquals(next, sheet.viewModel.taskDetail.value?.id)
        // The sheet's map, once ready, marks the next task's start.
        val nextMarked = { sheet.viewModel.taskDetail.value?.startLatLong() in stubs.maps.MapsStandIn.maps.last().shapes("marker").map { it.get("Position", null) } }
        HomeTestSupport.settle(3000, nextMarked)
        assertTrue(nextMarked())
    }
}
