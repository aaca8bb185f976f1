// Forwards to com.sendbird.android.push.PushTokenRegistrationStatus of the chat SDK stand-in.
package Z7

typealias a_2 = com.sendbird.android.push.PushTokenRegistrationStatus
