/*
 * Returns its two arguments as a Pair, in the order received, without casting.
 */
package app.chat

class PairListLambda(private val kind: Int) : suspend (Any?, List<Any?>?) -> Pair<Any?, List<Any?>?>
{
    override suspend fun invoke(pair: Any?, items: List<Any?>?): Pair<Any?, List<Any?>?>
    {
        return pair to items
    }
}
