package com.car.zofeur.data

import com.google.gson.annotations.SerializedName as JsonField

class TaskResponse {
    /**
     * Maps the JSON key "members"; null until something assigns it.
     */
    @field:JsonField("members")
    var list: List<TaskMember>? = null

    @field:JsonField("owner")
    var owner: TaskMember? = null
}
