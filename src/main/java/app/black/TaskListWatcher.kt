/*
 * Runs TaskMapCollector only while the controller's fragment is at least STARTED;
 * repeatOnLifecycle cancels it on stop and starts a fresh one on every restart.
 */
package app.black

import com.car.zofeur.database.TaskListDao
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class TaskListWatcher(
    private val controller: TaskMapController,
    private val dao: TaskListDao
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        controller.fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            TaskMapCollector(controller, dao)(this)
        }
    }
}
