/*
 * Holds shared activity-detection state: a state flow of the latest value and a list of detected
 * activities.
 */
package com.car.zofeur.data

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import com.google.android.gms.location.DetectedActivity

class UseActivityUtils(val context: Context) {
    var detectedActivity: MutableStateFlow<Any?> = MutableStateFlow(null)
    var activityList = mutableListOf<DetectedActivity>()
}
