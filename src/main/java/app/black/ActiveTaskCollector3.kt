package app.black

import com.car.zofeur.fragment.black.ActiveTaskFragment
import kotlinx.coroutines.CoroutineScope

/** While the active task screen is started, follows its active and next task. */
class ActiveTaskCollector3(private val fragment: ActiveTaskFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ActiveTaskCollector(fragment.viewModel)(scope)
}
