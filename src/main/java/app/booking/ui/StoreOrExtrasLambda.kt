package app.booking.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Reads viewModelLazy.value on every call, so the first invoke forces the lazy to initialize. The
 * result is typed Any, so callers cast it to the store or extras type they expect.
 */
class StoreOrExtrasLambda(private val viewModelLazy: Lazy<*>, private val kind: Int) : Function0<Any> {
    // Even kinds yield the owner's view model store, odd kinds its default creation extras.
    override fun invoke(): Any {
        // Kinds 0 through 27 cast the value to ViewModelStoreOwner. A value of another type throws
        // ClassCastException.
        return when (kind) {
            0 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            // An owner that is not a HasDefaultViewModelProviderFactory falls back to Y0.a_2.b
            // rather than failing.
            1 -> ((viewModelLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: Y0.a_2.b
            2 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            3 -> ((viewModelLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: Y0.a_2.b
            4 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            5 -> ((viewModelLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: Y0.a_2.b
            6 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            7 -> ((viewModelLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: Y0.a_2.b
            8 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            9 -> ((viewModelLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: Y0.a_2.b
            10 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            11 -> ((viewModelLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: Y0.a_2.b
            12 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            13 -> ((viewModelLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: Y0.a_2.b
            14 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            15 -> ((viewModelLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: Y0.a_2.b
            16 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            17 -> ((viewModelLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: Y0.a_2.b
            18 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            19 -> ((viewModelLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: Y0.a_2.b
            20 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            21 -> ((viewModelLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: Y0.a_2.b
            22 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            23 -> ((viewModelLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: Y0.a_2.b
            24 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            25 -> ((viewModelLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: Y0.a_2.b
            26 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            27 -> ((viewModelLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: Y0.a_2.b
            // Kind 28 and every other value, including negatives and anything above 29, cast to
            // b1.j_2. Only 28 yields a store. All others return creation extras with no fallback.
            28 -> (viewModelLazy.value as b1.j_2).viewModelStore
            else -> (viewModelLazy.value as b1.j_2).defaultViewModelCreationExtras
        }
    }

}
