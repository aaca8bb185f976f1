/*
 * Builds a signed, session-bound request for the current user's group-channel change logs, with
 * the user id URL-encoded into the endpoint path. The anchor decides how the log resumes: an
 * ImageUrl sends its value as a token, and a LoadRequest sends its value as a change timestamp and
 * also marks the request as explicit. Member, read-receipt and delivery-receipt flags are always
 * sent as true, while the empty, frozen and chat-notification flags come from ChangeLogParams.
 */
package app.request

import api.ApiRequest
import com.sendbird.android.user.Member
import app.support2.AppUtils.putIfNotNull
import app.support2.AppUtils.putIfTrue
import encoding.UrlEncoder
import endpoint.ApiEndpoint
import network.SyncDirection
import params.ChangeLogParams
import result.ImageUrl
import result.LoadRequest
import result.UploadResult

internal class ChangeLogsRequest(
    private val anchor: UploadResult,
    private val changeLogsParams: ChangeLogParams,
    override val user: Member?,
    private val okHttpType: SyncDirection
): ApiRequest {
    var isPending: Boolean = true

    override val url: String = String.format(
        ApiEndpoint.USERS_USERID_MYGROUPCHANNELS_CHANGELOGS.publicUrl(),
        UrlEncoder.encode(user?.userId)
    )
    override val headers: Map<String, String> = emptyMap()
    override val isUserRequired: Boolean = true
    override val requiresSession: Boolean = true
    override val syncDirection: SyncDirection = okHttpType
    override val shouldCache: Boolean = true
    override val queryParams: Map<String, String>
        get() = hashMapOf<String, String>().apply {
            // An anchor of any other UploadResult subtype adds neither token nor change_ts.
            when (anchor) {
                is ImageUrl -> putIfNotNull("token", anchor.value)
                is LoadRequest -> this["change_ts"] = anchor.value.toString()
            }
            this["show_member"] = true.toString()
            this["show_read_receipt"] = true.toString()
            this["show_delivery_receipt"] = true.toString()
            this["show_empty"] = changeLogsParams.showEmpty.toString()
            this["show_frozen"] = changeLogsParams.showFrozen.toString()
            this["include_chat_notification"] = changeLogsParams.includeChatNotification.toString()
            // Tied to the anchor type, so only timestamp-based requests send
            // is_explicit_request=true.
            putIfTrue("is_explicit_request", "true") {
                anchor is LoadRequest
            }
        }
    override val filters: Map<String, Any>
        get() = hashMapOf<String, Any>().apply {
            // A null custom-type list adds nothing, and the condition passed with a non-null list
            // is that it is not empty.
            changeLogsParams.customTypes?.let {
                putIfTrue("custom_types", it) { it.isNotEmpty() }
            }
        }
    /**
     * Only BACK_SYNC turns caching off; every other direction leaves the request cacheable.
     */
    override val isCacheable: Boolean
        get() = okHttpType != SyncDirection.BACK_SYNC
    override val isSignedRequest: Boolean = true
}
