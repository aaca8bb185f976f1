/*
 * Requests message change logs for one open or group channel without binding a user, with the
 * endpoint chosen at construction from isOpenChannel. The anchor resumes the log either by a token
 * (ImageUrl) or by a change timestamp (LoadRequest). The query then gains the reply type, the
 * filter options from MessageLoadOptions added through AppUtils, and poll details. Caching is
 * turned off only for back-sync requests.
 */
package app.request

import api.ApiRequest
import com.sendbird.android.user.Member
import app.support2.AppUtils
import app.support2.AppUtils.putIfNotNull
import encoding.UrlEncoder
import endpoint.ApiEndpoint
import filter.MessageLoadOptions
import message.ReplyType
import network.SyncDirection
import result.ImageUrl
import result.LoadRequest
import result.UploadResult

class MessageChangeLogRequest(
    isOpenChannel: Boolean,
    channelUrl: String,
    private val anchor: UploadResult,
    private val messagePayloadFilter: MessageLoadOptions,
    private val replyType: ReplyType,
    private val okHttpType: SyncDirection
): ApiRequest {
    override val url: String = if (isOpenChannel) {
        String.format(
            ApiEndpoint.OPENCHANNELS_CHANNELURL_MESSAGES_CHANGELOGS.publicUrl(),
            UrlEncoder.encode(channelUrl)
        )
    } else {
        String.format(
            ApiEndpoint.GROUPCHANNELS_CHANNELURL_MESSAGES_CHANGELOGS.publicUrl(),
            UrlEncoder.encode(channelUrl)
        )
    }
    override val headers: Map<String, String> = emptyMap()
    override val isUserRequired: Boolean = false
    override val requiresSession: Boolean = true
    override val user: Member? = null
    override val syncDirection: SyncDirection = okHttpType
    override val shouldCache: Boolean = true
    override val queryParams: Map<String, String>
        get() = hashMapOf<String, String>().apply {
            // An anchor of any other UploadResult subtype adds neither token nor change_ts.
            when (anchor) {
                is ImageUrl -> putIfNotNull("token", anchor.value)
                is LoadRequest -> this["change_ts"] = anchor.value.toString()
            }
            // The reply type's value string goes into the query unchanged.
            this["include_reply_type"] = replyType.value
            AppUtils.addMessageFilterParams(this, messagePayloadFilter)
            this["include_poll_details"] = true.toString()
        }
    override val filters: Map<String, Any> = emptyMap()
    /**
     * Only BACK_SYNC makes this uncacheable.
     */
    override val isCacheable: Boolean
        get() = okHttpType != SyncDirection.BACK_SYNC
    override val isSignedRequest: Boolean = true
}
