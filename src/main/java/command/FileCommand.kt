/*
 * Builds the body of a FILE message command by starting from newBody() and adding the url, name,
 * type, size and thumbnails of one uploadable file. It also adds a files array built from the
 * whole list. The other constructor values go unchanged to the Category base with
 * CommandType.FILE.
 */
package command

import com.bumptech.glide.e_2
import com.sendbird.android.internal.message.UploadableFileUrlInfo
import message.Extra
import message.Meta
import message.Sender
import protocol.CommandType

internal class FileCommand internal constructor(
    requestId: String? = null,
    timestamp: Long,
    channelUrl: String,
    messageId: String?,
    token: String?,
    sender: Sender?,
    mentionedUsers: List<User?>?,
    dataInfo: Extra?,
    mentionedUsersV2: List<User?>?,
    messageStruct: Meta?,
    isSilent: Boolean,
    isOperatorMessage: Boolean,
    val fileIndex: Int,
    val uploadableFileUrlInfo: UploadableFileUrlInfo,
    val uploadableFileUrlInfoList: List<UploadableFileUrlInfo>
) : Category(
    CommandType.FILE,
    requestId,
    timestamp,
    channelUrl,
    messageId,
    token,
    sender,
    mentionedUsers,
    dataInfo,
    mentionedUsersV2,
    messageStruct,
    isSilent,
    isOperatorMessage
) {
    /**
     * This is a settable property that starts as null, so no handler is bound until one is
     * assigned.
     */
    override var handler: BindingFactory? = null

    override fun buildBody() = newBody().also {
        e_2.c(it, "url", uploadableFileUrlInfo.fileUrl)
        e_2.c(it, "name", uploadableFileUrlInfo.fileName)
        e_2.c(it, "type", uploadableFileUrlInfo.fileType)
        it.addProperty("size", uploadableFileUrlInfo.fileSize)
        e_2.c(it, "thumbnails", uploadableFileUrlInfo.thumbnails)
        // require_auth is written only when it is true, so a false value leaves the key out of the
        // body.
        if (uploadableFileUrlInfo.requireAuth) {
            e_2.c(it, "require_auth", uploadableFileUrlInfo.requireAuth)
        }

        // Each list entry is converted with its own toJson.
        e_2.d(it, "files", uploadableFileUrlInfoList.map(UploadableFileUrlInfo::toJson))
    }
}
