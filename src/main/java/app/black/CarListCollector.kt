package app.black

import app.video.flow.MediaSelectionTransform
import com.car.zofeur.data.TaskMemberCar
import kotlinx.coroutines.flow.combine

/** Lists the cars cached in customerCarsMap for the active task's customer. */
internal suspend fun CarListCollector(adapter: TaskMemberAdapter) {
    combine(adapter.progressState, adapter.emptyState, MediaSelectionTransform(4, adapter))
        .collect { adapter.submitList((it as List<*>?)?.filterIsInstance<TaskMemberCar>()) }
}
