/*
 * Depending on kind, tells a component it connected, or tests a value or a pair's first element
 * against id.
 */
package app.network.connect

internal class BroadcastPredicateLambda(
    private val id: String,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? =
        when (kind) {
            0 -> (it as ActivityComponentImpl).onConnected(id)

            1 -> (it as String?) == id

            else -> (it as Pair<*, *>).first == id
        }
}
