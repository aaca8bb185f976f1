package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

/**
 * This class is to store task details
 *
 * @property startAddressTitle start point address title
 * @property endAddressTitle endpoint address title
 */
data class TaskDetail(
    @SerializedName("task_start_address_title")
    var startAddressTitle: String? = null,
    @SerializedName("task_end_address_title")
    var endAddressTitle: String? = null,
    @SerializedName("summoned_task")
    var summonedTask: Int? = null,
) {

    /**
     * Titles are joined directly, so "Home" and "Work" give "HomeWork"; a null title prints
     * "null", and summonedTask is left out.
     */
    override fun toString(): String {
        return "$startAddressTitle$endAddressTitle"
    }
}
