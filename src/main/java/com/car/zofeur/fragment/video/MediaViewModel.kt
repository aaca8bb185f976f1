/*
 * Holds the video page's state as StateFlows: the media list, its languages, whether all videos
 * are watched, and the index of the visible item. init starts three coroutines in viewModelScope
 * that fill these flows and trigger downloads, and they are cancelled when the ViewModel is
 * cleared.
 */
package com.car.zofeur.fragment.video

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.database.AppDatabase
import com.car.zofeur.util.VideoDataUtil
import app.booking.BookingSessionManager
import app.video.flow.MediaListCollector2
import app.video.flow.VideoFlowCollector
import com.car.zofeur.data.VideoConfigData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MediaViewModel(
    val state: SavedStateHandle,
    val appDatabase: AppDatabase,
    val downloader: BookingSessionManager,
    val videoDataUtil: VideoDataUtil,
    val bookingUtils: BookingUtils
) : ViewModel() {

    /**
     * Null until the first list is published, which tells "not loaded yet" apart from an empty
     * list.
     */
    val medialList = MutableStateFlow<List<VideoConfigData>?>(null)
    val langList = MutableStateFlow<List<String>?>(null)
    val allWatched = MutableStateFlow(false)
    /**
     * Starts at 0, the first item.
     */
    val currentVisibleItem = MutableStateFlow(0)
    /**
     * The DAO is taken once, at construction.
     */
    val utilDao = appDatabase.utilDAO()

    init {
        // The list of the active booking's videos (and allWatched) comes from VideoFlowCollector;
        // the languages of the visible video from MediaListCollector2.
        viewModelScope.launch {
            VideoFlowCollector(this@MediaViewModel).collectVideos()
        }
        // startVideoDownload runs on every published url list.
        viewModelScope.launch {
            downloader.videoUrls.collect { downloader.startVideoDownload() }
        }
        viewModelScope.launch {
            MediaListCollector2(this@MediaViewModel).collect()
        }
    }
}
