/*
 * Holds a driver's job queue length, remaining capacity and active requests as mapped by Gson.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

class PdRequestData {
    @field:SerializedName("job_queue_length")
    var jobQueLength = 0
    var id = 0
    @field:SerializedName("remaining_capacity")
    var remainCap: Int? = null
    var loginId: Int? = null
    @field:SerializedName("active_requests")
    var activeRequests: List<ChurfferItem>? = null

    override fun toString(): String {
        // Joins the values with no separator: 3 and 2 give "32", and a null capacity gives
        // "3null".
        return "" + jobQueLength + remainCap
    }
}
