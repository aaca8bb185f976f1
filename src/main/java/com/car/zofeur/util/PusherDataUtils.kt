/*
 * Rewrites route JSON in place into a smaller form and cuts strings into fixed-size byte pieces.
 * formatRouteData strips top-level tags and, from the first route only, polyline, advisory and
 * distance fields. It keeps per-leg speed readings just for the first leg, under the shorter keys
 * SPI, EPI and SP.
 */
package com.car.zofeur.util

import com.google.gson.JsonObject

object PusherDataUtils {
    /**
     * Mutates and returns the receiver itself. route_Key and legs must be present as arrays, or
     * the chained get calls throw. When taskDeleveried is true, every leg loses its travel
     * advisory.
     */
    fun JsonObject.formatRouteData(taskDeleveried:Boolean=false): JsonObject {
        remove(ConstantKeys.jsonTag)
        remove(ConstantKeys.dateTime)
        get(ConstantKeys.route_Key).asJsonArray.firstOrNull()?.asJsonObject
            ?.apply {
                remove(ConstantKeys.polyLine);remove(ConstantKeys.travelAdvisory) ; remove(ConstantKeys.distanceMeters)
                val listItems=get(ConstantKeys.legs).asJsonArray.map { it as JsonObject }
                listItems.forEach {
                    val index=listItems.indexOf(it)
                    if (index==0 && !taskDeleveried){
                        if(it.has(ConstantKeys.travelAdvisory)) {
                           val speedList=it.get(ConstantKeys.travelAdvisory).asJsonObject.get(ConstantKeys.speedReadings).asJsonArray.map { it as JsonObject }
                            speedList.forEach {
                                // Example: a reading with startPolylineIndex 0, endPolylineIndex
                                // 12 and speed "SLOW" becomes SPI 0, EPI 12, SP "SLOW".
                                it.addProperty(ConstantKeys.SPI,it.get(ConstantKeys.startPolylineIndex).asInt)
                                it.addProperty(ConstantKeys.EPI,it.get(ConstantKeys.endPolylineIndex).asInt)
                                it.addProperty(ConstantKeys.SP,it.get(ConstantKeys.speed).asString)
                                it.remove(ConstantKeys.startPolylineIndex)
                                it.remove(ConstantKeys.endPolylineIndex)
                                it.remove(ConstantKeys.speed)
                            }
                        }
                    }else {
                        it.remove(ConstantKeys.travelAdvisory)
                    }
                    it.remove(ConstantKeys.dataTag);  it.remove(ConstantKeys.distanceMeters);it.remove(ConstantKeys.staticDuration)
                }
            }
        return this
    }
    /**
     * Encodes as UTF-8 and needs a positive chunkSize. For example, 10 bytes with chunkSize 4 give
     * chunks of 4, 4 and 2 bytes, and an empty string gives an empty list.
     */
    fun String.readBytesInChunks(chunkSize: Int): List<ByteArray> {
        val chunks = mutableListOf<ByteArray>()
        val bytes = toByteArray()
        var start = 0
        while (start < bytes.size) {
            val end = minOf(start + chunkSize, bytes.size)
            chunks.add(bytes.sliceArray(start until end))
            start = end
        }
        return chunks
    }
}
