/*
 * Reacts to a PD status update according to the logged-in driver's state. pdAPIStatus is cleared
 * when no user is logged in or the driver is offline. For driverType 1, the PD search page may
 * open and activePD is requested.
 */
package com.car.zofeur.data

import app.home.PdSearchPage
import kotlinx.coroutines.flow.MutableStateFlow

class SetupChaufeurPdStatusHandler(
    private val activityData: ActivityData
) {
    fun handle(it: Pair<String?, PairData<PdDetail, String>?>) {
        if (loginUser(activityData.activity) == null) {
            (activityData.pdAPIStatus as MutableStateFlow<Any?>).value = null
            return
        }
        val chaufeurData = loginUser(activityData.activity)
        if (chaufeurData?.onlineStatus != 1) {
            (activityData.pdAPIStatus as MutableStateFlow<Any?>).value = null
            return
        }
        // Other driver types leave pdAPIStatus untouched.
        if (chaufeurData.driverType != null && chaufeurData.driverType == 1) {
            if (activityData.bookingUtils.activeDriver.value == null) {
                val value = activityData.pdAPIStatus.value
                if (value != null && value.second != null && value.second!!.length == 0 && activityData.bookingData.value == null) {
                    PdSearchPage.f(activityData.activity, null, false, false, 7)

                }
            }
            // addl is null when pdAPIStatus or its second part is null; either case passes
            // pdAPIStatus to applicationData.activePD.
            val addl = (if (activityData.pdAPIStatus.value == null) null else activityData.pdAPIStatus.value!!.second)
            if (addl == null) {
                activityData.applicationData.activePD(activityData.pdAPIStatus)
            }
        }

    }
}
