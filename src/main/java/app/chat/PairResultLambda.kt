package app.chat

import W6.w

class PairResultLambda(private val kind: Int)
{
    suspend operator fun invoke(pair: Pair<Any?, Any?>, result: w?): Pair<Any?, w?>
    {
        // Nests instead of flattening: (a, b) and r give ((a, b), r).
        return pair to result
    }
}
