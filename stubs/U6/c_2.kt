// Forwards to com.sendbird.android.LogLevel of the chat SDK stand-in.
package U6

typealias c_2 = com.sendbird.android.LogLevel
