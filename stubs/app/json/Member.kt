// Forwards to com.sendbird.android.user.Member of the chat SDK stand-in.
package app.json

typealias Member = com.sendbird.android.user.Member
