/*
 * Calls refresh on the wrapped Role each time handle runs, ignoring the LoginUser value.
 */
package app.di

import com.car.zofeur.data.LoginUser

class LoginUserHandler(private val handler: Role) {

    suspend fun handle(value: LoginUser) {
        handler.refresh()
    }
}
