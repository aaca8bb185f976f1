/*
 * Navigates to the task delay screen for each non-null report, then clears it so that it is not
 * shown again.
 */
package com.car.zofeur.data

import com.car.zofeur.util.ConstantKeys
import kotlinx.coroutines.flow.collectLatest

suspend fun ActivityData.collectTaskDelayReport() {
    taskDelayReportData.collectLatest { alert ->
        alert?.let { ad -> activity.navController.navigate(ConstantKeys.taskDelayFragment, ad, null) }
        taskDelayReportData.value = null
    }
}
