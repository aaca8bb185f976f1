/*
 * Returns its two untyped arguments as a Pair, cast by kind: kind 0 expects the List first, and
 * any other kind expects it second.
 */
package app.chat

import A8.q_2 as Member2

class ListPairLambda(private val kind: Int) : suspend (Any?, Any?) -> Pair<Any?, Any?>
{
    override suspend fun invoke(first: Any?, second: Any?): Pair<Any?, Any?>
    {
        return when(kind)
        {
            0 -> {
                (first as List<Any?>?) to (second as Member2?)
            }

            else -> {
                (first as Member2?) to (second as List<Any?>?)
            }
        }
    }
}
