// Forwards to androidx.lifecycle.LifecycleCoroutineScope.
package androidx.lifecycle

typealias A_2 = LifecycleCoroutineScope
