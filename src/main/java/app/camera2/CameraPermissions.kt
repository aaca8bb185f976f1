package app.camera2

import android.Manifest
import android.content.Context
import com.car.zofeur.MainActivity

class CameraPermissions(context: Context) {

    /**
     * Throws ClassCastException unless the given context is a MainActivity.
     */
    val activity = context as MainActivity
    val permissions = arrayOf(
        Manifest.permission.CAMERA
    )
}
