/*
 * Runs one message lookup or deletion against MessageDaoImpl, chosen by queryType.
 */
package app.dispatch

import app.chat.work.MessageDaoImpl
import app.store.DataStore

class MessageQuery(
    val messageId: Long,
    val channelUrl: String,
    val queryType: Int,
) : CacheTask {

    override fun execute(dao: DataStore): Any? {
        val messageDao = dao as MessageDaoImpl
        return when (queryType) {
            // 0 fetches; any other value, such as deleteAllBefore's 1, deletes.
            0 -> messageDao.getMessage2(messageId, channelUrl)
            else -> messageDao.deleteAllBefore2(messageId, channelUrl)
        }
    }
}
