/*
 * Last step of the video pairing chain. It attaches the active booking, which may be null, to the
 * already nested video configuration, URL presence flag and video list.
 */
package com.car.zofeur.booking_util

import com.car.zofeur.data.ActiveRequestBooking
import com.car.zofeur.data.MetaConfig
import com.car.zofeur.data.VideoConfigData
import com.car.zofeur.data.VideoData

internal class VideoBookingPairing : suspend (Pair<Pair<Pair<List<VideoConfigData>, MetaConfig?>, Boolean>, List<VideoData>>, ActiveRequestBooking?) -> Pair<Pair<Pair<Pair<List<VideoConfigData>, MetaConfig?>, Boolean>, List<VideoData>>, ActiveRequestBooking?> {
    override suspend fun invoke(
        p1: Pair<Pair<Pair<List<VideoConfigData>, MetaConfig?>, Boolean>, List<VideoData>>,
        p2: ActiveRequestBooking?
    ): Pair<Pair<Pair<Pair<List<VideoConfigData>, MetaConfig?>, Boolean>, List<VideoData>>, ActiveRequestBooking?> {
        // The result nests four levels deep. Callers unpack it through first and second in the
        // same order the pairings were applied.
        return p1 to p2
    }
}
