/*
 * Binds images and videos into the views of a scrolling video feed. loadImage fills an ImageView
 * through Glide. loadVideo builds an ExoPlayer for a StyledPlayerView, stores it in the adapter's
 * playersByUrl map keyed by file URL, and updates the thumbnail, progress bar and VideoCallback as
 * playback state changes. The view's tag holds the URL last bound, and loadVideo reads it together
 * with the map to skip a repeat bind. nextVideo sets the overlay controls' visibility from the
 * visible item range and the fragment's loading flag, and wires the previous and next controls to
 * scroll the adapter's RecyclerView.
 */
package com.car.zofeur.data_binding

import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.car.zofeur.R
import com.car.zofeur.data.VideoConfigData
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.video.VideoSize
import app.video.flow.VideoAdapter
import app.video.flow.VideoCallback

object VideoUiBinding {



    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeHolder: Int) {
        // A null or empty URL returns without starting a request, so the view keeps whatever image
        // it already shows.
        if (url.isNullOrEmpty())
            return
        // DiskCacheStrategy.ALL caches both the downloaded source and the center-cropped result,
        // so a rebound row can load from disk.
        Glide.with(view.context).applyDefaultRequestOptions(RequestOptions().centerCrop().dontAnimate())
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(view)
    }

    @JvmStatic
    fun StyledPlayerView.loadVideo(
        url: VideoConfigData?,
        callback: VideoCallback?,
        progressbar: ProgressBar?,
        thumbnail: ImageView?,
        play: Boolean = true,
        selectedPosition: Int = 0,
        adapter: VideoAdapter? = null
    ) {
        // A missing adapter, config or thumbnail makes the call a no-op, and no player is created.
        if (adapter == null)
            return
        if (url == null) {
            return
        }
        if (thumbnail == null) {
            return
        }

        val players = adapter.playersByUrl

        // The same URL bound again to this view, with a player still in the map, is skipped, so
        // rebinding a row does not restart its video.
        if (tag?.toString()
                .equals(url.fileUrl) && players.containsKey(url.fileUrl)
        ) {
            return
        }
        Log.e("Play Video", "Index=$selectedPosition")

        // Each call that gets past the checks builds a fresh player, and the map's entries own
        // those players.
        val player = ExoPlayer.Builder(context).build()

        player.playWhenReady = play
        player.repeatMode = Player.REPEAT_MODE_OFF
        // Keeping content on reset leaves the last frame on screen while the view's player is
        // replaced, and the thumbnail covers it during buffering.
        setKeepContentOnPlayerReset(true)
        useController = true
        controllerAutoShow = false

        val uri = Uri.parse(url.fileUrl)
        val mediaItem = MediaItem.fromUri(uri)
        // Passing true resets the start position, so playback begins at zero even if this URL was
        // played before.
        player.setMediaItem(mediaItem, true)
        player.prepare()

        this.player = player

        // A new video releases the players kept for the other videos
        if (!players.containsKey(url.fileUrl)) {
            players.forEach { s, exoPlayer -> exoPlayer.release() }
            players.clear()
        }


        tag = url.fileUrl
        // The map keeps one player per URL, so the player it held for this URL is released. A null
        // fileUrl leaves the new player out of the map, and the check above can then never skip
        // it.
        url.fileUrl?.let { players.put(it, player)?.release() }

        this.player!!.addListener(object : Player.Listener {
            override fun onEvents(player: Player, events: Player.Events) {}
            override fun onTimelineChanged(timeline: Timeline, reason: Int) {}
            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}
            override fun onTracksChanged(tracks: Tracks) {}
            override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}
            override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {}
            override fun onIsLoadingChanged(b: Boolean) {}
            override fun onAvailableCommandsChanged(commands: Player.Commands) {}


            // The callbacks below fire only for this player's state changes.
            override fun onPlaybackStateChanged(state: Int) {
                if (state == Player.STATE_ENDED) {
                    // When the video ends, the adapter's bookingUtils is told which config
                    // finished.
                    adapter.bookingUtils.updateVideoView(url)
                }

                // While buffering, the thumbnail and spinner are shown over the player.
                // STATE_READY hides them again.
                if (state == Player.STATE_BUFFERING) {
                    callback?.onProgress(player)

                    thumbnail.visibility = View.VISIBLE
                    progressbar?.visibility = View.VISIBLE
                }
                if (state == Player.STATE_READY) {
                    progressbar?.visibility = View.GONE
                    thumbnail.visibility = View.GONE
                    // The start position is read from the view's current player.
                    callback?.onStart(player, this@loadVideo.player!!.currentPosition)
                }

                // onPlay fires only when the player is ready and actually playing. With
                // playWhenReady false, it is reached at most as onStart.
                if (state == Player.STATE_READY && player.isPlaying) {
                    callback?.onPlay(player)
                }
            }

            override fun onPlayWhenReadyChanged(b: Boolean, i: Int) {}
            override fun onPlaybackSuppressionReasonChanged(i: Int) {}
            override fun onIsPlayingChanged(b: Boolean) {
            }

            @Deprecated("")
            override fun onLoadingChanged(b: Boolean) {
            }

            @Deprecated("")
            override fun onPlayerStateChanged(b: Boolean, i: Int) {}
            override fun onRepeatModeChanged(i: Int) {

            }

            override fun onShuffleModeEnabledChanged(b: Boolean) {

            }

            override fun onPlayerError(playerError: PlaybackException) {}

            override fun onPlayerErrorChanged(error: PlaybackException?) {
                // A null error means the error state was cleared, so nothing is printed.
                error?.printStackTrace()
            }

            override fun onPositionDiscontinuity(
                oldPosition: Player.PositionInfo,
                newPosition: Player.PositionInfo,
                reason: Int
            ) {

            }

            @Deprecated("")
            override fun onPositionDiscontinuity(i: Int) {

            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
            override fun onSeekBackIncrementChanged(i: Long) {}
            override fun onSeekForwardIncrementChanged(i: Long) {}
            override fun onMaxSeekToPreviousPositionChanged(i: Long) {}
            override fun onAudioSessionIdChanged(i: Int) {}
            override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {}
            override fun onVolumeChanged(v: Float) {}
            override fun onSkipSilenceEnabledChanged(b: Boolean) {}
            override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {}
            override fun onDeviceVolumeChanged(volume: Int, b: Boolean) {}
            override fun onVideoSizeChanged(videoSize: VideoSize) {}

            override fun onSurfaceSizeChanged(i: Int, i1: Int) {

            }

            override fun onRenderedFirstFrame() {}

            @Deprecated("")
            override fun onCues(list: List<Cue>) {}


            override fun onCues(cues: CueGroup) {
            }

            override fun onMetadata(metadata: Metadata) {}
            override fun onTrackSelectionParametersChanged(trackSelectionParameters: TrackSelectionParameters) {}


        })

    }

    @JvmStatic
    fun nextVideo(
        view: StyledPlayerView,
        lastVisibleItem: Int?,
        previousVisibleItem: Int?,
        adapter: VideoAdapter?
    ) {
        // Nothing changes unless both positions and the adapter are present.
        if (lastVisibleItem != null && previousVisibleItem != null) {
            if (adapter == null) {
                return
            }

            // While the fragment is loading, every overlay control below is hidden.
            val isLoading = adapter.fragment.isLoading.value


            val prevNextLayout = view.findViewById<View>(R.id.bottomLayout)

            val fbLayout = view.findViewById<View>(R.id.fbLayout)
            val call = view.findViewById<View>(R.id.fbCall)
            val whatsapp = view.findViewById<View>(R.id.fbWhatsapp)

            call.visibility = if (isLoading) View.GONE else View.VISIBLE
            whatsapp.visibility = if (isLoading) View.GONE else View.VISIBLE
            fbLayout.visibility = if (isLoading) View.GONE else View.VISIBLE

            // For example, previousVisibleItem -1 hides the bottom layout, and 0 shows it.
            val prevVisibility =
                if (previousVisibleItem >= 0 && !isLoading) View.VISIBLE else View.GONE
            // View.findViewById returns the view itself when its own id matches, so this sets
            // prevNextLayout's visibility.
            prevNextLayout.findViewById<View>(R.id.bottomLayout).visibility = prevVisibility
            // Listeners are replaced on each call, so the latest adapter indices are read at click
            // time.
            prevNextLayout.setOnClickListener {
                with(adapter.recyclerView) {
                    smoothScrollToPosition(adapter.nextVideoIndex.value)
                }
            }

            // With itemCount 5, lastVisibleItem 5 hides the next control and 4 shows it.
            val nextVisibility =
                if (lastVisibleItem >= adapter.itemCount || isLoading) View.GONE else View.VISIBLE
            val nextImageView = view.findViewById<View>(R.id.nextVideo)
            nextImageView.visibility = nextVisibility

            nextImageView.setOnClickListener {
                with(adapter.recyclerView) {
                    smoothScrollToPosition(adapter.previousVideoIndex.value)
                }
            }
        }

    }

    /** The next-video control: the same scroll as nextVideo's nextVideo click. */
    @JvmStatic
    fun onNextVideoClick(adapter: VideoAdapter, view: View) {
        // The index is read when the click happens, not when the control is bound.
        adapter.recyclerView.smoothScrollToPosition(adapter.previousVideoIndex.value)
    }

    /** The previous-video control: the same scroll as nextVideo's bottomLayout click. */
    @JvmStatic
    fun onPreviousVideoClick(adapter: VideoAdapter, view: View) {
        // The scroll target comes from the adapter's index state, not from the view passed in.
        adapter.recyclerView.smoothScrollToPosition(adapter.nextVideoIndex.value)
    }
}
