// Forwards to androidx.lifecycle.ViewModelProvider.Factory.
package androidx.lifecycle

typealias B0_2 = ViewModelProvider.Factory
