package com.car.zofeur.data

import android.content.Context
import flow.FlowUtils
import flow.raw.ObservableValue
import com.google.android.gms.location.DetectedActivity as MotionActivity

class UseActivityUtils(val context: Context) {
    /**
     * Holds null initially, so observers must handle the empty state.
     */
    var detectedActivity: ObservableValue = FlowUtils.stateOf(null)
    var activityList = mutableListOf<MotionActivity>()
}
