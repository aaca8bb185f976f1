// Forwards to androidx.lifecycle.Transformations.map (a = map).
package androidx.lifecycle

object y0_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <Y> a(source: LiveData<*>, transform: Function1<*, Y>): LiveData<Y> =
        (source as LiveData<Any?>).map(transform as (Any?) -> Y)
}
