// The connect result handler of the chat SDK stand-in as the app implements it (a = com.sendbird.android.handler.ConnectHandler.onConnected, the user wrapped as A8.q_2).
package b7

fun interface d_2 { fun a(user: A8.q_2?, e: a7.b_2?) }
