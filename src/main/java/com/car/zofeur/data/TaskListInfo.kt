/*
 * Holds a task list's id (default 1), its driver id and the channel name read from "channel_name".
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

class TaskListInfo {
    var listId: Int = 1
    var driverId: Int? = null
    @SerializedName("channel_name")
    var channelName: String? = null
}
