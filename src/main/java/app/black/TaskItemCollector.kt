/*
 * Stores each task in the dialog and refetches its cars; a null task also dismisses it.
 */
package app.black

import com.car.zofeur.data.TaskItem

internal suspend fun TaskItemCollector(dialog: CarsBottomSheetDialog, item: TaskItem?) {
    if (item == null)
        dialog.dismiss()
    dialog.taskIdState.value = item
    dialog.taskUtils.fetchCustomerCars(true, item)
}
