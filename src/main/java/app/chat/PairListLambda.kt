package app.chat

class PairListLambda(private val kind: Int)
{
    suspend operator fun invoke(pair: Pair<Any?, Any?>, items: List<Any?>): Pair<Any?, List<Any?>>
    {
        // Nests instead of flattening: (a, b) and [x] give ((a, b), [x]).
        return pair to items
    }
}
