/*
 * Holds app-wide user-facing state as state flows: the current MainActivity, pending alert bundles
 * and whether notification and exact-alarm permissions are granted. userAlert merges two of the
 * bundles so that only one alert is shown at a time.
 */
package com.car.zofeur.data

import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.SCHEDULE_EXACT_ALARM
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class UserActions(val context: Context) {
    val activity = MutableStateFlow<com.car.zofeur.MainActivity?>(null)
    val pendingOffline = MutableStateFlow<Bundle?>(null)
    val conflictData = MutableStateFlow<Bundle?>(null)
    val taskDelayReportData = MutableStateFlow<Bundle?>(null)

    // Emits the pending-offline bundle if present, otherwise the conflict bundle
    val userAlert: Flow<Any?> =
        combine<Bundle?, Bundle?, Bundle?>(pendingOffline, conflictData) { t1, t2 ->
            t1 ?: t2
        }

    /**
     * Read once at construction; below API 33 notifications need no runtime grant, so the flow
     * starts true.
     */
    val notificationPermission = MutableStateFlow(
        (Build.VERSION.SDK_INT < 33) ||
            (ContextCompat.checkSelfPermission(context, POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED)
    )
    /**
     * Same check for exact alarms, which counts as granted below API 34.
     */
    val alarmPermission = MutableStateFlow(
        (Build.VERSION.SDK_INT < 34) ||
            (ContextCompat.checkSelfPermission(context, SCHEDULE_EXACT_ALARM) == PackageManager.PERMISSION_GRANTED)
    )
}
