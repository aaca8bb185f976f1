package app.black

import com.car.zofeur.fragment.black.ActiveTaskFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * While the active task screen is started, follows its task in the database (ActiveTaskLoader2);
 * once neither its task nor a running one is left (the task completed), the app goes to its
 * default page, as the booking page does when its booking ends.
 */
class ActiveTaskCollector3(private val fragment: ActiveTaskFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val model = fragment.viewModel
        scope.launch {
            model.activeTask.combine(model.runningTask) { task, running -> task ?: running }
                .collect { if (it == null) fragment.activityUtils.moveToHome() }
        }
        ActiveTaskLoader2(model).load()
    }
}
