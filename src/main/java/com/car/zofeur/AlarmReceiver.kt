package com.car.zofeur

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.di.AppComponent
import com.car.zofeur.util.ShiftAlarmManagement

/**
 * The shift alarm set by ShiftAlarmManagement.startAlarm: when it fires the shift state is
 * evaluated again (start or end of the shift).
 */
class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val component = (context.applicationContext as LogApplication).generatedComponent() as AppComponent
        (component.shiftAlarmManagementProvider.get() as ShiftAlarmManagement).alarmType(intent.extras)
    }
}
