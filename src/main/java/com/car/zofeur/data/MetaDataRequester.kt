/*
 * Asks applicationData to request metadata; typeValue is not used.
 */
package com.car.zofeur.data

class MetaDataRequester(
    private val activityData: ActivityData
) {
        fun invoke(typeValue: Int?){
            activityData.applicationData.requestMetData()
        }
}
