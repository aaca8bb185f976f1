package app.chat.work

import log.LogCategory
import log.Logger
import com.sendbird.android.message.BaseMessage

/**
 * A range of message timestamps [startTs, endTs], together with whether the sync towards older messages is done.
 */
class MessageChunk(
    startTs: Long,
    endTs: Long,
    prevSyncDone: Boolean
) {

    /**
     * Both bounds are inclusive and change only through merge.
     */
    var startTs = startTs
        private set
    var endTs = endTs
        private set
    /**
     * Whether the sync towards older messages has finished for this chunk.
     */
    var prevSyncDone = prevSyncDone
        private set

    /**
     * Inclusive at both ends: [100, 200] contains both 100 and 200.
     */
    operator fun contains(timestamp: Long) = timestamp in startTs..endTs

    /**
     * Returns true if every message of the given list lies within this range.
     *
     * @param messages The messages to check for covering.
     */
    fun covers(messages: List<BaseMessage>): Boolean {
        // An empty list returns false rather than counting as covered.
        if (messages.isEmpty()) {
            return false
        }

        val minTs = messages.minOf { it.createdAt }
        val maxTs = messages.maxOf { it.createdAt }
        return this.startTs <= minTs && this.endTs >= maxTs
    }

    /**
     * Returns true if this intersects a given range.
     *
     * @param target The target range to check against.
     */
    fun intersects(target: MessageChunk): Boolean {
        // Touching ends count as intersecting: [100, 200] and [200, 300] intersect, but [100, 199]
        // and [200, 300] do not.
        return if (startTs <= target.startTs) {
            target.startTs <= endTs
        } else {
            startTs <= target.endTs
        }
    }

    /**
     * Returns true if this chunk does not intersect the target and starts before it.
     *
     * @param target The target chunk to check against.
     */
    fun isOlderThan(target: MessageChunk): Boolean {
        Logger.log(LogCategory.MESSAGE_SYNC, "$this isOlderThan target $target, intersects : ${intersects(target)}")
        // An overlapping chunk is never older, even if it starts earlier.
        return if (intersects(target)) {
            false
        } else {
            this.startTs < target.startTs
        }
    }

    /**
     * Merges an intersecting chunk into this one, extending the range to cover both.
     * 1. other starts earlier. prevSyncDone becomes other.prevSyncDone.
     * 2. other starts later. prevSyncDone stays as it is.
     * 3. both start at the same time. prevSyncDone becomes other.prevSyncDone || prevSyncDone.
     */
    fun merge(other: MessageChunk?): Boolean {
        // A null or non-intersecting chunk returns false and leaves this chunk unchanged.
        if (other == null) {
            return false
        }

        Logger.log(LogCategory.MESSAGE_SYNC, "merge $this with target $other, intersects : ${intersects(other)}")
        if (intersects(other).not()) { return false }

        // prevSyncDone follows the chunk with the earlier start, because that chunk supplies the
        // older end of the merged range.
        val minChunkPrevSyncDone = when {
            other.startTs < startTs -> {
                other.prevSyncDone
            }
            other.startTs > startTs -> {
                prevSyncDone
            }
            else -> {
                prevSyncDone || other.prevSyncDone
            }
        }
        prevSyncDone = minChunkPrevSyncDone

        // The bounds are widened only after prevSyncDone has been chosen, because that choice
        // compares against the old startTs. Example: [100, 200] merged with [150, 300] gives [100,
        // 300].
        startTs = minOf(startTs, other.startTs)
        endTs = maxOf(endTs, other.endTs)

        return true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != MessageChunk::class.java) return false

        other as MessageChunk

        if (startTs != other.startTs) return false
        if (endTs != other.endTs) return false
        if (prevSyncDone != other.prevSyncDone) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash uses mutable fields, so a merge changes it while the chunk sits in a hash-based
        // collection.
        var result = startTs.hashCode()
        result = 31 * result + endTs.hashCode()
        result = 31 * result + prevSyncDone.hashCode()
        return result
    }

    override fun toString(): String {
        return StringBuilder("MessageChunk(").apply {
            append("range=[$startTs-$endTs]")
            append(", prevSyncDone=")
            append(prevSyncDone)
            append(')')
        }.toString()
    }
}
