// Forwards to kotlin.collections.emptyList (X = the empty list).
package Q8

object i_2 {
    @JvmField val X: List<Nothing> = emptyList()
}
