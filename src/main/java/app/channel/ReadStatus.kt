package app.channel

import com.sendbird.android.user.Member
import app.util.HashUtils

public class ReadStatus
    (// The user that have read the message.
    public val reader: Member,
    // The timestamp of the message that the reader has read.
    public val timestamp: Long,
    // The URL of the channel.
    public val channelUrl: String?,
    // The type of the channel.
    public val channelType: String?) {
    public override fun equals(other: Any?): Boolean {
        // Matches the exact class only, so a subclass instance is never equal to a ReadStatus.
        if (other == null || other.javaClass != ReadStatus::class.java) return false
        val status = other as ReadStatus
        // channelType is left out, so two statuses that differ only in channel type compare equal.
        return channelUrl == status.channelUrl && timestamp == status.timestamp && reader == status.reader
    }

    // Generate hashCode based on the fields used in equals
    public override fun hashCode(): Int {
        // Uses the same three fields as equals, so equal statuses hash the same.
        return HashUtils.hash(channelUrl, timestamp, reader)
    }

    public override fun toString(): String {
        return "ReadStatus{" +
                "reader=" + reader +
                ", timestamp=" + timestamp +
                ", channelUrl='" + channelUrl + '\'' +
                ", channelType='" + channelType + '\'' +
            '}'
    }
}
