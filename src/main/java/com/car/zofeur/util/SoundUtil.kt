/*
 * Plays the raw alarm sound for new requests through one MediaPlayer kept in a field. startRing
 * first stops and releases any current player, so at most one plays at a time, and
 * closeBookingSound is the stop path that leaves the field null.
 */
package com.car.zofeur.util

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import com.car.zofeur.R

class SoundUtil(  val context: Context){

    private var mediaPlayer: MediaPlayer? = null

    /**
     * Stop and release sit in separate try blocks so a failing stop does not skip the release.
     */
    fun closeBookingSound() {
        try {
            mediaPlayer?.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            mediaPlayer?.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        mediaPlayer = null

    }

    fun startRing(from: String?, looping : Boolean = true) {
        try {
            closeBookingSound()


            // Only ConstantKeys.newReuest plays; any other value, null included, just silences the
            // current sound.
            if (from != ConstantKeys.newReuest) return


            if (mediaPlayer == null) {
                val soundUri = Uri.parse("android.resource://${context.packageName}/${R.raw.alarm}")
                mediaPlayer = MediaPlayer().apply {
                    try {
                        setDataSource(context, soundUri)
                        isLooping = looping
                        setOnPreparedListener { player ->
                            try {
                                player.start()
                            }catch (_ : Exception){

                            }
                        }
                        // Playback starts in the prepared listener; with looping true by default,
                        // it plays until closeBookingSound.
                        prepareAsync()
                    } catch (_: Exception) {

                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
