/*
 * Re-formats the logged-in user whenever the login-user flow, wrapped in IndexedFlow, emits.
 * collectLatest drops an unfinished formatting call when a newer value comes, and invoke suspends
 * while collection runs.
 */
package app.home

import com.car.zofeur.fragment.home.ProfileMapViewModel
import app.booking.chat.IndexedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class LoginUserAddressCollector(private val model: ProfileMapViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val loginUser = model.loginData.loginUser
        val indexed = IndexedFlow(loginUser, 1)
        val collector = LoginUserFormatter(model)
        indexed.collectLatest(collector::invoke)
    }
}
