/*
 * Gson-mapped chat settings whose hyphenated JSON keys map to camelCase properties, each a
 * nullable Int that controls search, image upload or recording on either premium or regular chat.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

data class ChatSetting(
    @SerializedName("show-search-on-premium-chat")
    var showSearchOnPremiumChat: Int? = null,
    @SerializedName("show-search-on-regular-chat")
    var showSearchOnRegularChat: Int? = null,
    @SerializedName("upload-image-on-premium-chat")
    var uploadImageOnPremiumChat: Int? = null,
    @SerializedName("allow-recording-on-regular-chat")
    var allowRecordingOnRegularChat: Int? = null,
    @SerializedName("upload-image-on-regular-chat")
    var uploadImageOnRegularChat: Int? = null,
    @SerializedName("allow-recording-on-premium-chat")
    var allowRecordingOnPremiumChat: Int? = null
)
