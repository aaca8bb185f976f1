package app.black

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import com.car.zofeur.fragment.black.ActiveTaskFragment

class ActiveTaskLauncher(private val fragment: ActiveTaskFragment, continuation: Any? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = launch()

    /**
     * Passes the fragment and a collector built around it to repeatOnLifecycle(STARTED), suspending as long as that
     * call does.
     */
    suspend fun launch() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED, ActiveTaskCollector3(fragment))
    }
}
