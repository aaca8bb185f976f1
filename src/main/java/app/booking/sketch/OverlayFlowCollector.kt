/*
 * Combines the overlay permission, active booking, location, window status and metadata flows and,
 * on each emission, decides whether a floating speed overlay should be shown; collectLatest
 * cancels an unfinished pass when a newer emission arrives. The decision reads current values from
 * the flows rather than the combined tuple. Showing inflates the layout once, gives it a drag
 * listener and adds it to the window manager, and later passes only refresh it, while hiding
 * removes it. The pass shares overlayView, windowManager, params, cachedVisible and lastVisibility
 * with the rest of OverlayController.
 */
package app.booking.sketch

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import com.car.zofeur.R
import com.car.zofeur.util.DataUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

/**
 * Coroutine that collects flows from active booking, current location, metadata, window status, and permission state.
 *
 * This is the main coroutine that controls the overlay lifecycle.
 * It combines multiple flows and makes decisions about showing/hiding the overlay
 * based on speed accuracy, ride status, and permission state.
 */
suspend fun OverlayController.collectOverlayFlows() =
    canDrawOverlays.combine(bookingUtils.activeBooking) { b, o -> b to o }
        .combine(currentLocation) { f1, s1 -> f1 to s1 }
        .combine(windowStatus) { f1, s1 -> f1 to s1 }
        .combine(metaData) { f1, s1 -> f1 to s1 }
        .collectLatest {
            // Speed counts as available only if a location exists and its speed accuracy reaches
            // the metadata level, so 1.5 against 2.0 gives false; with no metadata the whole pass
            // returns early, leaving the overlay as it is.
            val speedAvailable = currentLocation.value?.let { location ->
                location.speedAccuracyMetersPerSecond >= (metaData.value?.speedAccuracyLevel ?: return@collectLatest)
            } ?: false
            val rideActive = bookingUtils.isRideStarted()
            val overlayPermission = canDrawOverlays.value
            // All three conditions must hold, and losing any one of them hides the overlay.
            val shouldShow = rideActive && overlayPermission && speedAvailable

            if (cachedVisible != shouldShow) {
                cachedVisible = shouldShow
            }
            if (shouldShow) {
                if (canDrawOverlays.value) {
                    // already inflated
                    if (overlayView != null) {
                        refreshSpeedView()
                    } else {
                        val location = currentLocation.value
                        if (location != null) {
                            DataUtils.fetchSpeed(location)
                        }
                        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)?.let {
                            overlayView = it.inflate(R.layout.fragment_map_overlay, null).apply {
                                setOnTouchListener(DragTouchListener(this@collectOverlayFlows))
                            }
                            windowManager =
                                context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        }

                        overlayView?.let {
                            try {
                                params = WindowManager.LayoutParams(
                                    WindowManager.LayoutParams.WRAP_CONTENT,
                                    WindowManager.LayoutParams.WRAP_CONTENT,
                                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                                    8,
                                    PixelFormat.TRANSLUCENT
                                )
                                params.gravity = Gravity.START or Gravity.TOP
                                // Places the overlay 55 pixels from the start edge, pinned to the
                                // top.
                                params.x = 55
                                params.y = 0
                                // Adding only a view with no window token and no parent keeps the
                                // same view from being added twice.
                                if (it.windowToken == null && it.parent == null) {
                                    windowManager!!.addView(it, params)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                // Clearing overlayView after a failed add lets the next emission
                                // retry inflation, and the early return skips refreshSpeedView.
                                overlayView = null
                                return@let
                            }
                            refreshSpeedView()
                        }
                    }
                }
            } else {
                overlayView?.let {
                    try {
                        lastVisibility = -1
                        // State is reset before removeView, so it is cleared even if removal
                        // throws.
                        overlayView = null
                        val mWindowManager = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                        mWindowManager.removeView(it)
                        it.invalidate()
                        (it.parent as? ViewGroup)?.removeAllViews()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
