/*
 * Pairs video configurations with the meta config, which may be null. The result is the input that
 * VideoUrlPresencePairing expects.
 */
package com.car.zofeur.booking_util

import com.car.zofeur.data.MetaConfig
import com.car.zofeur.data.VideoConfigData

internal class VideoConfigPairing : suspend (List<VideoConfigData>, MetaConfig?) -> Pair<List<VideoConfigData>, MetaConfig?> {
    override suspend fun invoke(
        p1: List<VideoConfigData>,
        p2: MetaConfig?
    ): Pair<List<VideoConfigData>, MetaConfig?> {
        return p1 to p2
    }
}
