package solrevan.ui

import androidx.navigation.NavBackStackEntry

/**
 * Supplies the lazily resolved back stack entry's view model store, creation extras or
 * factory, chosen by [kind].
 */
class ViewModelOwnerLambda(val backStackEntry: Lazy<NavBackStackEntry>, val kind: Int) : () -> Any? {
          override fun invoke(): Any? {
              // Kinds 0, 2 and 5 give the store, only 4 gives the factory, and every other value
              // gives the creation extras.
              return when (kind) {
                  // The back stack entry is resolved on first use and reused after that.
                  0 -> backStackEntry.value.viewModelStore
                  1 -> backStackEntry.value.defaultViewModelCreationExtras
                  2 -> backStackEntry.value.viewModelStore
                  3 -> backStackEntry.value.defaultViewModelCreationExtras
                  4 -> backStackEntry.value.defaultViewModelProviderFactory
                  5 -> backStackEntry.value.viewModelStore
                  else -> backStackEntry.value.defaultViewModelCreationExtras
              }
          }
      }
