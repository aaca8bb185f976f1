// Forwards to com.sendbird.android.exception.SendbirdException of the chat SDK stand-in.
package app.exception

typealias SendbirdException = com.sendbird.android.exception.SendbirdException
