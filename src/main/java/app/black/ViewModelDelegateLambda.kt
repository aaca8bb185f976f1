/*
 * Produces, on demand, either the ViewModelStore or the default CreationExtras of a lazily
 * resolved owner, chosen by a fixed switchIndex. Each invoke reads viewModelLazy.value, so the
 * owner is resolved at the first call rather than at construction, and later calls reuse the same
 * Lazy. The result is typed Any?, so the caller must cast it to the kind its index selects. Two
 * instances sharing one Lazy, with indices 0 and 1 for example, give the store and the extras of
 * the same owner.
 */
package app.black

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

// Even indices supply the owner's ViewModelStore, odd ones its default creation extras.
class ViewModelDelegateLambda(@JvmField val viewModelLazy: Lazy<*>, @JvmField val switchIndex: Int) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Each call reads the Lazy again; a value that is not a ViewModelStoreOwner makes the cast
     * throw ClassCastException.
     */
    override fun invoke(): Any? {
        // The branches repeat one pattern: indices 0, 2, up to 28 return the store and 1, 3, up to
        // 27 return the extras, so changing the behaviour means editing every matching branch.
        when (switchIndex) {
            0 -> return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            // Odd branches look up the owner themselves instead of reusing a result from an even
            // branch, so each instance works on its own.
            1 -> {
                val owner = viewModelLazy.value as ViewModelStoreOwner
                // The as? cast yields null for owners lacking HasDefaultViewModelProviderFactory
                // instead of throwing.
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                // Owners without a default factory get CreationExtras.Empty, so the caller always
                // receives a CreationExtras from this branch.
                return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            2 -> return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            3 -> {
                val owner = viewModelLazy.value as ViewModelStoreOwner
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            4 -> return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            5 -> {
                val owner = viewModelLazy.value as ViewModelStoreOwner
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            6 -> return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            7 -> {
                val owner = viewModelLazy.value as ViewModelStoreOwner
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            8 -> return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            9 -> {
                val owner = viewModelLazy.value as ViewModelStoreOwner
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            // Within 0 to 28, any two indices of the same parity behave identically and are
            // interchangeable.
            10 -> return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            11 -> {
                val owner = viewModelLazy.value as ViewModelStoreOwner
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            12 -> return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            13 -> {
                val owner = viewModelLazy.value as ViewModelStoreOwner
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            14 -> return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            15 -> {
                val owner = viewModelLazy.value as ViewModelStoreOwner
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            16 -> return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            17 -> {
                val owner = viewModelLazy.value as ViewModelStoreOwner
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            18 -> return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            19 -> {
                val owner = viewModelLazy.value as ViewModelStoreOwner
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            20 -> return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            21 -> {
                val owner = viewModelLazy.value as ViewModelStoreOwner
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            22 -> return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            23 -> {
                val owner = viewModelLazy.value as ViewModelStoreOwner
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            24 -> return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            25 -> {
                val owner = viewModelLazy.value as ViewModelStoreOwner
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            26 -> return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            27 -> {
                val owner = viewModelLazy.value as ViewModelStoreOwner
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            // Index 28 is the last explicit store branch; even values of 30 and above are not
            // listed.
            28 -> return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            else -> {
                // Every index not matched above, such as 29, 30 or -1, lands here and returns
                // extras, so the even-for-store rule in the class comment only holds from 0 to 28.
                val owner = viewModelLazy.value as ViewModelStoreOwner
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
        }
    }
}
