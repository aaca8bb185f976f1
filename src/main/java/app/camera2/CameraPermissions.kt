/*
 * Asks the hosting MainActivity for the camera permission when it has not been granted yet.
 */
package app.camera2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.car.zofeur.MainActivity

class CameraPermissions(context: Context) {

    /**
     * The cast throws ClassCastException for any context that is not a MainActivity, such as an
     * application context.
     */
    val activity = context as MainActivity
    val permissions = arrayOf(
        Manifest.permission.CAMERA
    )

    /** Asks for the camera permissions not granted yet. */
    fun request() {
        val missing = permissions.filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        // Uses request code 0; the answer arrives in the activity's onRequestPermissionsResult.
        if (missing.isNotEmpty()) ActivityCompat.requestPermissions(activity, missing.toTypedArray(), 0)
    }
}
