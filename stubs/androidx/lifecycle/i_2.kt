// Forwards to androidx.lifecycle.LiveData (the LiveData that asLiveData builds).
package androidx.lifecycle

typealias i_2<T> = LiveData<T>
