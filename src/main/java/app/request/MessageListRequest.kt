/*
 * Builds a request for a group channel's gap endpoint from the channel URL carried in
 * HugeGapParams. The query combines load options, message type, order and reply type from
 * MessageFilterParams with the previous and next start timestamps, end timestamps and cache counts
 * held in HugeGapParams. Sender ids and custom types travel separately as filters, and only when
 * they are non-empty. When the custom-type list is null or empty, the query sends the wildcard
 * custom_types instead.
 */
package app.request

import api.ApiRequest
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.user.Member
import app.support2.AppUtils
import app.support2.AppUtils.putIfTrue
import endpoint.ApiEndpoint
import network.SyncDirection
import params.HugeGapParams
import params.MessageFilterParams
import java.net.URLEncoder

internal class MessageListRequest(
    private val messageListParams: MessageFilterParams,
    private val anchor: HugeGapParams,
    private val checkingContinuous: Boolean,
    override val user: Member?
): ApiRequest {
    /**
     * URLEncoder form-encodes a space as +, so replacing + with %20 turns a channel URL "a b" into
     * "a%20b". A literal + is already encoded as %2B and is left unchanged.
     */
    override val url: String = String.format(
        ApiEndpoint.GROUPCHANNELS_CHANNELURL_MESSAGES_GAP.publicUrl(),
        URLEncoder.encode(anchor.channelUrl, "UTF-8").replace("+", "%20")
    )
    override val headers: Map<String, String> = emptyMap()
    override val isUserRequired: Boolean = true
    override val requiresSession: Boolean = true
    override val syncDirection: SyncDirection = SyncDirection.DEFAULT
    override val shouldCache: Boolean = true
    override val queryParams: Map<String, String>
        get() = mutableMapOf<String, String>().apply {
            AppUtils.addMessageFilterParams(this, messageListParams.loadOptions)
            this["include_poll_details"] = true.toString()
            this["message_type"] = messageListParams.messageType.value
            this["reverse"] = messageListParams.reverse.toString()

            // for open channel
            if (anchor.channelType == ChannelType.OPEN) {
                this["show_subchannel_messages_only"] = messageListParams.showSubchannelMessagesOnly.toString()
            }

            // "*" is sent only when no custom types are given, and a non-empty list goes to
            // filters instead.
            putIfTrue("custom_types", "*") {
                messageListParams.customTypes.isNullOrEmpty()
            }

            this["include_reply_type"] = messageListParams.replyType.value
            // All six gap bounds are sent on every request, each as its plain toString value.
            this["prev_start_ts"] = anchor.prevStartTs.toString()
            this["prev_end_ts"] = anchor.prevEndTs.toString()
            this["prev_cache_count"] = anchor.prevCacheCount.toString()
            this["next_start_ts"] = anchor.nextStartTs.toString()
            this["next_end_ts"] = anchor.nextEndTs.toString()
            this["next_cache_count"] = anchor.nextCacheCount.toString()
            // The key appears only when checkingContinuous is true, and its value is then "true".
            putIfTrue("checking_continuous_messages", checkingContinuous.toString()) {
                checkingContinuous
            }
        }

    override val filters: Map<String, Any>
        get() = mutableMapOf<String, Any>().apply {
            messageListParams.senderIds?.let {
                putIfTrue("sender_user_id", it) { it.isNotEmpty() }
            }
            messageListParams.customTypes?.let {
                putIfTrue("custom_types", it) { it.isNotEmpty() }
            }
        }
    /**
     * Always cacheable, whatever the direction, unlike the change-log requests that exclude
     * BACK_SYNC.
     */
    override val isCacheable: Boolean
        get() = true
    override val isSignedRequest: Boolean
        get() = true
}
