/*
 * Lets the user drag a floating overlay window, and treats a touch that never passes the touch
 * slop as a tap that opens MainActivity. It reads and writes the layout params held by
 * OverlayController, so those params must be set before touches arrive. lastAction carries each
 * gesture's outcome from MOVE to UP.
 */
package app.booking.sketch

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.car.zofeur.MainActivity

class DragTouchListener(private val controller: OverlayController) : View.OnTouchListener {
    /**
     * Window position and raw touch point captured at DOWN. Every MOVE offsets from these rather
     * than from the previous MOVE, so truncating dx and dy to Int never adds up across events.
     */
    private var startX = 0
    private var startY = 0
    private var touchDownRawX = 0f
    private var touchDownRawY = 0f
    private var lastAction = MotionEvent.ACTION_DOWN

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val context = controller.context

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val params = controller.params
                startX = params.x
                startY = params.y
                touchDownRawX = event.rawX
                touchDownRawY = event.rawY
                lastAction = event.action
            }

            MotionEvent.ACTION_UP -> {
                // A tap means no MOVE passed the slop since DOWN. The activity opens only while
                // windowStatus is false.
                if (lastAction == MotionEvent.ACTION_DOWN && !controller.windowStatus.value) {
                    val launchIntent = Intent(context, MainActivity::class.java).apply {
                        // Lets the start succeed even when the controller's context is not an
                        // Activity.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(launchIntent)
                }
                lastAction = event.action
            }

            MotionEvent.ACTION_MOVE -> {
                // Raw coordinates are screen-based, so they stay stable while the window moves
                // under the finger.
                val dx = event.rawX - touchDownRawX
                val dy = event.rawY - touchDownRawY

                // The distance moved since DOWN is compared with the touch slop. Until it is exceeded,
                // the gesture still counts as a tap.
                if (kotlin.math.hypot(dx, dy) >= ViewConfiguration.get(context).scaledTouchSlop) {
                    val params = controller.params
                    // Example: a window at (100, 200) with the finger moved 30 px right and 10 px
                    // up goes to (130, 190).
                    params.x = startX + dx.toInt()
                    params.y = startY + dy.toInt()
                    controller.overlayView?.let { view ->
                        controller.windowManager?.updateViewLayout(view, controller.params)
                    }
                    // Recording MOVE makes the following UP end a drag instead of firing a tap.
                    lastAction = event.action
                }
            }

            else -> return false
        }
        return true
    }
}
