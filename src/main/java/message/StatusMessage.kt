package message

/**
 * A status line in a chat (such as a date heading); the bindings only hold it.
 */
class StatusMessage
