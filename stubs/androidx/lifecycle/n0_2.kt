// Forwards to androidx.lifecycle.SavedStateHandle (b = get).
package androidx.lifecycle

typealias n0_2 = SavedStateHandle

fun SavedStateHandle.b(key: String): Any? = get<Any?>(key)
