// Forwards to androidx.lifecycle.Observer.
package androidx.lifecycle

fun interface l0_2<T> : Observer<T>
