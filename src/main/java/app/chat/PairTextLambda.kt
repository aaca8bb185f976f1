/*
 * Pairs the untyped first argument with the text unchanged, including null.
 */
package app.chat

class PairTextLambda(private val kind: Int) : suspend (Any?, String?) -> Pair<Any?, String?>
{
    override suspend fun invoke(pair: Any?, text: String?): Pair<Any?, String?>
    {
        return pair to text
    }
}
