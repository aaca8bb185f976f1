/*
 * Assembles the JSON body for sending a file message, and chooses the open- or group-channel
 * messages endpoint once, at construction, from isOpenChannel. The body is rebuilt from the
 * constructor values on each read of body. Optional fields are skipped for sentinel values: an
 * empty request id, a parent id or file size of zero or less, and false flags. Mentioned user ids
 * are added only for USERS mentions, and push_option only for SUPPRESS. The uploadable file infos
 * are always written under files. The finished JsonObject is passed to e_2.H, whose result is the
 * RequestBody.
 */
package app.request

import api.FileRequest
import app.channel.MessageType
import com.sendbird.android.user.Member
import com.bumptech.glide.e_2
import com.sendbird.android.internal.message.UploadableFileUrlInfo
import encoding.UrlEncoder
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import message.AppleCriticalAlertOptions
import message.MentionType
import message.MetaArray
import message.PushOption
import network.SyncDirection

internal class FileMessageRequest(
    isOpenChannel: Boolean,
    private val requestId: String,
    private val parentMessageId: Long,
    channelUrl: String,
    private val fileUrl: String,
    private val fileName: String?,
    private val fileSize: Int,
    private val fileType: String?,
    private val customType: String?,
    private val data: String?,
    private val thumbnails: JsonArray?,
    private val requireAuth: Boolean,
    private val mentionType: MentionType?,
    private val mentionedUserIds: List<String>?,
    private val pushOption: PushOption?,
    private val metaArrays: List<MetaArray>?,
    private val appleCriticalAlertOptions: AppleCriticalAlertOptions?,
    private val replyToChannel: Boolean,
    private val pinMessage: Boolean,
    private val uploadableFileUrlInfoList: List<UploadableFileUrlInfo>,
    override val user: Member?,
): FileRequest {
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
    override val isUserRequired: Boolean = true
    override val requiresSession: Boolean = true
    override val isCacheable: Boolean = true
    override val syncDirection: SyncDirection = SyncDirection.DEFAULT
    override val shouldCache: Boolean = true

    override val body: RequestBody
        get() = JsonObject().run {
            // message_type is always FILE for this request, whatever the other fields hold.
            addProperty("message_type", MessageType.FILE.value)
            e_2.c(this, "user_id", user?.userId)
            // An empty request id is left out rather than written as an empty string.
            requestId.takeIf { it.isNotEmpty() }?.let { e_2.c(this, "req_id", it) }
            // Only a positive parent id is written, so 0 leaves parent_message_id out.
            if (parentMessageId > 0) {
                e_2.c(this, "parent_message_id", parentMessageId)
            }
            addProperty("url", fileUrl)
            e_2.c(this, "file_name", fileName)
            // A size of 0 leaves file_size out, while a size such as 2048 is written as 2048.
            if (fileSize > 0) {
                e_2.c(this, "file_size", fileSize)
            }
            e_2.c(this, "file_type", fileType)
            e_2.c(this, "custom_type", customType)
            e_2.c(this, "data", data)
            e_2.c(this, "thumbnails", thumbnails)
            // require_auth is only ever written as true, and false adds nothing.
            if (requireAuth) {
                e_2.c(this, "require_auth", requireAuth)
            }
            e_2.c(this, "mention_type", mentionType?.value)
            // With any other mention type, or null, mentionedUserIds is not added even if it holds
            // ids.
            if (mentionType == MentionType.USERS) {
                e_2.d(this, "mentioned_user_ids", mentionedUserIds)
            }
            // Only SUPPRESS is written, so any other option or null sends no push_option.
            if (pushOption == PushOption.SUPPRESS) {
                e_2.c(this, "push_option", "suppress")
            }
            // Each MetaArray is converted with toJson first, and a null list passes null.
            e_2.c(this, "sorted_metaarray", metaArrays?.map { it.toJson() })
            e_2.c(this, "apple_critical_alert_options", appleCriticalAlertOptions)
            if (replyToChannel) {
                e_2.c(this, "reply_to_channel", true)
            }
            if (pinMessage) {
                e_2.c(this, "pin_message", true)
            }
            // files is added even when the list is empty, as an empty mapped list.
            e_2.d(this, "files", uploadableFileUrlInfoList.map { it.toJson() })
            // Returns the built object so that let can pass it on.
            return@run this
        }.let { e_2.H(it) }

    override val isSignedRequest: Boolean = true
}
