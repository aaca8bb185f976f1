package com.car.zofeur.data

import serialization.JsonField

class TaskResponse {
    /**
     * Maps the JSON key "members"; null until something assigns it.
     */
    @field:JsonField("members")
    var list: List<TaskMember>? = null

    @field:JsonField("owner")
    var owner: TaskMember? = null
}
