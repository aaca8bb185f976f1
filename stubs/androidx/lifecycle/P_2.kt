// Forwards to androidx.lifecycle.LiveData.
package androidx.lifecycle

typealias P_2 = LiveData<*>
