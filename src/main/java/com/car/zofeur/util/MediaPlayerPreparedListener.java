/*
 * Forwards each MediaPlayer prepared event to the static SoundUtil.onPlayerPrepared, passing the
 * player that finished preparing.
 */
package com.car.zofeur.util;

import android.media.MediaPlayer;

public final class MediaPlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer player) {
        SoundUtil.onPlayerPrepared(player);
    }
}
