/*
 * Builds the body of a MESG text message command by adding the text, target languages, poll id and
 * mentioned message template on top of newBody(). The shared fields go to the Category base with
 * CommandType.MESG.
 */
package command

import androidx.fragment.app.f_2
import com.bumptech.glide.e_2
import message.Extra
import message.Meta
import message.Sender
import protocol.CommandType

internal class MessageCommand constructor(
    requestId: String? = null,
    timestamp: Long,
    channelUrl: String,
    val message: String,
    messageId: String?,
    token: String?,
    sender: Sender?,
    val mentionedMessageTemplate: String?,
    mentionedUsers: List<User?>?,
    dataInfo: Extra?,
    mentionedUsersV2: List<User?>?,
    val targetLangs: List<String>?,
    messageStruct: Meta?,
    val pollId: Long?,
    isSilent: Boolean = false,
    isOperatorMessage: Boolean = false,
    handler: f_2? = null
) : Category(
    CommandType.MESG,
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
     * This is a constant false and is separate from the isSilent argument given to Category. The
     * silent check in buildBody reads this field.
     */
    private val silent = false

    /**
     * Exposes the optional constructor handler through the base handler property, which is null by
     * default.
     */
    override val handler: BindingFactory? = handler

    override fun buildBody() = newBody().also {
        it.addProperty("message", message)
        e_2.d(it, "target_langs", targetLangs)
        if (silent) {
            e_2.c(it, "silent", silent)
        }
        e_2.c(it, "poll_id", pollId)

        e_2.c(
            it,
            "mentioned_message_template",
            mentionedMessageTemplate
        )
    }
}
