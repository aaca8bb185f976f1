/*
 * Pairs the untyped first argument with the GroupChannel as given, including null.
 */
package app.chat

import com.sendbird.android.channel.GroupChannel

class PairResultLambda(private val kind: Int) : suspend (Any?, GroupChannel?) -> Pair<Any?, GroupChannel?>
{
    override suspend fun invoke(pair: Any?, result: GroupChannel?): Pair<Any?, GroupChannel?>
    {
        return pair to result
    }
}
