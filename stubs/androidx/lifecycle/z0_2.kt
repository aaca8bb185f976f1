// Forwards to androidx.lifecycle.ViewModel.
package androidx.lifecycle

typealias z0_2 = ViewModel
