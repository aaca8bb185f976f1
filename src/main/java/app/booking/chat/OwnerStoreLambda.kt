/*
 * Supplies, as a no-argument function, either the ViewModelStore or the default CreationExtras of
 * a lazily resolved owner, chosen by a fixed index given at construction.
 */
package app.booking.chat

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

// Even indices yield the owner's ViewModelStore, all others its default creation extras.
class OwnerStoreLambda(
  private val ownerLazy: Lazy<ViewModelStoreOwner>,
  private val index: Int
) : Lambda<Any>(0), Function0<Any> {
  /**
   * Only even indices from 0 to 28 return the store; the else branch catches odd, negative and
   * larger indices, so index 30 or -2 yields the extras. Reading ownerLazy.value initializes the
   * owner on the first call.
   */
  override fun invoke(): Any = when (index) {
    0 -> ownerLazy.value.viewModelStore
    1 -> extras()
    2 -> ownerLazy.value.viewModelStore
    3 -> extras()
    4 -> ownerLazy.value.viewModelStore
    5 -> extras()
    6 -> ownerLazy.value.viewModelStore
    7 -> extras()
    8 -> ownerLazy.value.viewModelStore
    9 -> extras()
    10 -> ownerLazy.value.viewModelStore
    11 -> extras()
    12 -> ownerLazy.value.viewModelStore
    13 -> extras()
    14 -> ownerLazy.value.viewModelStore
    15 -> extras()
    16 -> ownerLazy.value.viewModelStore
    17 -> extras()
    18 -> ownerLazy.value.viewModelStore
    19 -> extras()
    20 -> ownerLazy.value.viewModelStore
    21 -> extras()
    22 -> ownerLazy.value.viewModelStore
    23 -> extras()
    24 -> ownerLazy.value.viewModelStore
    25 -> extras()
    26 -> ownerLazy.value.viewModelStore
    27 -> extras()
    28 -> ownerLazy.value.viewModelStore
    else -> extras()
  }

  /**
   * Falls back to CreationExtras.Empty when the owner does not implement
   * HasDefaultViewModelProviderFactory.
   */
  private fun extras(): Any = (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
