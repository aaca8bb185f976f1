/*
 * Holds lambdas that each read one GroupChannel member as Any?: SELECTOR_0 reads summary,
 * SELECTOR_2 reads state, and the other five read messageManager.
 */
package app.chat.work

import com.sendbird.android.channel.GroupChannel

object GroupChannelProperty {
  val SELECTOR_0: (GroupChannel) -> Any? = { groupChannel ->
    groupChannel.summary }
  val SELECTOR_1: (GroupChannel) -> Any? = { groupChannel ->
    groupChannel.messageManager }
  val SELECTOR_2: (GroupChannel) -> Any? = { groupChannel ->
    groupChannel.state }
  val SELECTOR_3: (GroupChannel) -> Any? = { groupChannel ->
    groupChannel.messageManager }
  val SELECTOR_4: (GroupChannel) -> Any? = { groupChannel ->
    groupChannel.messageManager }
  val SELECTOR_5: (GroupChannel) -> Any? = { groupChannel ->
    groupChannel.messageManager }
  val SELECTOR_6: (GroupChannel) -> Any? = { groupChannel ->
    groupChannel.messageManager }
}
