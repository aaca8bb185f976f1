package app.chat

class PairTextLambda(private val kind: Int)
{
    suspend operator fun invoke(pair: Pair<Any?, Any?>, text: String?): Pair<Any?, String?>
    {
        // Nests instead of flattening: (a, b) and t give ((a, b), t).
        return pair to text
    }
}
