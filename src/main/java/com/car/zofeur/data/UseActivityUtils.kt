package com.car.zofeur.data

import android.content.Context
import flow.FlowUtils
import kotlinx.coroutines.flow.MutableStateFlow
import com.google.android.gms.location.DetectedActivity as MotionActivity

class UseActivityUtils(val context: Context) {
    /**
     * Holds null initially, so observers must handle the empty state.
     */
    var detectedActivity: MutableStateFlow<Any?> = FlowUtils.stateOf(null)
    var activityList = mutableListOf<MotionActivity>()
}
