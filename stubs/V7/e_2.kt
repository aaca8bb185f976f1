// Forwards to com.sendbird.android.message.BaseMessage of the chat SDK stand-in.
package V7

typealias e_2 = com.sendbird.android.message.BaseMessage
