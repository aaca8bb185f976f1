// Forwards to kotlin.collections.removeAll(predicate).
package collections

object ListUtils {
    @JvmStatic fun <T> removeAll(list: MutableList<T>, predicate: (T) -> Boolean): Boolean = list.removeAll(predicate)
}
