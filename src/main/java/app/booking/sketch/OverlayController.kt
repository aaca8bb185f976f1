/*
 * Drives the speed readout inside the floating overlay and holds the window state that
 * DragTouchListener edits. A main-thread coroutine started at construction calls refreshSpeedView
 * on every location update. That method compares the current speed with the metadata's limit, then
 * recolors, fades and relabels the overlay.
 */
package app.booking.sketch

import android.content.Context
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.car.zofeur.R
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.BookingSpeedCalculator
import com.car.zofeur.data.SyncData
import com.car.zofeur.util.DataUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class OverlayController(
    val context: Context,
    val bookingUtils: BookingUtils,
    speedCalculator: BookingSpeedCalculator,
    syncData: SyncData,
) {
    /**
     * Starts with the overlay permission as it stood at construction.
     */
    val canDrawOverlays = MutableStateFlow(Settings.canDrawOverlays(context))

    val metaData = syncData.metaData

    val windowStatus = syncData.windowStatus

    val currentLocation = speedCalculator.currentLoc

    var windowManager: WindowManager? = null

    var overlayView: View? = null

    /**
     * Must be assigned before any drag, since DragTouchListener reads it on DOWN.
     */
    lateinit var params: WindowManager.LayoutParams

    /**
     * -1 matches neither View.GONE nor View.VISIBLE, so the first refresh always applies
     * visibility and animation.
     */
    var lastVisibility = -1
    var cachedVisible: Boolean? = null

    init {
        CoroutineScope(Dispatchers.Main).launch {
            currentLocation.collect { refreshSpeedView() }
        }
    }

    fun refreshSpeedView() {
        val overlay = overlayView ?: return
        val metaInfo = metaData.value ?: return

        // A missing speed reads as 0 and a missing limit as 150. For example, 160 km/h with no
        // limit counts as speeding and turns the background red.
        val currentSpeedKmh = DataUtils.fetchSpeed(currentLocation.value) ?: 0f
        val speedLimit = metaInfo.speedLimit ?: 150f

        val isSpeeding = currentSpeedKmh > speedLimit

        overlay.findViewById<LinearLayout>(R.id.speedContainerLayout).setBackgroundColor(
            context.resources.getColor(if (isSpeeding) R.color.colorRedBg else R.color.colorTransparent))
        val speedIndicator = overlay.findViewById<ImageView>(R.id.speedIndicator)
        val speedView = overlay.findViewById<TextView>(R.id.speedValueText)

        val visibility = if (windowStatus.value) View.GONE else View.VISIBLE
        val fadeAnimation = AnimationUtils.loadAnimation(context, 
            if (View.GONE == visibility) R.anim.fade_out else R.anim.fade_in)

        // Animating only on a change keeps each location update from replaying the fade.
        if (lastVisibility != visibility) {
            lastVisibility = visibility
            speedIndicator.visibility = visibility
            speedIndicator.startAnimation(fadeAnimation)
        }

        val formattedSpeed = DataUtils.fetchSpeed(currentLocation.value)?.let {
            with(DataUtils) { it.speedFormat() }
        }
        // With no speed available the text is set to null, which leaves the view empty.
        speedView.text = formattedSpeed
    }
}
