// Forwards to com.sendbird.android.channel.GroupChannel of the chat SDK stand-in.
package W6

typealias GroupChannel = com.sendbird.android.channel.GroupChannel
