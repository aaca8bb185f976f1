// Forwards to com.sendbird.android.message.BaseMessage of the chat SDK stand-in.
package V7

typealias BaseMessage = com.sendbird.android.message.BaseMessage
