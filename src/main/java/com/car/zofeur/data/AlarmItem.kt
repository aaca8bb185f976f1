package com.car.zofeur.data

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only shiftType may be null; both times are required strings.
 */
class AlarmItem(@field:b_2("shift_start_time")
var  startTime:String, @field:b_2("shift_type") var shiftType:String? = null,
                @field:b_2("shift_end_time") var endTime:String)
