package app.black

import app.task.TaskStatusHelper
import com.car.zofeur.data.ActiveTask
import com.car.zofeur.data.TaskItem
import com.car.zofeur.fragment.black.ActiveTaskViewModel

/** Updates active task UI models and conflict state from task item flows. */
class ActiveTaskUpdater(private val model: ActiveTaskViewModel) {
    suspend operator fun invoke(item: TaskItem?) {
        // A null item leaves wasActiveTask as it was.
        item?.let { model.wasActiveTask.value = it as? ActiveTask }

        // Task mode 2 uses the status labels; any other mode, and a null item, uses the display
        // labels.
        model.textMap.value = if (item?.taskMode == 2) TaskStatusHelper.statusLabels
        else TaskStatusHelper.statusDisplayLabels
        // Set before the conflict check, which reads it.
        model.activeTask.value = item
        // Without a running task there is nothing to compare against.
        model.taskConflict.value = model.runningTask.value == null ||
            model.runningTask.value?.id == model.activeTask.value?.id
    }
}
