/*
 * Publishes the language IDs from a possibly null login user's driver languages as the view
 * model's selected languages.
 */
package app.handlers

import com.car.zofeur.data.LoginUser
import com.car.zofeur.fragment.login.LoginViewModel
import com.car.zofeur.util.ConstantKeys

class LanguageLoader(val viewModel: LoginViewModel) {
    suspend operator fun invoke(user: LoginUser?) {
        // A null user or language list leaves the selection unchanged.
        user?.driverLanguages
            ?.let { languages ->
                viewModel.selectedLanguage.setValue(languages.map { it.asJsonObject.get(ConstantKeys.LanguageID).asString })
            }
    }
}
