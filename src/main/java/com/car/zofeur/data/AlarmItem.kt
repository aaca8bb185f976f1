/*
 * Holds one shift's start and end times and an optional shift type, read by Gson from the shift_*
 * JSON keys.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

class AlarmItem(@field:SerializedName("shift_start_time")
var  startTime:String, @field:SerializedName("shift_type") var shiftType:String? = null,
                @field:SerializedName("shift_end_time") var endTime:String)
