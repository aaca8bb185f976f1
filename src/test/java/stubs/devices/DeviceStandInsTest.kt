package stubs.devices

import android.Manifest
import android.app.Application
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.audio.WavRecorder
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import stubs.location.LocationServices
import stubs.maps.MapsStandIn
import util.CaptureOutput
import com.car.zofeur.start.StandIns
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest

/** The stand-ins of issue 10 on their own: fused location, the maps module and the camera. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = Application::class)
class DeviceStandInsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun aLocationSetOnTheLocationManagerReachesTheFusedCallback() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val got = ArrayList<Location>()
        val callback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                got.addAll(result.locations)
            }
        }
        val client = LocationServices.getFusedLocationProviderClient(app)
        client.requestLocationUpdates(LocationRequest.Builder(1000).build(), callback, Looper.getMainLooper())
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 25.2048; longitude = 55.2708; time = System.currentTimeMillis()
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, got.size)
        assertEquals(55.2708, got[0].longitude, 1e-9)
        assertEquals(55.2708, client.lastLocation.result.longitude, 1e-9)

        client.removeLocationUpdates(callback)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { time = System.currentTimeMillis() + 5000 })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, got.size)
    }

    @Test
    fun aMapFragmentCallsOnMapReadyAndKeepsWhatTheAppDraws() {
        MapsStandIn.install()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SupportMapFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        var snapshot: Bitmap? = null
        fragment.getMapAsync { map ->
            map.addMarker(MarkerOptions().position(LatLng(25.2, 55.3)).title("car"))
            map.addMarker(MarkerOptions().position(LatLng(25.0, 55.0)))!!.remove()
            map.addPolyline(PolylineOptions().add(LatLng(25.2, 55.3), LatLng(25.3, 55.4)))
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(25.2, 55.3), 16f))
            map.snapshot { snapshot = it }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val state = MapsStandIn.maps.last()
        assertEquals(LatLng(25.2, 55.3), state.shapes("marker")[0].get("Position", null))
        assertEquals(2, (state.shapes("polyline")[0].get("Points", null) as List<*>).size)
        assertEquals(16f, state.camera.zoom)
        assertNotNull(snapshot)
    }

    @Test
    fun aCaptureWritesAnImageFile() {
        val file = File(app.cacheDir, "capture.jpg")
        var saved: ImageCapture.OutputFileResults? = null
        ImageCapture.Builder().build().takePicture(CaptureOutput(file), { it.run() },
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    saved = outputFileResults
                }

                override fun onError(exception: ImageCaptureException) = throw exception
            })
        assertTrue(file.length() > 0)
        assertEquals(file.path, saved!!.savedUri.path)
    }

    @Test
    fun placePredictionsComeFromTheBackendStandIn() {
        StandIns.start()
        Places.initialize(app, "local-places-key")
        val request = FindAutocompletePredictionsRequest.builder().setCountries(listOf("AE"))
            .setTypeFilter(TypeFilter.ADDRESS).setQuery("marina").build()
        val task = Places.createClient(app).findAutocompletePredictions(request)
        val until = System.currentTimeMillis() + 10000
        while (!task.isComplete && System.currentTimeMillis() < until) Thread.sleep(20)
        val response = task.result
        val first = response.autocompletePredictions[0]
        assertEquals("p2", first.placeId)
        assertEquals("Marina Walk", first.getPrimaryText(null).toString())
    }

    @Test
    fun theRecorderWritesAShortSilentWavFile() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "recorder").commitNow()
        val file = File(app.cacheDir, "note.wav")
        val recorder = WavRecorder(fragment)
        recorder.setRecordingFile(file.path, true)
        Thread.sleep(300)
        recorder.setRecordingFile(null, false)
        Thread.sleep(100)
        val bytes = file.readBytes()
        assertEquals("RIFF", String(bytes, 0, 4))
        assertTrue(bytes.size > 44)
        assertTrue(bytes.drop(44).all { it == 0.toByte() })
    }
}
