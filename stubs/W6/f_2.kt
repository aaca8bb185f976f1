// Forwards to com.sendbird.android.channel.GroupChannel of the chat SDK stand-in.
package W6

typealias f_2 = com.sendbird.android.channel.GroupChannel
