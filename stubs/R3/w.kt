// Forwards to com.sendbird.android.collection.GroupChannelContext of the chat SDK stand-in.
package R3

typealias w = com.sendbird.android.collection.GroupChannelContext
