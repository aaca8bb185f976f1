/*
 * Holds one point of a task: its coordinates, order, task id, update time, processed flag and
 * optional tag, with value equality over every field.
 */
package com.car.zofeur.data

import com.google.android.gms.maps.model.LatLng

data class TaskPoint(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var position: Int = -1,
    var taskId: Int = -1,
    var updateTime: Long = 0,
    var processed: Boolean = false,
    var pointTag: String? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskPoint) return false

        // Doubles go through compareTo, not ==, so NaN matches NaN and 0.0 differs from -0.0,
        // which agrees with Double.hashCode.
        if (latitude.compareTo(other.latitude) != 0) return false
        if (longitude.compareTo(other.longitude) != 0) return false
        if (position != other.position) return false
        if (taskId != other.taskId) return false
        if (updateTime != other.updateTime) return false
        if (processed != other.processed) return false
        if (pointTag != other.pointTag) return false

        return true
    }

    /**
     * Hashes the same fields as equals with multiplier 31, so equal points give equal hashes.
     */
    override fun hashCode(): Int {
        var result = latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + position
        result = 31 * result + taskId
        result = 31 * result + updateTime.hashCode()
        result = 31 * result + (if (processed) 1 else 0)
        result = 31 * result + (pointTag?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The position is appended with no separator, so position 3 makes the text end in ")3".
        return LatLng(latitude, longitude).toString() + position
    }
}
