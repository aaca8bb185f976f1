// Forwards to androidx.lifecycle.ViewModel.
package androidx.lifecycle

typealias F0_2 = ViewModel
