/*
 * Returns either the view model store or the default creation extras of the object held in
 * viewModelLazy, chosen by an integer kind fixed at construction. Because the class is a
 * Function0<Any>, an instance can be passed wherever a () -> Any is expected. Each invoke reads
 * viewModelLazy.value, so the first call runs the lazy's initializer. Kinds 0 to 27 cast that
 * object to ViewModelStoreOwner, and any other kind casts it to NavBackStackEntry. A kind paired
 * with an object of the other type throws ClassCastException when invoke runs, not at
 * construction.
 */
package app.booking.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The kind is not checked at construction, so an unexpected value lands in the else branch instead
 * of failing early.
 */
class StoreOrExtrasLambda(private val viewModelLazy: Lazy<*>, private val kind: Int) : Function0<Any> {
    // Even kinds yield the owner's view model store, odd kinds its default creation extras.
    override fun invoke(): Any {
        // The result is typed Any, so the caller must cast it to ViewModelStore or CreationExtras
        // to match the kind it chose; for example, kind 6 yields a ViewModelStore and kind 7
        // yields CreationExtras.
        return when (kind) {
            // Every even kind from 0 to 26 runs this same expression, so kinds 0, 14 and 26 all
            // return the same store of the same owner.
            0 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            // An owner that is not a HasDefaultViewModelProviderFactory falls back to CreationExtras.Empty
            // rather than failing.
            1 -> ((viewModelLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            2 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            3 -> ((viewModelLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            4 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            5 -> ((viewModelLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            6 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            7 -> ((viewModelLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            8 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            9 -> ((viewModelLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            10 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            11 -> ((viewModelLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            12 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            13 -> ((viewModelLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            14 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            15 -> ((viewModelLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            16 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            17 -> ((viewModelLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            18 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            19 -> ((viewModelLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            20 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            21 -> ((viewModelLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            22 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            23 -> ((viewModelLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            24 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            25 -> ((viewModelLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            26 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            // Kind 27 returns CreationExtras.Empty for an owner without a default factory, while
            // kind 29 reaches else and reads the NavBackStackEntry's extras directly.
            27 -> ((viewModelLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            // Kind 28 and every other value, including negatives and anything above 29, cast to
            // NavBackStackEntry. Only 28 yields a store. All others return creation extras with no fallback.
            28 -> (viewModelLazy.value as NavBackStackEntry).viewModelStore
            else -> (viewModelLazy.value as NavBackStackEntry).defaultViewModelCreationExtras
        }
    }

}
