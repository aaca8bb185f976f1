// Forwards to kotlin.lazy (SynchronizedLazyImpl), typed for the car-parked graph's back stack entry.
package P8

import androidx.navigation.NavBackStackEntry

class LazyValue(initializer: () -> Any?) : Lazy<NavBackStackEntry> by lazy({ initializer() as NavBackStackEntry })
