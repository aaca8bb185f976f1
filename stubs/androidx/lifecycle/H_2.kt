// Forwards to androidx.lifecycle.LifecycleOwner.
package androidx.lifecycle

typealias H_2 = LifecycleOwner
