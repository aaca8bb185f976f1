package app.black

import androidx.lifecycle.q0_2
import kotlinx.coroutines.CoroutineScope
import com.car.zofeur.fragment.black.ActiveTaskFragment

class ActiveTaskLauncher(private val fragment: ActiveTaskFragment, continuation: Any? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = launch()

    /**
     * Passes the fragment and a collector built around it to q0_2.m, suspending as long as that
     * call does.
     */
    suspend fun launch() {
        q0_2.m(fragment, ActiveTaskCollector3(fragment))
    }
}
