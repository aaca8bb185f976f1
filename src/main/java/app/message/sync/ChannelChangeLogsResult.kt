/*
 * Holds one page of channel change logs with its paging flag and next token.
 */
package app.message.sync

internal data class ChannelChangeLogsResult(
    val updatedChannels: List<BaseChannel>,
    val deletedChannelUrls: List<String>,
    val hasMore: Boolean,
    val token: String?
)
