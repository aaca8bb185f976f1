package message

/**
 * A chat message as the chat bindings show it: the links of its voice clip and its picture (full
 * and medium size).
 */
class ChatMessage(
    val audioUrl: String? = null,
    val imageUrl: String? = null,
    val imageMedium: String? = null,
)
