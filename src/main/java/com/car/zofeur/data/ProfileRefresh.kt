/*
 * Reloads the profile by delegating to the application data's getProfile.
 */
package com.car.zofeur.data

suspend fun ActivityData.refreshProfile() {
    applicationData.getProfile()
}
