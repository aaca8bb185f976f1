// Forwards to com.sendbird.android.channel.GroupChannel of the chat SDK stand-in.
package app.channel

typealias GroupChannel = com.sendbird.android.channel.GroupChannel
