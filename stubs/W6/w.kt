// Forwards to com.sendbird.android.channel.GroupChannel of the chat SDK stand-in (d = url, O = customType, the app's names, are members there).
package W6

typealias w = com.sendbird.android.channel.GroupChannel
