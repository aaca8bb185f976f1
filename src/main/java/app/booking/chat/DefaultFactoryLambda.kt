package app.booking.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// One class serves several factory producers; variant tells them apart, and every variant resolves the factory the same way.
class DefaultFactoryLambda(
    val fragment: Fragment,
    val ownerLazy: Lazy<ViewModelStoreOwner>,
    val variant: Int
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy here defers resolving the owner until a factory is requested.
        val owner: ViewModelStoreOwner = ownerLazy.value
        // An owner that provides its own default factory wins; any other owner falls back to the
        // fragment's factory.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
