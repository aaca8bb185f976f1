// Forwards to androidx.lifecycle.ViewModel (a base class the app's view models extend).
package androidx.lifecycle

abstract class g1_2 : ViewModel()
