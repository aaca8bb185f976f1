package com.car.zofeur.fragment.home

import android.Manifest
import android.app.Application
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import androidx.fragment.app.FragmentActivity
import com.car.zofeur.data.LoginUser
import com.car.zofeur.database.database
import com.car.zofeur.start.StandIns
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** Shared steps of the home/status/push tests: a logged-in chauffeur and the launched app. */
object HomeTestSupport {
    /** Logs the seeded chauffeur in at the backend stand-in (code sent, code checked). */
    fun login(phone: String = "500000001"): LoginUser {
        val body = JsonObject().apply { addProperty("code", "971"); addProperty("phone", phone) }
        call("POST", "driver/sendcode", body, null)
        body.addProperty("otp", StandIns.backend.codeFor("971$phone"))
        val reply = call("POST", "driver/verifycode", body, null)
        return Gson().fromJson(reply.getAsJsonObject("data"), LoginUser::class.java)
    }

    /** Stores the user as the app's logged-in user (the Room row the app reads at start). */
    fun store(app: Application, user: LoginUser) {
        database(app).logDAO().addUser(user)
    }

    /** Grants the location permission and gives the device a GPS fix at [lat], [lng]. */
    fun locate(app: Application, lat: Double, lng: Double): Location {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(here)
        return here
    }

    fun launch(app: Application): FragmentActivity {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).setPackage(app.packageName)
        val activity = Robolectric.buildActivity(Class.forName(launch.component!!.className)
            .asSubclass(FragmentActivity::class.java), launch).setup().get()
        settle(500)
        return activity
    }

    /** Runs the main looper while requests to the stand-ins answer, until [done] or [ms] pass. */
    fun settle(ms: Long, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + ms
        do {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        } while (System.currentTimeMillis() < end)
        ShadowLooper.idleMainLooper()
    }

    /** A request to the chat store as another client of the chat service (customer, chauffeur or pickup driver). */
    fun chat(method: String, path: String, session: String?, body: JsonObject?): JsonObject {
        val r = HttpRequest.newBuilder(URI.create(System.getProperty("backend.host") + "/chat/" + path))
            .method(method, if (body == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofString(body.toString()))
        if (session != null) r.header("Session-Key", session)
        return JsonParser.parseString(HttpClient.newHttpClient().send(r.build(), HttpResponse.BodyHandlers.ofString()).body()).asJsonObject
    }

    /** A request to the backend stand-in as the app makes it (Bearer token), its reply body. */
    fun call(method: String, path: String, body: JsonObject?, token: String?): JsonObject {
        val c = URL("http://127.0.0.1:" + StandIns.backend.port() + "/api/v1/" + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Accept", "application/json")
        if (token != null) c.setRequestProperty("Authorization", "Bearer $token")
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toString().toByteArray()) }
        }
        val stream = if (c.responseCode < 400) c.inputStream else c.errorStream
        return JsonParser.parseString(stream.bufferedReader().readText()).asJsonObject
    }
}
