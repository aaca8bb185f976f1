package app.black

import androidx.lifecycle.Observer

/**
 * Observer shared by several screens: hands each value to [block]; [id] only names the call site.
 */
class LiveDataObserver(val id: Int, private val block: Function1<*, *>) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        (block as Function1<Any?, Any?>).invoke(value)
    }
}
