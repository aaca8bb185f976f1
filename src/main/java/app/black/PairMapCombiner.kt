/*
 * Returns the given pair and map as a new pair, whatever the mode.
 */
package app.black

class PairMapCombiner(private val mode: Int) {
    suspend fun combine(pair: Pair<*, *>, map: Map<*, *>): Pair<*, *> = when (mode) {
        else -> pair to map
    }
}
