package com.car.zofeur.fragment.home

import com.car.zofeur.database.database
import com.car.zofeur.start.StandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode

/** J13: the home card's status item sends driver/updatestatus, and the card shows the new status. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class OnlineStatusTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    @Test
    fun switchStatusFromTheHomeCard() {
        val d = logIn("500000001")
        d.run("allow")
        val token = database(RuntimeEnvironment.getApplication()).logDAO().getUser()!!.token
        val status = { HomeTestSupport.call("GET", "driver/getprofile", null, token).getAsJsonObject("data").get("online_status").asInt }
        val was = status()
        val before = d.run("show").substringAfterLast("MaterialTextView #textView2").substringBefore('\n')
        d.run("tap textView2#2")
        val after = d.run("wait 4000").substringAfterLast("MaterialTextView #textView2").substringBefore('\n')
        assertEquals(1 - was, status())
        assertNotEquals(before, after)
    }
}
