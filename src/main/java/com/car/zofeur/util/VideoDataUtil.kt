/*
 * Picks the tutorial videos that apply to an active booking: it matches service type, agreement
 * mode and, for marking agreements, pickup or drop ride type. formatList takes the configurations
 * and view records packed in nested pairs. It flags each video's showMore from its total view
 * count and returns both the videos unwatched for this booking and the full reordered list. The
 * other methods load their inputs from the DAO or take formatList's first result.
 */
package com.car.zofeur.util

import com.car.zofeur.data.ActiveRequestBooking
import com.car.zofeur.data.MetaConfig
import com.car.zofeur.data.VideoConfigData
import com.car.zofeur.data.VideoData
import com.car.zofeur.database.AppDatabase
import com.car.zofeur.database.UtilDAO

class VideoDataUtil(val appDatabase: AppDatabase) {

   val utilDao: UtilDAO = appDatabase.utilDAO()

    private fun ActiveRequestBooking.isDigitalAgreement(): Boolean {
        return (rentalAgreementImages == true) || (rentalAgreementMarkings == true)
    }

    private fun ActiveRequestBooking.isNoAgreement(): Boolean {
        return (rentalAgreementImages == false) && (rentalAgreementMarkings == false)
    }

    private fun ActiveRequestBooking.isBoth(): Boolean {
        return isDigitalAgreement() || isNoAgreement()
    }


    fun formatList(videoStatus: Pair<Pair<Pair<Pair<List<VideoConfigData>, MetaConfig>, Boolean>, List<VideoData>>, ActiveRequestBooking?>): Pair<List<VideoConfigData>?, List<VideoConfigData>?>? {
        val booking = videoStatus.second ?: return null

        val status = videoStatus.first
        // Ids of the videos already recorded as viewed for this booking.
        val viewData = status.second.filter { it.bookingId == booking.id }.map { it.videoId }
        val metaConfigData = status.first.first.second
        val allVideosSeen = utilDao.videDataListLatest().map { it.videoId }

        // showMore stays true while the video's view records across all bookings number fewer than
        // the limit; with a limit of 3, two records give true. This sets the flag on the passed
        // objects themselves.
        val videos = status.first.first.first?.map { it.also { it.showMore = allVideosSeen.count { s -> it.id == s } < (metaConfigData?.tutorialVideoMaxCount ?: ConstantKeys.MaxVideoCount) } }?.filter { video ->
            video.typeOfService.equals(booking.vendorServiceType, false) &&
                    when {
                        // Images take precedence over markings, and only markings bookings check
                        // ride type.
                        booking.rentalAgreementImages == true -> video.agreementType == 1
                        booking.rentalAgreementMarkings == true -> video.agreementType == 2 && if (booking.isVendorDrop()) (video.rideType == ConstantKeys.rideTypeDrop || video.rideType == ConstantKeys.rideTypePickDrop) else (video.rideType == ConstantKeys.rideTypePick || video.rideType == ConstantKeys.rideTypePickDrop)
                        else -> video.agreementType == 0
                    }
        }?.toMutableList()
        // Sorting on the Boolean puts showMore false before true.
        val updatedVideos = videos?.filter {
            it.id !in viewData
        }?.sortedBy { it.showMore }

        // Videos not yet seen for this booking come first
        videos?.apply {
            if (size > 1) {
                // Unseen entries sort first, because false orders before true.
                sortBy { data -> viewData.any { s -> data.id == s } }
            }
        }

        return Pair(updatedVideos, videos)
    }

    fun videoData(videoStatus: Pair<Pair<Pair<Pair<List<VideoConfigData>, MetaConfig>, Boolean>, List<VideoData>>, ActiveRequestBooking?>): VideoConfigData? {
        return formatList(videoStatus)?.first?.firstOrNull()
    }

    /** The videos still to watch for [booking], from the stored video configuration. */
    fun getVideoList(booking: ActiveRequestBooking?, metaConfig: MetaConfig?): MutableList<Any>? {
        val configs = DataUtils.fromString(utilDao.getPreferenceLike(ConstantKeys.Download_Links), Array<VideoConfigData>::class.java)?.toList() ?: return null
        // The Boolean slot is ignored by formatList, and a null metaConfig returns null before any
        // filtering.
        return formatList(Pair(Pair(Pair(Pair(configs, metaConfig ?: return null), false), utilDao.videDataListLatest()), booking))?.first?.toMutableList()
    }

    fun getAllVideos(): List<VideoData> = utilDao.videDataListLatest()

}
