/*
 * Runs BlackStatusFetcher whenever the dashboard fragment reaches STARTED; repeatOnLifecycle
 * cancels that collection when the fragment falls below STARTED and restarts it on return.
 */
package app.black

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.car.zofeur.fragment.black.BlackDashboardFragment
import kotlinx.coroutines.CoroutineScope

class BlackStatusLauncher(private val fragment: BlackDashboardFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope): Unit {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED, BlackStatusFetcher(fragment))
    }
}
