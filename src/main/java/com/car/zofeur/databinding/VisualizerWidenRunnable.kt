package com.car.zofeur.databinding

import android.view.ViewGroup
import com.imn.iivisu.RecorderVisualizer

/**
 * The delayed step ChatInputBinding posts when recording starts (the visualizer branch, id 27, of
 * the R8-merged com.car.zofeur.data.SwitchRunnable, which stays out of the build): doubles the
 * visualizer's width, pulls its end margin in by half, marks it with a tag and shows it.
 */
class VisualizerWidenRunnable(private val target: RecorderVisualizer, private val taskId: Int) : Runnable {
    override fun run() {
        val layoutParams = target.layoutParams as ViewGroup.MarginLayoutParams
        val width: Int = target.width * 2
        layoutParams.setMarginEnd(-(width / 2))
        layoutParams.width = width
        target.layoutParams = layoutParams
        target.tag = true
        target.alpha = 1f
        target.requestLayout()
        target.invalidate()
    }
}
