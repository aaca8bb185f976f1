package app.booking.chat

import androidx.lifecycle.ViewModelStoreOwner

/**
 * The owner lazy's initializer: the producer's result as the view model store owner. index is kept
 * as given and not read.
 */
class LazyInitializer(val producer: () -> Any?, val index: Int) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer() as ViewModelStoreOwner
}
