/*
 * Puts the Google Maps fragment's view inside a FrameLayout that sees each touch before the map
 * does, and tells an optional listener about presses and releases. Only ACTION_DOWN and ACTION_UP
 * reach the listener; moves and cancels pass through unreported.
 */
package com.car.zofeur.fragment.booking

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.maps.SupportMapFragment

/**
 * The customer-location map (fragment_booking_customer_location): reports every touch on the map
 * to the listener set with [setListener].
 */
class WorkaroundMapFragment : SupportMapFragment() {
    fun interface OnTouchListener {
        fun onTouch()
    }

    private var listener: OnTouchListener? = null

    fun setListener(listener: OnTouchListener) {
        this.listener = listener
    }

    /**
     * Returns the wrapper instead of the map's own view, so every touch on the map goes through
     * dispatchTouchEvent first.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = super.onCreateView(inflater, container, savedInstanceState)
        val frame = TouchableWrapper(requireContext())
        frame.addView(layout)
        return frame
    }

    private inner class TouchableWrapper(context: Context) : FrameLayout(context) {
        override fun dispatchTouchEvent(event: MotionEvent): Boolean {
            // The event is handed on afterwards in every case, so the map still pans and zooms;
            // the listener cannot consume it.
            if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_UP) {
                listener?.onTouch()
            }
            return super.dispatchTouchEvent(event)
        }
    }
}
