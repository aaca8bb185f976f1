// Forwards to com.sendbird.android.channel.query.GroupChannelListQueryOrder of the chat SDK stand-in.
package X6

typealias g_2 = com.sendbird.android.channel.query.GroupChannelListQueryOrder
