/*
 * Feeds amplitude samples from data binding into a RecorderVisualizer. Samples are grouped into
 * bars and the cursor is moved past the newest one, and each update redraws the view.
 */
package com.car.zofeur.data_binding

import androidx.databinding.BindingAdapter
import com.imn.iivisu.RecorderVisualizer

object AudioBinding {

    @BindingAdapter(value = ["ampPair"], requireAll = false)
    @JvmStatic
    fun recorderProgress(recorder: RecorderVisualizer, pair: Pair<Int, Int>?) {
        // A (0, 0) pair acts as a reset. It removes all bars and moves the cursor back to the
        // start.
        if (pair != null && (pair.first == 0 && pair.second == 0)) {
            recorder.amps.clear()
            recorder.cursorPosition = 0f
            recorder.invalidate()
        } else if (pair != null) {
            val amp = pair.first
            recorder.tickDuration = pair.second
            // Uses integer division. For example, approximateBarDuration 50 and tickDuration 10
            // give 5 ticks per bar and a barDuration of 50.
            recorder.tickPerBar = recorder.approximateBarDuration / recorder.tickDuration
            recorder.barDuration = recorder.tickDuration * recorder.tickPerBar
            recorder.u0.add(amp)
            // Once u0 holds tickPerBar samples, their average is normalized into one new bar in
            // amps and u0 is emptied.
            if (recorder.u0.size >= recorder.tickPerBar) {
                recorder.amps.add(recorder.ampNormalizer(recorder.u0.average().toInt()))
                recorder.u0.clear()
            }
            val cursorTickDistance: Float = if (recorder.u0.size < recorder.tickPerBar) {
                recorder.tickPerBar.toFloat() / (recorder.tickPerBar - recorder.u0.size)
            } else {
                recorder.tickPerBar.toFloat()
            }

            val counter = recorder.amps.size - 1
            // With 3 bars, tickPerBar 5 and 2 samples in u0, the cursor lands at 5/3 ≈ 1.67 + 2*5
            // ≈ 11.67.
            recorder.cursorPosition = cursorTickDistance + (counter * recorder.tickPerBar)
            recorder.invalidate()
        }

    }
}
