package com.car.zofeur.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

/**
 * The swipe-to-confirm button of the active booking, the active task and the ride request: a drag
 * across most of its width is its click (the bindings' click listener); a long click stays a long click.
 */
class SwapButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    private var startX = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> startX = event.x
            MotionEvent.ACTION_UP -> {
                // A tap does not confirm: the press is cancelled and only a full swipe clicks.
                event.action = MotionEvent.ACTION_CANCEL
                super.onTouchEvent(event)
                if (event.x - startX >= width * 0.8f) performClick()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    companion object {
        /** The bindings' "textValue" adapter: the button swipes only while the value is true. */
        @JvmStatic
        fun setTextValue(view: SwapButton, value: Boolean?) {
            view.isEnabled = value == true
        }
    }
}
