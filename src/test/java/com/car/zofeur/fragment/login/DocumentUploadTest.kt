package com.car.zofeur.fragment.login

import com.car.zofeur.fragment.home.HomeTestSupport
import com.car.zofeur.fragment.ride.logIn
import com.car.zofeur.start.AppDriver
import com.car.zofeur.start.StandIns
import com.car.zofeur.util.ConstantKeys
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** By use: going online with the licence back missing asks for it; its upload page takes the back from the gallery, the front from the camera, and sends them. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class DocumentUploadTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    @Test
    fun missingLicenceBackAskedAndSent() {
        val d = AppDriver.launch()
        d.logIn("500000017")
        d.run("allow")
        d.run("location 25.19 55.27")
        d.run("tap Go online")
        val ask = d.run("wait 4000")
        d.run("allow")
        assertTrue(ask, ask.contains("#doAction \"Upload\""))
        val page = d.run("tap doAction") + d.run("wait 3000")
        assertTrue(page, page.contains("#publishPhoto") && page.contains("#tv_images \"Gallery\""))
        d.run("tap Gallery")
        d.run("gallery")
        d.run("wait 2000")
        d.run("tap document_item_simple_v1")
        d.run("wait 2000")
        d.run("tap Take photo")
        d.run("allow")
        d.run("camera")
        d.run("wait 3000")
        d.run("tap publishPhoto")
        val published = d.run("wait 4000")
        // The row keeps its label when the profile comes back with the sent files.
        assertTrue(published, published.contains("#document_item_simple_v3 \"Driving licence\"") && !published.contains("\"documents["))
        val docs = HomeTestSupport.call("GET", "driver/getprofile", null, HomeTestSupport.login("500000017").token).getAsJsonObject("data").get("driver_documents")
        assertTrue(docs.toString(), docs.toString().contains(ConstantKeys.LiscenceBackFile))
    }
}
