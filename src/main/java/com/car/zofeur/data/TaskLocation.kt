/*
 * One location sample tied to a task, with speed, time, status, polyline and activity. Speed has
 * no default, so every caller must pass it.
 */
package com.car.zofeur.data

data class TaskLocation(var latitude: Double = 0.0, var longitude: Double = 0.0, var speed : Float, var time: Long = 0,
                        var taskId: Int = 0, var taskStatus: String? = null, var polyLine: String? = null,
                        var userActivity : Int? = null, var dataTag: String? = null)
