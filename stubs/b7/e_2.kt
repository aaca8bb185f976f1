// The disconnect handler of the chat SDK stand-in as the app implements it (a = com.sendbird.android.handler.DisconnectHandler.onDisconnected).
package b7

fun interface e_2 { fun a() }
