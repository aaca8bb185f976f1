/*
 * Writes a server reply into the local task database, with mode choosing how the reply is read.
 * Mode 0 reads it as the driver's task list: it saves the channel record and upserts each
 * unfinished task, then passes the kept ids to removeList. Any other mode reads it as one task's
 * owner and members. It upserts them, passes their ids to removeOtherMember and records whether
 * the sync succeeded.
 */
package app.task

import com.car.zofeur.data.ServerDataa
import com.car.zofeur.data.TaskItem
import com.car.zofeur.data.TaskListInfo
import com.car.zofeur.data.TaskListResponse
import com.car.zofeur.data.TaskResponse
import com.car.zofeur.data.CustomerDetail
import com.car.zofeur.data.loginUser
import com.car.zofeur.data.updatePreference
import com.car.zofeur.server.DataCallBack
import com.car.zofeur.util.ConstantKeys

class TaskResponseCallback(
    private val repository: TaskStatusHelper,
    private val mode: Int
) : DataCallBack<Any?> {
    override fun formatResponse(o: Any?) {
        // A null argument, or one that is not a ServerDataa, makes this cast throw.
        val serverData = o as ServerDataa<*>
        when (mode) {
            0 -> if (serverData.isSuccess()) {
                val taskListResponse = serverData.data as TaskListResponse?
                val channelName = taskListResponse?.pusherChannel
                val responseList = taskListResponse?.list?.toMutableList() ?: mutableListOf()
                val newTaskList = mutableListOf<TaskItem>()
                for (newTask in responseList) {
                    // Tasks with status driver-complete-task are dropped here, so they are not
                    // saved and their ids are not passed to removeList.
                    if (newTask.rideStatus != "driver-complete-task") newTaskList.add(newTask)
                }
                val newTaskList1 = newTaskList.toMutableList()
                val driver = loginUser(repository.appContext)
                // Nothing is written when no user is logged in.
                driver?.let {
                    val driverId = it.driverId
                    val taskIdList = mutableListOf<Int>()
                    val taskListInfo = TaskListInfo()
                    val dao = repository.taskListDao
                    if (channelName != null) {
                        taskListInfo.channelName = channelName
                        taskListInfo.driverId = driverId
                        // The code updates first and inserts only when zero rows changed. For
                        // example, a first sync updates 0 rows, so the record is added.
                        if (dao.updateListInfo(taskListInfo) == 0) dao.addListInfo(taskListInfo)
                    }
                    for (newTask in newTaskList1) {
                        taskIdList.add(newTask.id)
                        // When the reply has no channel name, the record is never saved and listId
                        // keeps the default from TaskListInfo().
                        newTask.listId = taskListInfo.listId
                        val prevTask: TaskItem? = dao.scheduledTask(newTask.id)
                        // Delay and ignore times are kept only on this device. They are copied
                        // from the stored task with the same id, or set to null for a new task.
                        newTask.taskDelayTime = prevTask?.taskDelayTime
                        newTask.ignoreTaskTime = prevTask?.ignoreTaskTime
                        if (dao.updateTaskItem(newTask) == 0) dao.addTaskItem(newTask)
                    }
                    dao.removeList(taskIdList)
                }
            }
            else -> {
                val taskResponse = serverData.data as TaskResponse?
                val context = repository.appContext
                taskResponse?.let {
                    loginUser(context)?.let { user ->
                        val taskIdList = mutableListOf<Int>()
                        val owner = it.owner
                        val dao = repository.taskListDao
                        if (owner != null) {
                            taskIdList.add(owner.id)
                            owner.driverId = user.driverId
                            val fName = owner.fName ?: ""
                            val lName = owner.lName ?: ""
                            // The owner gets a customer record built from its own id and names,
                            // with missing names stored as empty strings.
                            owner.customer = CustomerDetail().apply {
                                customerId = owner.id
                                firstName = fName
                                lastName = lName
                            }
                            if (dao.updateTaskMember(owner) == 0) dao.addTaskMember(owner)
                        }
                        // The !! throws if the reply has no member list. By that point the owner
                        // has already been written.
                        for (member in it.list!!) {
                            taskIdList.add(member.id)
                            member.driverId = user.driverId
                            if (dao.updateTaskMember(member) == 0) dao.addTaskMember(member)
                        }
                        dao.removeOtherMember(taskIdList)
                    }
                }
                // The flag is saved as the text true or false on every reply in this mode, even
                // when the data is null or no user is logged in.
                context.updatePreference(ConstantKeys.TaskMemberListSync, serverData.isSuccess().toString(), true)
            }
        }
    }
}
