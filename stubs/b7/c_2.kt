// The completion handler of the chat SDK stand-in as the app implements it (a = com.sendbird.android.handler.CompletionHandler.onResult, the error wrapped as a7.b_2).
package b7

interface c_2 : com.sendbird.android.handler.CompletionHandler {
    fun a(exception: a7.b_2?)
    override fun onResult(e: com.sendbird.android.exception.SendbirdException?) = a(a7.b_2.of(e))
}
