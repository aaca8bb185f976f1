package com.car.zofeur.fragment.ride

import com.car.zofeur.start.AppDriver
import com.car.zofeur.start.StandIns
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** Logs the seeded driver with [phone] in by use: number, code the backend stand-in sent, the home page. */
fun AppDriver.logIn(phone: String = "500000001"): String {
    run("type number_layout $phone")
    run("tap login")
    run("wait 3000")
    run("type otpCode " + StandIns.backend.codeFor("971$phone"))
    run("tap loginOTP")
    return run("wait 5000")
}

/** Opens the drawer with the home page's toolbar button and taps its entry [entry]; the page after it settled. */
fun AppDriver.drawer(entry: String): String {
    run("tap home")
    run("tap $entry")
    return run("wait 3000")
}

/** J30: the chauffeur's finished rides (seeded: one with a tip) in the ride list, the tips list and the month's earnings, from the drawer. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RideListTest {
    @Test
    fun ridesTipsAndEarningsFromTheDrawer() {
        val d = AppDriver.launch()
        d.logIn()
        var screen = d.drawer("My Rides")
        for (place in listOf("Downtown Boulevard, Dubai", "Business Bay, Dubai", "Jumeirah Beach Road, Dubai"))
            assertTrue(screen, "#tvFromOrigin \"$place\"" in screen)

        // Only the tipped ride, with its tip; the page's total on the toolbar badge.
        d.run("back")
        screen = d.drawer("My Tips")
        assertTrue(screen, "#tvFromOrigin \"Downtown Boulevard, Dubai\"" in screen && "#tvTipAmount" in screen && "10.00\"" in screen)
        assertFalse(screen, "Business Bay, Dubai" in screen)

        // Today's three rides and the month's totals; the day opens its rides.
        d.run("back")
        screen = d.drawer("My Earnings")
        assertTrue(screen, "#textView87 \"3\"" in screen && "#textView91 \"3\"" in screen)
        screen = d.run("tap textView90")
        screen = d.run("wait 3000")
        assertTrue(screen, "Jumeirah Beach Road, Dubai" in screen)
    }
}

/**
 * Runs the main looper with its clock moving on (so layout frames and posted delays run too) while
 * the stand-ins answer, until [done] or [ms] of real time pass.
 */
fun settleFrames(ms: Long, done: () -> Boolean = { false }) {
    val end = System.currentTimeMillis() + ms
    while (!done() && System.currentTimeMillis() < end) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }
}
