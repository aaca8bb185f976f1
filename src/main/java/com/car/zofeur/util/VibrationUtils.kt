/*
 * Drives device vibration, and optionally a ring sound for new requests, through the platform
 * Vibrator and AudioManager services. singleVibrate gives one short buzz, while vibrateDevice
 * starts a repeating pattern that keeps running until cancelVibration is called.
 */
package com.car.zofeur.util

import android.content.Context
import android.media.AudioManager
import android.os.VibrationEffect
import android.os.Vibrator

class VibrationUtils(val context: Context, val soundUtil: SoundUtil) {
    /**
     * A null vibrator service returns silently; any exception is printed and not rethrown.
     */
    fun cancelVibration() {
        try {
            val vibe =
                context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator? ?: return
            vibe.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Plays the ring through soundUtil when needRing is true, then vibrates once for 500 ms at
     * default amplitude if the device has a vibrator.
     */
    fun singleVibrate(needRing: Boolean = true) {
        if (needRing)
            soundUtil.startRing(ConstantKeys.newReuest, false)
        val vibe = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (vibe.hasVibrator()) {
            vibe.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
        }

    }

    fun vibrateDevice() {
        val am = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        if (am != null) {
            am.ringerMode
            // Skip vibrating when either the ring or the music volume is muted
            val ringVolume = am.getStreamVolume(AudioManager.STREAM_RING)
            val musicVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC)
            if (ringVolume <= 0 || musicVolume <= 0) {
                return
            }
        }
        // Stops any pattern already running so that the new repeating waveform replaces it.
        cancelVibration()
        val vibe = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        val vibratePattern = longArrayOf(0, 1000, 100)
        // The pattern is zero delay, 1000 ms on and 100 ms off; repeat index 0 loops the whole
        // pattern until it is cancelled.
        val effect = VibrationEffect.createWaveform(vibratePattern, 0)
        vibe!!.vibrate(effect)
    }
}
