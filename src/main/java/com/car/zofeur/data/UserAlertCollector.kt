/*
 * On each user alert, shows any pending offline prompt and any conflict prompt independently; the
 * emitted value is unused.
 */
package com.car.zofeur.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

suspend fun ActivityData.collectUserAlert() {
    userAlert.collectLatest {
        val version = pendingOffline.value
        val upgrade = conflictData.value

        if (version != null) {
            // A new LiveData per alert sends its initial true to showPendingOffline.
            val showing = MutableLiveData(true)
            showing.observe(activity) {
                activity.showPendingOffline(showing, version)
            }
        }

        if (upgrade != null) {
            // This runs in the activity's scope, so collectLatest does not cancel it.
            activity.lifecycleScope.launch {
                activity.showConflict(upgrade)
            }
        }
    }
}
