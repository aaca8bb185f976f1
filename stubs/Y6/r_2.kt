// Forwards to com.sendbird.android.collection.CollectionEventSource of the chat SDK stand-in.
package Y6

typealias r_2 = com.sendbird.android.collection.CollectionEventSource
