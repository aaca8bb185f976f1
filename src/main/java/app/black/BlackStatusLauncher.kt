package app.black

import androidx.lifecycle.q0_2
import com.car.zofeur.fragment.black.BlackDashboardFragment
import kotlinx.coroutines.CoroutineScope

class BlackStatusLauncher(private val fragment: BlackDashboardFragment) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Makes a new BlackStatusFetcher on every invocation, bound to this fragment.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope): Unit {
        q0_2.m(fragment, BlackStatusFetcher(fragment))
    }
}
