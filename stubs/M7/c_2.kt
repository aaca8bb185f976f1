// Forwards the chat SDK stand-in's disconnect (com.sendbird.android.handler.DisconnectHandler) to the app's handler (b7.e_2).
package M7

import com.sendbird.android.handler.DisconnectHandler

class c_2(private val handler: b7.e_2?, private val kind: Int) : DisconnectHandler {
    override fun onDisconnected() { handler?.a() }
}
