// Forwards to com.sendbird.android.exception.SendbirdException of the chat SDK stand-in.
package a7

typealias SendbirdException = com.sendbird.android.exception.SendbirdException
