/*
 * Holds one synced page of channels with its next token and hasNext flag.
 */
package app.message.sync

import com.sendbird.android.channel.GroupChannel

data class ChannelSyncResult(val list: List<GroupChannel>, val token: String, val hasNext: Boolean)
