// Forwards to kotlin.collections.listOf(element).
package extensions

fun <T> singleToList(element: T): List<T> = listOf(element)
