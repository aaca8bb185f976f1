/*
 * A combine transform that wraps the incoming pair and the boolean flag into a new Pair(pair,
 * flag).
 */
package app.chat

class ResultPairLambda(val caseIndex: Int) : suspend (Pair<*, *>, Boolean) -> Pair<*, *> {

    override suspend operator fun invoke(pair: Pair<*, *>, flag: Boolean): Pair<*, *> {
        return Pair(pair, flag)
    }
}
