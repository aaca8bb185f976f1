package com.car.zofeur.data

import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.SCHEDULE_EXACT_ALARM
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import compat.PermissionCompat
import flow.CombinedFlow
import kotlinx.coroutines.flow.Flow
import flow.FlowUtils

class UserActions(val context: Context) {
    val activity = FlowUtils.stateOf<com.car.zofeur.MainActivity?>(null)
    val pendingOffline = FlowUtils.stateOf<Bundle?>(null)
    val conflictData = FlowUtils.stateOf<Bundle?>(null)
    val taskDelayReportData = FlowUtils.stateOf<Bundle?>(null)

    // Emits the pending-offline bundle if present, otherwise the conflict bundle
    val userAlert: Flow<Any?> =
        CombinedFlow<Bundle?, Bundle?, Bundle?>(pendingOffline, conflictData) { t1, t2 ->
            t1 ?: t2
        }

    /**
     * POST_NOTIFICATIONS is checked only from API 33; below that it counts as granted. The value
     * is read once, at construction.
     */
    val notificationPermission = FlowUtils.stateOf(
        (Build.VERSION.SDK_INT < 33) ||
            (PermissionCompat.checkSelfPermission(context, POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED)
    )
    /**
     * SCHEDULE_EXACT_ALARM is checked only from API 34; older versions count as granted.
     */
    val alarmPermission = FlowUtils.stateOf(
        (Build.VERSION.SDK_INT < 34) ||
            (PermissionCompat.checkSelfPermission(context, SCHEDULE_EXACT_ALARM) == PackageManager.PERMISSION_GRANTED)
    )
}
