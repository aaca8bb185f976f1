// Forwards to com.sendbird.android.collection.MessageContext of the chat SDK stand-in.
package H1

typealias e_2 = com.sendbird.android.collection.MessageContext
