/*
 * Adds the video list to the config-and-flag pair, nesting it one level deeper. The output matches
 * the first parameter of VideoBookingPairing.
 */
package com.car.zofeur.booking_util

import com.car.zofeur.data.MetaConfig
import com.car.zofeur.data.VideoConfigData
import com.car.zofeur.data.VideoData

internal class VideoListPairing : suspend (Pair<Pair<List<VideoConfigData>, MetaConfig?>, Boolean>, List<VideoData>) -> Pair<Pair<Pair<List<VideoConfigData>, MetaConfig?>, Boolean>, List<VideoData>> {
    override suspend fun invoke(
        p1: Pair<Pair<List<VideoConfigData>, MetaConfig?>, Boolean>,
        p2: List<VideoData>
    ): Pair<Pair<Pair<List<VideoConfigData>, MetaConfig?>, Boolean>, List<VideoData>> {
        return p1 to p2
    }
}
