package com.car.zofeur.fragment.black

import com.car.zofeur.fragment.home.HomeTestSupport
import com.car.zofeur.fragment.ride.logIn
import com.car.zofeur.start.AppDriver
import org.junit.Assert.assertTrue

/** Shared steps of the pickup-driver, task-mode, help and heat-map tests: a seeded driver logged in from the launcher by use. */
abstract class TaskModeTestBase {
    companion object {
        /** The app launched, the seeded driver [phone] logged in by typing and taps, the location allowed and the device at [lat], [lng]. */
        fun signIn(phone: String, lat: Double, lng: Double): AppDriver {
            val d = AppDriver.launch()
            d.logIn(phone)
            d.run("allow")
            d.run("location $lat $lng")
            return d
        }

        /** The drawer opened from the toolbar and its row [name] tapped; the screen after it. */
        fun menu(d: AppDriver, name: String): String {
            d.run("tap home")
            d.run("wait 2000")
            return d.run("tap $name") + d.run("wait 3000")
        }
    }

    /** The task-mode driver's ([phone]'s) task as the backend holds it. */
    protected fun task(id: Int, phone: String = "500000003") = HomeTestSupport.call("GET", "driver/task/list", null, HomeTestSupport.login(phone).token)
        .getAsJsonObject("data").getAsJsonArray("tasks").map { it.asJsonObject }.single { it.get("id").asInt == id }

    /** The seeded task-mode driver at [lat], [lng]; the dashboard's first row tapped: its task's page. */
    protected fun openTask(lat: Double = 25.2, lng: Double = 55.26): AppDriver = signIn("500000003", lat, lng).also { d ->
        d.run("wait 3000")
        val page = d.run("tap taskCard#1") + d.run("wait 3000")
        assertTrue(page, page.contains("#swapButtonTop"))
    }
}
