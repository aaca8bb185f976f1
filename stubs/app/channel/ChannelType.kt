// Forwards to com.sendbird.android.channel.ChannelType of the chat SDK stand-in.
package app.channel

typealias ChannelType = com.sendbird.android.channel.ChannelType
