package com.car.zofeur.data

import android.view.ViewGroup

import adapter.BookingImageAdapter

import com.imn.iivisu.RecorderVisualizer

/**
 * Runs one of many unrelated actions chosen by taskId against target, so target must already be
 * the type that taskId casts to or run() throws ClassCastException. Any id but 27 treats target
 * as a BookingImageAdapter.
 */
class SwitchRunnable(
    @JvmField val target: Any,
    @JvmField val taskId: Int
) : Runnable {

    // The library branches merged into this class (camera, connections, sheets, activity recreate...) and
    // the app branches no caller builds (0, 28) are left out.
    override fun run() {
        when (taskId) {
            27 -> {
                val handler = target as RecorderVisualizer
                val layoutParams = handler.layoutParams as ViewGroup.MarginLayoutParams
                // Doubling the width and pulling the end margin in by half keeps the start edge in
                // place, e.g. width 300 becomes 600 with an end margin of -300.
                val width: Int = handler.width * 2
                layoutParams.setMarginEnd(-(width / 2))
                layoutParams.width = width
                handler.layoutParams = layoutParams
                handler.tag = true
                handler.alpha = 1f
                handler.requestLayout()
                handler.invalidate()
            }
            else -> (target as BookingImageAdapter).notifyItemChanged(0)
        }
    }
}
