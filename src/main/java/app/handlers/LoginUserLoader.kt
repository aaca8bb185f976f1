/*
 * Collects the fragment's loginData.loginUser stream and, for each non-null user it emits, hands
 * that user's driver documents to the fragment's view model.
 */
package app.handlers

import com.car.zofeur.data.LoginUser
import com.car.zofeur.fragment.login.PublishPhotoFragment
import kotlinx.coroutines.CoroutineScope

class LoginUserLoader(private val fragment: PublishPhotoFragment, completion: Any? = null) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends for as long as collection runs, so invoke returns only when the collected stream
     * finishes.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.load()

    suspend fun CoroutineScope.load() {
        val loginData = fragment.loginData
        (loginData.loginUser).collect { user: LoginUser? ->
            if (user != null) {
                (fragment.viewModel.setDocuments(fragment, user.driverDocuments))
            }
        }
    }
}
