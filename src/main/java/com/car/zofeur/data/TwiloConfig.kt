package com.car.zofeur.data

import com.google.gson.annotations.SerializedName as JsonField

/**
 * token has no default, so this class gets no no-argument constructor.
 */
data class TwiloConfig(

    @field:JsonField("support_channel_name")
    var supportChannelName: String? = null,

    @field:JsonField("support_identity")
    var supportIdentity: String? = null,

    @field:JsonField("token")
    var token: String,

    @field:JsonField("time")
    var updateTime: Long = 0
)
