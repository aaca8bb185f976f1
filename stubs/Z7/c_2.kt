// Forwards to com.sendbird.android.push.PushTokenType of the chat SDK stand-in.
package Z7

typealias c_2 = com.sendbird.android.push.PushTokenType
