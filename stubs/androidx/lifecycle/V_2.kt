// Forwards to androidx.lifecycle.MutableLiveData (e = observe, k = removeObservers, l = setValue).
package androidx.lifecycle

typealias V_2<T> = MutableLiveData<T>

fun <T> LiveData<T>.e(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)

fun LiveData<*>.k(owner: LifecycleOwner) = removeObservers(owner)

fun <T> MutableLiveData<T>.l(value: T) = setValue(value)
