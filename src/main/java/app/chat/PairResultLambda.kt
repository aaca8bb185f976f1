package app.chat

import W6.w

class PairResultLambda(private val kind: Int) : suspend (Any?, w?) -> Pair<Any?, w?>
{
    override suspend fun invoke(pair: Any?, result: w?): Pair<Any?, w?>
    {
        // Nests instead of flattening: (a, b) and r give ((a, b), r).
        return pair to result
    }
}
