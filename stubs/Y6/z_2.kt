// Forwards to com.sendbird.android.collection.MessageCollection of the chat SDK stand-in.
package Y6

typealias z_2 = com.sendbird.android.collection.MessageCollection
