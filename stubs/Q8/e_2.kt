// Forwards to kotlin.collections.removeAll(MutableList, predicate) (E).
package Q8

object e_2 {
    @JvmStatic
    fun <T> E(list: MutableList<T>, predicate: (T) -> Boolean): Boolean = list.removeAll(predicate)
}
