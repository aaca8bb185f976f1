// Forwards to com.sendbird.android.channel.BaseChannel of the chat SDK stand-in.
package W6

typealias BaseChannel = com.sendbird.android.channel.BaseChannel
