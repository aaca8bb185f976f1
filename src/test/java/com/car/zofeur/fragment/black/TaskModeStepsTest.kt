package com.car.zofeur.fragment.black

import android.location.Location
import android.view.View
import com.car.zofeur.R
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.fragment.home.HomeTestSupport
import com.car.zofeur.start.StandIns
import org.junit.Assert.assertEquals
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
class TaskModeStepsTest : TaskModeTestBase() {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    @Test
    fun memberChatSendsMessage() {
        val host = dashboard()
        drawerRow(host.requireActivity(), "Chat")
        val dialog = host.requireActivity().supportFragmentManager.fragments.filterIsInstance<app.black.TaskDialogFragment>().single()
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.taskList)
        HomeTestSupport.settle(3000) { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.msgCustomer).performClick()
        HomeTestSupport.settle(2000) { host.childFragmentManager.primaryNavigationFragment is app.black.TaskChatFragment }
        val chat = host.childFragmentManager.primaryNavigationFragment as app.black.TaskChatFragment
        // The member's channel opens once the chat user is connected.
        HomeTestSupport.settle(10000) { chat.chatViewModel.channel.value != null }
        chat.requireView().findViewById<android.widget.EditText>(R.id.messageInput).setText("On my way")
        chat.requireView().findViewById<View>(R.id.messageSendButton).performClick()
        val sent = { chat.chatViewModel.tasksChannel.removedChannels.value.orEmpty().any { it.message == "On my way" } }
        HomeTestSupport.settle(5000, sent)
        assertTrue(sent())
    }

    @Test
    fun stepsActiveTaskThroughStatuses() {
        val host = dashboard()
        // The driver's position, about 2 km from the task's start (outside the ready radius).
        (app as com.car.zofeur.LogApplication).appData.syncData.currentLoc.value = Location("gps").apply { latitude = 25.2; longitude = 55.26 }
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        // A GPS fix pushes the location: with the tasks loaded, it opens the Pusher client, which subscribes the tasks' channel.
        (app as com.car.zofeur.LogApplication).appData.pusherChannel.sendLocation(true)
        val page = openTask(host)
        val task = page.viewModel.activeTask.value!!
        val id = task.id
        HomeTestSupport.settle(2000) { page.viewModel.statusText.value != null }
        assertEquals("driver-on-the-way", page.viewModel.statusText.value)
        // The map, once ready, marks the task's start.
        val startMarked = { task.startLatLong() in stubs.maps.MapsStandIn.maps.last().shapes("marker").map { it.get("Position", null) } }
        HomeTestSupport.settle(3000, startMarked)
        assertTrue(startMarked())
        // The customer row shows the task's member.
        HomeTestSupport.settle(2000) { page.viewModel.taskMember.value != null }
        assertEquals(task.customer?.customerId, page.viewModel.taskMember.value?.id)

        // The swipe sends the next step; the backend keeps its order and the screen offers the one after.
        val swipe = app.resources.getIdentifier("swapButtonTop", "id", app.packageName)
        HomeTestSupport.settle(3000) { page.requireView().findViewById<View>(swipe) != null }
        page.requireView().findViewById<View>(swipe).performClick()
        HomeTestSupport.settle(10000) { page.viewModel.statusText.value == "driver-i-am-ready" }
        val active = HomeTestSupport.call("GET", "driver/task/active", null, token).getAsJsonObject("data")
        assertEquals(id, active.get("id").asInt)
        assertEquals("driver-on-the-way", active.get("notification_status").asString)
        // The app follows the task the backend now holds as active.
        assertEquals(id, page.apiRepository.activeTask.value?.id)
        assertEquals("driver-i-am-ready", page.viewModel.statusText.value)
        // A location push (each GPS fix sends one) stores the task's route; the page decodes it for drawing.
        (app as com.car.zofeur.LogApplication).appData.pusherChannel.sendLocation(true)
        HomeTestSupport.settle(8000) { page.viewModel.polyMap.value != null }
        assertTrue(page.viewModel.polyMap.value!!.keys.flatten().size >= 2)
    }
}
