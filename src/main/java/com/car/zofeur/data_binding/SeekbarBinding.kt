/*
 * Makes a SeekBar ignore drags by the user when the bound flag is true, while progress set from
 * code still applies. A null bar or flag leaves any earlier listener in place. Each bind installs
 * a new listener that replaces the old one.
 */
package com.car.zofeur.data_binding

import android.widget.SeekBar
import androidx.databinding.BindingAdapter

object SeekbarBinding {
    @BindingAdapter("seekbarTouch")
    @JvmStatic
    fun seekbarTouch(bar: SeekBar?, enabled: Boolean?) {
        bar ?: return
        enabled ?: return
        bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            var originalProgress = 0  //in case seekbar must be readonly
            // onStartTrackingTouch saves the progress before a drag, and every change made by the
            // user then snaps back to that saved value.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser && enabled) { //will ignore touch but allow programmatic progress update
                    seekBar.progress = originalProgress
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                originalProgress = seekBar.progress
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }
}
