/*
 * Room table of speed readings with their position; ride_id plus speed_time form the key, allowing
 * one row per ride per millisecond.
 */
package com.car.zofeur.data

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity

const val TABLE_SPEED_LIMITS = "BookingSpeedLimits"

@Keep
@Entity(tableName = TABLE_SPEED_LIMITS, primaryKeys = ["ride_id", "speed_time"])
data class BookingSpeedLimits constructor(

    @ColumnInfo(name = "ride_id")
    var rideId: Int,

    var speed: Float,

    @ColumnInfo(name = "speed_time")
    val speedTime: Long,

    val latitude: Double,

    val longitude: Double

)
