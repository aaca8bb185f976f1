/*
 * Builds the request that posts a user message to a channel, choosing the open-channel or
 * group-channel messages endpoint and URL-encoding the channel URL into it. The JSON body is
 * filled once in init from the sending member and the UserMessageCreateParams. buildBody then
 * converts that stored body with e_2.H on each call, so later changes to params are not picked up.
 * Several keys are written only under a guard here: req_id when non-empty, parent_message_id when
 * positive, push_option only for SUPPRESS, and reply_to_channel and pin_message only when true.
 */
package app.request

import api.ApiRequest
import app.channel.MessageType
import com.sendbird.android.user.Member
import b8.u_2
import com.bumptech.glide.e_2
import com.sendbird.android.params.UserMessageCreateParams
import endpoint.ApiEndpoint
import model.MentionType
import model.PushNotificationDeliveryOption
import network.SyncDirection
import util.StringUtils

internal class UserMessageRequest(
    isOpenChannel: Boolean,
    channelUrl: String,
    requestId: String,
    private val params: UserMessageCreateParams,
    private val user: Member?
) : ApiRequest {

    /**
     * The chosen endpoint string is a format pattern, and the encoded channelUrl fills its
     * placeholder.
     */
    private val url = String.format(
        if (isOpenChannel) {
            ApiEndpoint.OPENCHANNELS_CHANNELURL_MESSAGES
        } else {
            ApiEndpoint.GROUPCHANNELS_CHANNELURL_MESSAGES
        }.publicUrl(),
        StringUtils.urlEncode(channelUrl)
    )

    private val body: u_2

    init {
        body = u_2()
        body.y("message_type", MessageType.USER.value)
        e_2.c(body, "user_id", user?.id)

        if (requestId.isNotEmpty()) {
            e_2.c(body, "req_id", requestId)
        }

        params.apply {
            // A parentMessageId of 0 or less means no parent, so the key is left out. For example,
            // 0 adds nothing, while 42 adds parent_message_id 42.
            parentMessageId.let { parentId ->
                if (parentId > 0L) {
                    e_2.c(body, "parent_message_id", parentId)
                }
            }

            body.y("message", message)
            e_2.c(body, "data", data)
            e_2.c(body, "custom_type", customType)

            // mentions
            e_2.c(body, "mention_type", mentionType.value)
            e_2.c(body, "mentioned_message_template", mentionedMessageTemplate)
            // mentioned_user_ids is added only for MentionType.USERS. Any other mention type sends
            // just mention_type and the template.
            when (mentionType) {
                MentionType.USERS -> e_2.d(
                    body,
                    "mentioned_user_ids",
                    mentionedUserIds
                )
                else -> {
                }
            }
            // Compares the enum constant by identity. Every other delivery option leaves
            // push_option out.
            if (pushNotificationDeliveryOption === PushNotificationDeliveryOption.SUPPRESS) {
                e_2.c(body, "push_option", "suppress")
            }
            // Each meta array is turned into JSON with its toJson(). A null metaArrays passes null
            // on to e_2.c.
            e_2.c(
                body,
                "sorted_metaarray",
                metaArrays?.map { it.toJson() })
            e_2.c(
                body,
                "target_langs",
                translationTargetLanguages
            )

            // ios specific
            e_2.c(
                body,
                "apple_critical_alert_options",
                appleCriticalAlertOptions
            )

            // reply
            if (replyToChannel) {
                e_2.c(body, "reply_to_channel", replyToChannel)
            }

            e_2.c(body, "poll_id", pollId)

            if (isPinnedMessage) {
                e_2.c(body, "pin_message", isPinnedMessage)
            }
        }

    }

    override fun getUrl(): String = url

    override fun getQueryParams(): Map<String, String> = emptyMap()

    /**
     * The body is fixed at construction, so repeated calls convert the same content.
     */
    override fun buildBody(): j8.v_2 = e_2.H(body)

    override fun getUser(): Member? = user

    override fun getPriority(): SyncDirection = SyncDirection.DEFAULT

    override fun requiresSession(): Boolean = true
    override fun isSecure(): Boolean = true
    override fun allowsRetry(): Boolean = true
    override fun isCacheable(): Boolean = true
    override fun hasBody(): Boolean = true
}
