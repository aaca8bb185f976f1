/*
 * Feeds each emitted login user to a language loader; collectLatest cancels an unfinished load
 * once a newer user arrives.
 */
package app.handlers

import com.car.zofeur.fragment.login.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class LoginUserLoader3(val viewModel: LoginViewModel) {
    suspend operator fun CoroutineScope.invoke() {
        viewModel.loginUser.collectLatest(LanguageLoader(viewModel)::invoke)
    }
}
