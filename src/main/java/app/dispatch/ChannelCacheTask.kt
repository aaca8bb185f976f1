/*
 * Runs one database action through a message DAO: kind 0 deletes the given ids within a channel,
 * and any other kind updates that channel's polls and returns Unit.
 */
package app.dispatch

import app.chat.work.MessageDaoImpl
import app.db.DatabaseConnection

class ChannelCacheTask<T>(val kind: Int, val channelUrl: String, val ids: List<T>) :
    CacheTask {
    override fun execute(database: DatabaseConnection): Any {
        return when (kind) {
            0 -> (database as MessageDaoImpl).deleteAllByIds2(channelUrl, ids)
            else -> {
                (database as MessageDaoImpl).updatePolls(channelUrl, ids as ArrayList<Message.PollObject>)
                Unit
            }
        }
    }
}
