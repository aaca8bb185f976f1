// Forwards to androidx.lifecycle.MutableLiveData (constructed by the app; d = getValue, e = observe, l = setValue, as Java callers name them).
package androidx.lifecycle

open class k0_2<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    fun d(): T? = value

    fun e(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)

    fun l(value: T) = setValue(value)
}
