/*
 * Stops the parent from intercepting touches so the view can scroll, and returning false lets the
 * view still handle each event.
 */
package app.booking.ui

import android.view.MotionEvent
import android.view.View
import com.bumptech.glide.c_2

class ScrollViewTouchListener : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        v.parent.requestDisallowInterceptTouchEvent(true)

        return false
    }
}
