/*
 * Tracks task progress and records the next way point a driver should reach. Readiness and start
 * checks compare positions in TaskStatusHelper.statusOrder, so a later status counts as passing an
 * earlier one. addPendingTaskPoint uses those checks, the stored task points from taskUtilDao and
 * the task's way points to add at most one new point per call.
 */
package app.task

import android.content.Context
import android.util.Log
import com.car.zofeur.data.ActiveTask
import com.car.zofeur.data.DropoffWayPoint
import com.car.zofeur.data.TaskItem
import com.car.zofeur.data.TaskPoint
import com.car.zofeur.database.ActiveTaskDao
import com.car.zofeur.database.TaskUtilDao
import com.car.zofeur.server.ApiRepository
import kotlinx.coroutines.flow.MutableStateFlow

class TaskPointUpdater(
    private val context: Context,
    val activeTaskDao: ActiveTaskDao,
    val apiRepository: ApiRepository,
    private val taskUtilDao: TaskUtilDao
) {

    companion object {
        fun isTaskStarted(activeTask: TaskItem?): Boolean {
            val statusOrder = TaskStatusHelper.statusOrder
            // A status missing from statusOrder gives index -1, which fails this check as long as
            // "driver-start-task" is listed.
            return activeTask != null &&
                    statusOrder.indexOf(activeTask.rideStatus) >= statusOrder.indexOf("driver-start-task")
        }

        fun isCurrentDriverReady(taskPointUpdater: TaskPointUpdater):Boolean{
            val activeTask=taskPointUpdater.activeTaskState.value
            return isDriverReady(activeTask)
        }

        fun isDriverReady(activeTask: TaskItem?): Boolean{
            val statusOrder = TaskStatusHelper.statusOrder
            return activeTask != null &&
                    statusOrder.indexOf(activeTask.rideStatus) >= statusOrder.indexOf("driver-i-am-ready")
        }
    }

    /**
     * Seeded once at construction from the DAO; isCurrentDriverReady reads its current value.
     */
    val activeTaskState = MutableStateFlow(activeTaskDao.activeTask())

    fun addPendingTaskPoint(progress: Int?, activeTask: ActiveTask?) {
        if (!isTaskStarted(activeTask)) return
        activeTask?:return
        activeTask.wayPoints?.let {
            val newWayPoints = ArrayList(it)
            // The drop-off point is appended after the way points only when at least one way point
            // exists.
            if (newWayPoints.isNotEmpty())
                activeTask.endLatLong()?.let { endLatLng ->
                    newWayPoints.add(
                        DropoffWayPoint(
                            location = endLatLng
                        ))
                }

            val pendingTaskPoints = taskUtilDao.pointList()
            // With no progress, takes the first way point with no stored point. Otherwise it takes
            // the way point at that index, and an index at or past the end gives null.
            val findFilter = if (progress == null)
                newWayPoints.firstOrNull { location -> pendingTaskPoints.none { point -> point.pointTag == location.tag() } }
            else if (progress < newWayPoints.size) newWayPoints[progress] else null

            findFilter?.let { lastWayPoint ->
                var indx = newWayPoints.indexOf(lastWayPoint) - 1
                var isProcessed: Boolean? = true

                // processed is null when no stored point matches, which also ends the loop.
                while (indx >= 0 && isProcessed == true) {
                    // earlier way points are looked up until one is not processed
                    isProcessed = pendingTaskPoints.find { it.pointTag == newWayPoints[indx].tag() }?.processed
                    indx--
                }

                // Example: way points A and B plus drop-off D. Stored A is processed and B is not.
                // With null progress D is chosen, B stops the loop, and nothing is added. If B
                // were processed, D is added with index 2.
                if (isProcessed == true) {
                    Log.e("Task Point", "Added")
                    taskUtilDao.addTaskPoint(
                        TaskPoint(
                            lastWayPoint.latitude,
                            lastWayPoint.longitude,
                            newWayPoints.indexOf(lastWayPoint),
                            activeTask.id,
                            System.currentTimeMillis(),
                            false,
                            lastWayPoint.tag()
                        )
                    )
                }
            }
        }
    }

    /** The instance forms the task code calls. */
    val isCurrentDriverReady: Boolean get() = isCurrentDriverReady(this)
    /**
     * Instance forms that delegate to the companion checks.
     */
    fun isTaskStarted(activeTask: TaskItem?): Boolean = Companion.isTaskStarted(activeTask)
    fun isDriverReady(activeTask: TaskItem?): Boolean = Companion.isDriverReady(activeTask)
}
