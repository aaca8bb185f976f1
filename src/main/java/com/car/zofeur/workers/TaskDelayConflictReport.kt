package com.car.zofeur.workers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.di.AppComponent
import app.task.TaskStatusHelper
import com.car.zofeur.LogApplication

/** The conflict alarm TaskStatusHelper sets: when it fires, the task conflicts are checked again. */
class TaskDelayConflictReport : BroadcastReceiver() {
    interface TaskDelayListener

    override fun onReceive(context: Context, intent: Intent) {
        val component = (context.applicationContext as LogApplication).generatedComponent() as AppComponent
        (component.taskStatusHelperProvider.get() as TaskStatusHelper).checkTaskConflicts()
    }
}
