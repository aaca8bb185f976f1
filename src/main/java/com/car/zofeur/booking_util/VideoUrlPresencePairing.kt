/*
 * Adds a presence flag to the config pair, and its output feeds VideoListPairing.
 */
package com.car.zofeur.booking_util

import com.car.zofeur.data.MetaConfig
import com.car.zofeur.data.VideoConfigData

internal class VideoUrlPresencePairing : suspend (Pair<List<VideoConfigData>, MetaConfig?>, String?) -> Pair<Pair<List<VideoConfigData>, MetaConfig?>, Boolean> {
    override suspend fun invoke(
        p1: Pair<List<VideoConfigData>, MetaConfig?>,
        p2: String?
    ): Pair<Pair<List<VideoConfigData>, MetaConfig?>, Boolean> {
        // Only presence is kept, and the string itself is dropped. Any non-null value gives true,
        // and null gives false.
        return p1 to (p2 != null)
    }
}
