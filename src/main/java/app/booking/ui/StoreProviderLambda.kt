/*
 * Wraps a provider function and casts its result according to switchIndex. In the list branch, an
 * SSLPeerUnverifiedException thrown by the provider yields an empty list instead.
 */
package app.booking.ui

import androidx.lifecycle.ViewModelStoreOwner
import javax.net.ssl.SSLPeerUnverifiedException

// Indices 0..15 produce a view model store owner, any other index produces a list.
class StoreProviderLambda(private val provider: () -> Any?, private val switchIndex: Int) : () -> Any? {

    override fun invoke(): Any? {
        var any: Any? = null
        when(switchIndex) {
            in 0..15 -> {
                any = provider() as ViewModelStoreOwner?
            }
            else -> {
                try {
                    any = provider() as List<*>?
                } catch (exception: SSLPeerUnverifiedException) {
                    any = emptyList<Any>()
                }
            }
        }
        return any
    }
}
