/*
 * Handles each active task read from the store. It publishes the task to the repository's shared
 * active-task flow. When the current stage has no target location, it removes that stage's route
 * line. It then refreshes customer cars.
 */
package app.task

import com.car.zofeur.data.ActiveTask
import com.car.zofeur.data.DropoffWayPoint
import com.car.zofeur.data.TaskItem
import com.google.android.gms.maps.model.LatLng

class ActiveTaskCollector(private val repository: TaskStatusHelper) : suspend (ActiveTask?) -> Unit {
    override suspend fun invoke(value: ActiveTask?) {
        repository.activeTaskFlow.value = value
        if (value != null) {
            val taskItem = repository.activeTaskFlow.value as TaskItem?
            // Without a target location for the current stage, its route line is removed
            val endLatLong: LatLng? = if (repository.taskData.isDriverReady(taskItem)) {
                // When the driver is ready, the target is the task's end point. If no end point is
                // set, it falls back to the last waypoint's location.
                value.endLatLong()
                    ?: value.wayPoints?.lastOrNull()?.loc()
            } else {
                value.startLatLong()
            }
            if (endLatLong == null) {
                repository.taskUtilDao.removePoly(value.rideStatus ?: "")
            }
        }
        if (value != null) {
            repository.fetchCustomerCars(false, repository.activeTaskFlow.value as TaskItem?)
        }
    }
}
