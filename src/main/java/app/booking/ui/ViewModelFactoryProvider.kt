package app.booking.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

// Resolves the default ViewModel factory for a fragment-scoped ViewModel.
// Prefers the owner's own factory and falls back to the fragment's.
class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<*>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on first call; a value that is not a
        // ViewModelStoreOwner throws ClassCastException here.
        val owner = ownerLazy.value as ViewModelStoreOwner
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }

}
