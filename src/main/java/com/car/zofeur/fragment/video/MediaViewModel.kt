package com.car.zofeur.fragment.video

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.database.AppDatabase
import com.car.zofeur.util.VideoDataUtil
import download.BookingSessionManager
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
     * Null means nothing has been published yet, which is distinct from an empty list.
     */
    val medialList = MutableStateFlow<List<Any?>?>(null)
    val langList = MutableStateFlow<List<Any?>?>(null)
    val allWatched = MutableStateFlow(false)
    val currentVisibleItem = MutableStateFlow(0)
    val utilDao = appDatabase.utilDAO()

    init {
        viewModelScope.launch {
            val mediaFlow = utilDao.videoData2()
            // The lists are published only when both the download file and the languages are
            // present. startVideoDownload still runs on every emission, whether or not they were
            // published.
            mediaFlow.collect { info ->
                if (info.hasDownloadFile() && info.hasLang()) {
                    medialList.value = info.medias
                    val langs = info.langs
                    val names = langs.map { it.languageName }
                    langList.value = names
                }
                downloader.startVideoDownload()
            }
        }
        viewModelScope.launch {
            val mediaFlow = utilDao.getMediaList()
            mediaFlow.collect { isAllWatch ->
                allWatched.value = isAllWatch
            }
        }
    }
}
