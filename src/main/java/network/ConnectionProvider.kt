/*
 * Lazy initializer that ApiClient uses for its derived connection entries, selected by mode. Modes
 * 0 and 1 copy the default entry's builder into a new ConnectionEntry. Mode 1 also sets the
 * connect and read timeouts to 60000 ms. Any other mode returns a map from each SyncDirection
 * value (DEFAULT, LONG, BACK_SYNC) to the matching ApiClient entry, forcing all three lazies.
 */
package network

import http.ConnectionEntry
import httputil.SocketUtil
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda

class ConnectionProvider(val owner: ApiClient, val mode: Int) :
    Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        when (mode) {
            0 -> {
                val base = owner.defaultClient.value as ConnectionEntry
                val builder = base.toBuilder()
                return ConnectionEntry(builder)
            }
            1 -> {
                val base = owner.defaultClient.value as ConnectionEntry
                val builder = base.toBuilder()
                val unit = TimeUnit.MILLISECONDS
                builder.connectTimeout = SocketUtil.durationMillis(60000L, unit)
                builder.readTimeout = SocketUtil.durationMillis(60000L, unit)
                return ConnectionEntry(builder)
            }
            else -> {
                val pairs = arrayOf(
                    Pair(SyncDirection.DEFAULT.value, owner.defaultClient.value as ConnectionEntry),
                    Pair(SyncDirection.LONG.value, owner.longTimeoutClient.value as ConnectionEntry),
                    Pair(SyncDirection.BACK_SYNC.value, owner.backSyncClient.value as ConnectionEntry)
                )
                return mapOf(*pairs)
            }
        }
    }
}
