/*
 * Builds the action list for the next task, with share-fare first and cancel last. The actions in
 * between depend on task state, car, destination, mode and notes. The list is then published to
 * dataList. Nothing changes when there is no next task.
 */
package app.black

import com.car.zofeur.R
import com.car.zofeur.data.PairData
import com.car.zofeur.data.TaskItem
import com.car.zofeur.fragment.black.ActiveTaskViewModel

internal class TaskActionsBuilder(private val model: ActiveTaskViewModel) {
    suspend fun build(triple: Pair<TaskItem?, TaskItem?>) {
        val next = triple.first ?: return
        model.customerCar.value =next.customerCar
        val nextNext = triple.second
        val dataList = ArrayList<PairData>()
        dataList.add(PairData(R.id.action_share_fare))

        val taskStarted = model.taskUtils.taskState.isTaskStarted(next)
        val driverReady = model.taskUtils.taskState.isDriverReady(next)
        // The handle-task action appears only when the current task has started and a following
        // task exists.
        if (taskStarted && nextNext != null) {
            dataList.add(PairData(R.id.action_handle_task))
        }
        if (!model.taskUtils.taskState.isTaskStarted(next)) {
            dataList.add(PairData(R.id.action_update_trip_details))
        }
        if (next.customerCar != null) {
            dataList.add(PairData(R.id.action_update_car_details))
        }
        val destination =
            next.endLatLong() ?: next.wayPoints?.lastOrNull()?.loc()
        if (driverReady && destination != null) {
            val action = if (taskStarted) R.id.action_show_route_start_ride else R.id.action_show_route_to_pickup
            dataList.add(PairData(action))
        }
        if (next.taskMode == 2) {
            dataList.add(PairData(R.id.action_show_waiting_time))
        }
        if (!next.notes.isNullOrEmpty() && !model.taskUtils.taskState.isTaskStarted(next)) {
            dataList.add(PairData(R.id.action_show_notes))
        }
        dataList.add(PairData(R.id.action_cancel_task))
        model.dataList.value = dataList
    }
}
