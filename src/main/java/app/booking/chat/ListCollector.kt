/*
 * Collects the adapter's message list flow and hands each latest list to updateCurrentList for
 * possible submission.
 */
package app.booking.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun CoroutineScope.collectList(adapter: ChatMessageAdapter) {
  val messageList = adapter.messageList
  messageList.collectLatest { value -> updateCurrentList(value, adapter) }
}
