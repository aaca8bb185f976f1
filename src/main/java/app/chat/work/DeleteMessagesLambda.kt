/*
 * For each channel URL, deletes its message rows, optionally only those with one sending status,
 * and adds the deleted row count and the summed size of their serialized_data blobs to the two
 * shared Ref counters. The counters are updated in place, so the returned totals include whatever
 * the counters held before invoke, and the caller sees the same totals through its own references.
 */
package app.chat.work

import kotlin.jvm.internal.Ref
import log.LogCategory
import log.Logger
import message.SendingStatus
import table.MessageTable

class DeleteMessagesLambda(val channelUrls: List<String>, val deletedCount: Ref.IntRef, val deletedBytes: Ref.LongRef, val db: MessageDaoImpl, val sendingStatus: SendingStatus?) : () -> Pair<Int, Long> {
    override fun invoke(): Pair<Int, Long> {
        channelUrls.forEach { chUrl ->
            // Before delete operation, get the total bytes of the rows (holding serialized data) to be deleted.
            db.run {
                val sendingStatus = sendingStatus
                Logger.log(LogCategory.DB, ">> MessageDaoImpl::deleteAll(), channelUrl=$chUrl, sendingStatus: $sendingStatus")

                var n = 0L
                val whereArgs: Array<out String>
                val where: String

                // Blob sizes are summed only when a status is given; with a null status n stays 0,
                // so only the row count grows.
                if (sendingStatus != null) {
                    whereArgs = arrayOf(chUrl, sendingStatus.value)
                    MessageDaoImpl.buildSendingStatusQuery(chUrl, sendingStatus)
                        .query(readableDatabase, MessageTable.columns, null, null, null, null, null)
                        ?.use { cursor ->
                            if (!cursor.isAfterLast) {
                                cursor.moveToFirst()
                            }
                            while (cursor.isAfterLast.not()) {
                                // Example: matching rows whose blobs are 120 and 80 bytes leave n
                                // at 200.
                                val blobSize = cursor.getBlob(cursor.getColumnIndexOrThrow("serialized_data")).size.toLong()
                                n += blobSize
                                cursor.moveToNext()
                            }
                        }
                    where = "channel_url = ? AND sending_status = ?"
                } else {
                    whereArgs = arrayOf(chUrl)
                    where = "channel_url = ?"
                }

                val deleted = writableDatabase.delete("sendbird_message_table", where, whereArgs)
                deletedCount.element += deleted
                deletedBytes.element += n
            }
        }
        // Example: counters starting at 0, with two channels deleting 3 and 2 rows, give a first
        // value of 5.
        return Pair(deletedCount.element, deletedBytes.element)
    }
}
