package com.car.zofeur.data

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Hyphenated JSON keys aren't valid Kotlin names, so JsonName maps each; all flags default to
 * null.
 */
data class ChatSetting(
    @JsonName("show-search-on-premium-chat")
    var showSearchOnPremiumChat: Int? = null,
    @JsonName("show-search-on-regular-chat")
    var showSearchOnRegularChat: Int? = null,
    @JsonName("upload-image-on-premium-chat")
    var uploadImageOnPremiumChat: Int? = null,
    @JsonName("allow-recording-on-regular-chat")
    var allowRecordingOnRegularChat: Int? = null,
    @JsonName("upload-image-on-regular-chat")
    var uploadImageOnRegularChat: Int? = null,
    @JsonName("allow-recording-on-premium-chat")
    var allowRecordingOnPremiumChat: Int? = null
)
