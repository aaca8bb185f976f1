/*
 * Gson model of a task response: its member list and owner.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

class TaskResponse {
    @field:SerializedName("members")
    var list: List<TaskMember>? = null

    @field:SerializedName("owner")
    var owner: TaskMember? = null
}
