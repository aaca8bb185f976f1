package com.car.zofeur.fragment.login

import com.car.zofeur.database.database
import com.car.zofeur.fragment.home.HomeTestSupport
import com.car.zofeur.fragment.ride.logIn
import com.car.zofeur.start.AppDriver
import com.car.zofeur.start.StandIns
import com.google.gson.JsonObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode
import java.net.HttpURLConnection
import java.net.URL

/**
 * J5: a chauffeur whose documents are in but who is not approved logs in and waits in the approval
 * dialog; when the back office approves him and tells the app, the dialog closes by itself.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ApprovalWaitTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    /** The back office's side: a file sent to the backend stand-in as a multipart part. */
    private fun send(path: String, part: String, token: String) {
        val c = URL("http://127.0.0.1:" + StandIns.backend.port() + "/api/v1/" + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Authorization", "Bearer $token")
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=b0")
        c.outputStream.use {
            it.write(("--b0\r\nContent-Disposition: form-data; name=\"$part\"; filename=\"a.jpg\"\r\nContent-Type: image/jpeg\r\n\r\n" +
                "jpeg\r\n--b0--\r\n").toByteArray())
        }
        assertTrue(c.responseCode < 400)
    }

    @Test
    fun dialogStaysUntilApproved() {
        RuntimeEnvironment.getApplication().database().logDAO().deleteUser()
        // A new chauffeur, registered, with his documents sent.
        HomeTestSupport.call("POST", "driver/register", JsonObject().apply {
            addProperty("first_name", "Wait"); addProperty("last_name", "Driver"); addProperty("code", "971"); addProperty("phone", "500000888")
        }, null)
        val token = HomeTestSupport.call("POST", "driver/verifycode", JsonObject().apply {
            addProperty("code", "971"); addProperty("phone", "500000888"); addProperty("otp", StandIns.backend.codeFor("971500000888"))
        }, null).get("token").asString
        send("driver/documents", "documents[licence][front_file]", token)

        val d = AppDriver.launch()
        var screen = d.logIn("500000888")
        assertTrue(screen, screen.contains("--- dialog") && screen.contains("#approvalHead \"") && screen.contains("#pendingText \""))

        // Approved once the picture is in too; the back office's push tells the app.
        send("driver/profile-picture", "image", token)
        d.run("push code=driver-enabled title=Approved body=Your account is approved")
        screen = d.run("wait 3000")
        assertFalse(screen, screen.contains("#approvalHead"))
    }
}
