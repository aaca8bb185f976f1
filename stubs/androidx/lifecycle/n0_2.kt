// Forwards to androidx.lifecycle.SavedStateHandle (b = get, d = set with the value first).
package androidx.lifecycle

typealias n0_2 = SavedStateHandle

fun SavedStateHandle.b(key: String): Any? = get<Any?>(key)

fun <T> SavedStateHandle.d(value: T, key: String) = set(key, value)
