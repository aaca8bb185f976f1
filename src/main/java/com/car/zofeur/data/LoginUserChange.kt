/*
 * Stores a new login user and driver type, calling setupChaufeur only when the type changes to 1;
 * an equal login does nothing.
 */
package com.car.zofeur.data

suspend fun ActivityData.onLoginUserChanged(login: LoginUser?) {
    if (loginUser == login) {
        return
    }

    login?.let {
        if (it.driverType != null) {
            if (it.driverType == 1 && driverType != it.driverType) {
                setupChaufeur()
            }
        }
    }
    this.loginUser = login
    this.driverType = login?.driverType
}
