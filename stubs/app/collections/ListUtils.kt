// Forwards to kotlin.collections.toCollection(ArrayList()).
package app.collections

object ListUtils {
    @JvmStatic fun <T> toArrayList(list: Iterable<T>): ArrayList<T> = list.toCollection(ArrayList())
}
