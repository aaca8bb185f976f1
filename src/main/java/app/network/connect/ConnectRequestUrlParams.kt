/*
 * Holds the query values for a connection request, and a secondary constructor fills them from a
 * channel context and a user id. Boolean flags become integers or null, and free-text strings are
 * URL-encoded before they are stored.
 */
package app.network.connect

import app.sync.connect.ChannelContext
import app.sync.connect.SdkVariant
import encoding.urlEncoded

internal data class ConnectRequestUrlParams(
    val osVersion: String,
    val sdkVersion: String,
    val appId: String,
    val appVersion: String?,
    val extensionUserAgent: String?,
    val additionalData: String?,
    val userId: String?,
    val active: Int,
    val expiringSession: Int? = null,
    val useLocalCache: Int?,
    val useUIKitConfig : Boolean,
    val sbSdkUserAgent: String?
) {
    constructor(context: ChannelContext, userId: String?) : this(
        osVersion = context.osVersion,
        sdkVersion = context.sdkVersion,
        appId = context.appInfo.appId,
        appVersion = context.appVersion()?.urlEncoded()?.takeUnless { it.isBlank() },
        extensionUserAgent = context.extensionUserAgent().urlEncoded(),
        additionalData = listOf(
            PREMIUM_FEATURE_LIST,
            FILE_UPLOAD_SIZE_LIMIT,
            APPLICATION_ATTRIBUTES,
            EMOJI_HASH,
            NOTIFICATIONS
        )
            .joinToString(separator = ",")
            .urlEncoded(),
        userId = userId,
        active = if (context.active) 1 else 0,
        expiringSession = null,
        useLocalCache = if (context.useLocalCache.get()) 1 else null,
        useUIKitConfig = context.sdkVariants.containsKey(SdkVariant.UIKit),
        sbSdkUserAgent = context.sdkInfo.userAgent().urlEncoded()
    )

    companion object {
        private const val PREMIUM_FEATURE_LIST = "premium_feature_list"
        private const val FILE_UPLOAD_SIZE_LIMIT = "file_upload_size_limit"
        private const val APPLICATION_ATTRIBUTES = "application_attributes"
        private const val EMOJI_HASH = "emoji_hash"
        private const val NOTIFICATIONS = "notifications"
    }
}
