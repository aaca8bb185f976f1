/*
 * Removes the PD driver only when the status equals ConstantKeys.PD_RIDE_COMPLETED; other values
 * are ignored.
 */
package com.car.zofeur.data

import com.car.zofeur.util.ConstantKeys

class SetupChaufeurCompletedHandler(
    private val activityData: ActivityData
) {
    fun handle(it: String?) {
        if (it == ConstantKeys.PD_RIDE_COMPLETED) {
            activityData.bookingUtils.removePdDriver()
        }
    }
}
