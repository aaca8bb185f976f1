/*
 * Combine transform that wraps the incoming pair and Int into a new Pair.
 */
package app.chat

class PairZipper(val mode: Int) : suspend (Pair<*, *>, Int) -> Pair<Pair<*, *>, Int> {
    override suspend fun invoke(pair: Pair<*, *>, value: Int): Pair<Pair<*, *>, Int> {
        return Pair(pair, value)
    }
}
