// Forwards to kotlin.collections.firstOrNull (O) and toMutableList (n0).
package Q8

object h {
    @JvmStatic
    fun <T> O(list: List<T>): T? = list.firstOrNull()

    @JvmStatic
    fun <T> n0(items: Collection<T>): MutableList<T> = items.toMutableList()
}
