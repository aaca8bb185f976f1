// Forwards to androidx.lifecycle.MutableLiveData (constructed by the app).
package androidx.lifecycle

open class k0_2<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)
}
