/*
 * Combines location permission, the DAO task list and the current location into one nested pair,
 * and hands each latest value to TaskMarkerSync; a null taskListFlow throws at once.
 */
package app.black

import com.car.zofeur.database.TaskListDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class TaskMapCollector(
                       private val controller: TaskMapController,
                       private val dao: TaskListDao) {
    suspend operator fun invoke(scope: CoroutineScope) {
        controller.mapUtil.locationPermissionMap
            .combine(dao.taskListFlow()!!) { t1, t2 -> t1 to t2 }
            .combine(controller.locationFlow) { pair, location -> pair to location }
            .collectLatest(TaskMarkerSync(controller))
    }
}
