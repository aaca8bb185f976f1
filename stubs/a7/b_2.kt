// Forwards to com.sendbird.android.exception.SendbirdException of the chat SDK stand-in.
package a7

typealias b_2 = com.sendbird.android.exception.SendbirdException
