/*
 * Loads messages around an anchor in an open or group channel, addressed either by message id
 * (ImageUrl) or by timestamp (LoadRequest). Separate limits set how many messages to take before
 * and after the anchor. Query parameters come from MessageFilterParams: the limits, order, message
 * type, reply type, load options and poll details. Non-empty custom-type and sender-id lists go
 * into filters. shouldCache, checkingContinuous and the sync direction have constructor defaults,
 * and caching is disabled only for BACK_SYNC.
 */
package app.request

import api.ApiRequest
import app.channel.MessageType
import com.sendbird.android.user.Member
import app.support2.AppUtils
import app.support2.AppUtils.putIfNotNull
import app.support2.AppUtils.putIfTrue
import encoding.UrlEncoder
import endpoint.ApiEndpoint
import network.SyncDirection
import params.MessageFilterParams
import result.ImageUrl
import result.LoadRequest
import result.UploadResult

internal class MessageRangeRequest(
    private val isOpenChannel: Boolean,
    channelUrl: String,
    private val anchor: UploadResult,
    private val params: MessageFilterParams,
    override val shouldCache: Boolean = true,
    private val checkingContinuous: Boolean = false,
    private val okHttpType: SyncDirection = SyncDirection.DEFAULT
): ApiRequest {
    private val parentMessageId: Long = 0L

    override val url: String = if (isOpenChannel) {
        String.format(
            ApiEndpoint.OPENCHANNELS_CHANNELURL_MESSAGES.publicUrl(),
            UrlEncoder.encode(channelUrl)
        )
    } else {
        String.format(
            ApiEndpoint.GROUPCHANNELS_CHANNELURL_MESSAGES.publicUrl(),
            UrlEncoder.encode(channelUrl)
        )
    }
    override val headers: Map<String, String> = emptyMap()
    override val isUserRequired: Boolean = false
    override val requiresSession: Boolean = true
    override val user: Member? = null
    override val syncDirection: SyncDirection = okHttpType
    override val queryParams: Map<String, String>
        get() = mutableMapOf<String, String>().apply {
            this["is_sdk"] = true.toString()
            if (parentMessageId > 0) {
                this["parent_message_id"] = parentMessageId.toString()
            }

            // An anchor of any other UploadResult subtype adds neither message_id nor message_ts.
            when (anchor) {
                is ImageUrl -> this["message_id"] = anchor.value.toString()
                is LoadRequest -> this["message_ts"] = anchor.value.toString()
            }

            this["prev_limit"] = params.prevLimit.toString()
            this["next_limit"] = params.nextLimit.toString()
            this["reverse"] = params.reverse.toString()
            // include is true when it is requested explicitly or when both limits are positive.
            // For example, prevLimit 20, nextLimit 0 and include false send "false", while 20 and
            // 20 send "true".
            this["include"] =
                (params.include || (params.prevLimit > 0 && params.nextLimit > 0)).toString()
            // ALL passes null here, and any other type passes its value string.
            putIfNotNull("message_type", when (params.messageType) {
                MessageType.ALL -> null
                else -> params.messageType.value
            })
            // The wildcard is sent only when no custom types are given, and a non-empty list is
            // sent through filters.
            if (params.customTypeList.isNullOrEmpty()) {
                this["custom_types"] = "*"
            }
            AppUtils.addMessageFilterParams(this, params.loadOptions)
            this["include_poll_details"] = true.toString()
            if (params is MessageFilterParams) {
                this["include_reply_type"] = params.replyType.value
                // Needs both the flag and an open channel, so group channels never send it.
                if (params.showSubchannelMessagesOnly && isOpenChannel) {
                    this["show_subchannel_messages_only"] = true.toString()
                }
            }
            // Present only when checkingContinuous is true, and then with the value "true".
            putIfTrue("checking_continuous_messages", checkingContinuous.toString()) {
                checkingContinuous
            }
        }
    override val filters: Map<String, Any>
        get() = mutableMapOf<String, Any>().apply {
            val customTypes = params.customTypeList
            // The sender ids are converted to a List before the emptiness check and insertion.
            val senderIds = params.senderIds?.toList()
            if (!customTypes.isNullOrEmpty()) {
                this["custom_types"] = customTypes
            }

            if (!senderIds.isNullOrEmpty()) {
                this["sender_ids"] = senderIds
            }
        }
    override val isCacheable: Boolean
        get() = okHttpType != SyncDirection.BACK_SYNC
    override val isSignedRequest: Boolean = true
}
