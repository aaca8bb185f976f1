/*
 * Carries a gap check's outcome: messages before and after, whether more remain each way, upsert
 * results, continuity and chunk-extension flags.
 */
package app.dispatch

import com.sendbird.android.message.BaseMessage

internal data class GapCheckResult(
    val prevMessages: List<BaseMessage>,
    val nextMessages: List<BaseMessage>,
    val prevHasMore: Boolean,
    val nextHasMore: Boolean,
    val upsertResults: List<MessageUpsertResult>,
    val isPrevContinuous: Boolean,
    val isNextContinuous: Boolean,
    val isChunkExtended: Boolean,
)
