package app.task

import android.support.v4.media.session.b_2
import androidx.fragment.app.Fragment
import com.car.zofeur.data.ActiveTask
import com.car.zofeur.data.ServerDataa
import com.car.zofeur.data.TaskItem
import com.car.zofeur.server.DataCallBack

class TaskStatusCallback(
    private val owner: TaskStatusHelper,
    private val taskItem: TaskItem,
    private val nextStatus: String,
    private val removeFromDatabase: Boolean,
    private val taskId:Int,
    private val onFailure: Fragment?
): DataCallBack<Any?> {
    override fun formatResponse(response: Any?) {
        val responseData=response as ServerDataa<*>
        // Cleared before the outcome check, so it resets on failure as well.
        owner.processingFlow.value =false
        // On failure only onFailure, if given, is notified, and no status is changed.
        if (responseData.isSuccess()){
            //update the current taskItem object's status
            taskItem.rideStatus = nextStatus
            //if the trip step change is being tracked
            owner.activeTaskFlow.value?.run {
                rideStatus=nextStatus
            }
            // Stays 0 for a plain TaskItem, so a kept plain item always triggers
            // refreshActiveTask.
            var result = 0
            if (taskItem is ActiveTask) result = owner.activeTaskDao.updateActiveTaskItem(taskItem)
            owner.taskLocationUtils.updateLiveActivity(true)
            //update saved task
            if (removeFromDatabase){
                // Dropped from both the active task store and the task list.
                owner.activeTaskDao.removeActiveTask(taskId)
                owner.taskListDao.removeTask(taskId)
            }else{
                // A null progress picks the first way point not yet saved.
                if (taskItem is ActiveTask) owner.taskData.addPendingTaskPoint(
                    null,taskItem
                )
                //get a fresh copy of the ride data if it hasn't been updated yet
                if (result <= 0) owner.refreshActiveTask()
            }
        }else onFailure?.let { b_2.r(it, responseData) }
    }
}
