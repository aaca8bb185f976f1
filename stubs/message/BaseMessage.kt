// Forwards to com.sendbird.android.message.BaseMessage of the chat SDK stand-in.
package message

typealias BaseMessage = com.sendbird.android.message.BaseMessage
