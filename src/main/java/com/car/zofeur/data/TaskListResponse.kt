/*
 * Gson target for a task list reply, holding the tasks and the channel name from
 * "pusher_channel_name".
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

class TaskListResponse {
    @SerializedName("tasks")
    var list: List<TaskItem>? = null

    @SerializedName("pusher_channel_name")
    var pusherChannel: String? = null
}
