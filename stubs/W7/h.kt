// Forwards to com.sendbird.android.InitParams of the chat SDK stand-in (a() builds it); h = the handler given after construction.
package W7

import android.content.Context
import com.sendbird.android.InitParams
import com.sendbird.android.LogLevel

class h(private val appId: String?, private val context: Context?, private val useCaching: Boolean, private val logLevel: LogLevel,
        private val isForeground: Boolean, private val host: String?, private val localCacheConfig: V6.c_2) {
    @JvmField var h: Any? = null

    fun a(): InitParams = InitParams(appId ?: "", context, useCaching).also { it.logLevel = logLevel }
}
