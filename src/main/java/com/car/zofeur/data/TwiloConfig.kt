/*
 * Gson model of support chat settings: channel name, identity and token, with the JSON "time" key
 * stored as updateTime.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

data class TwiloConfig(

    @field:SerializedName("support_channel_name")
    var supportChannelName: String? = null,

    @field:SerializedName("support_identity")
    var supportIdentity: String? = null,

    @field:SerializedName("token")
    var token: String,

    @field:SerializedName("time")
    var updateTime: Long = 0
)
