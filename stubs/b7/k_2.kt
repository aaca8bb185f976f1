// The message collection start handler of the chat SDK stand-in as the app implements it (com.sendbird.android.handler.MessageCollectionInitHandler: a = cache result, j = API result).
package b7

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.message.BaseMessage

interface k_2 : com.sendbird.android.handler.MessageCollectionInitHandler {
    fun a(data: ArrayList<BaseMessage>?)
    fun j(updates: List<BaseMessage>?)

    override fun onCacheResult(cachedList: List<BaseMessage>?, e: SendbirdException?) = a(cachedList?.let { ArrayList(it) })
    override fun onApiResult(apiResultList: List<BaseMessage>?, e: SendbirdException?) = j(apiResultList)
}
