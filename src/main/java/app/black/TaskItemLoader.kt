/*
 * Combines the database flow for taskId with the active task flow through MediaSelectionTransform
 * and passes each latest result to TaskItemCollector, cancelling any unfinished earlier handling.
 */
package app.black

import com.car.zofeur.data.TaskItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import app.video.flow.MediaSelectionTransform

internal suspend fun TaskItemLoader(dialog: CarsBottomSheetDialog, taskId: Int, carId: Int?) {
    val taskFlow: Flow<TaskItem?> = combine(
        dialog.taskListDao.taskIdFlow(taskId),
        dialog.taskUtils.activeTaskFlow,
        MediaSelectionTransform(5, carId)) as Flow<TaskItem?>
    taskFlow.collectLatest {
        TaskItemCollector(dialog, it)
    }
}
