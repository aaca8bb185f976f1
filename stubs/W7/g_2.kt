// Forwards to com.sendbird.android.params.GroupChannelListQueryParams of the chat SDK stand-in (a = order, b = includeEmpty, c = limit).
package W7

import com.sendbird.android.params.GroupChannelListQueryParams
import com.sendbird.android.channel.query.GroupChannelListQueryOrder

class g_2(@JvmField var a: GroupChannelListQueryOrder?, @JvmField var b: Boolean, @JvmField var c: Int, mask: Int) {
    fun a(): GroupChannelListQueryParams = GroupChannelListQueryParams().also { p ->
        a?.let { p.order = it }
        p.includeEmpty = b
        if (c > 0) p.limit = c
    }

    companion object {
        @JvmStatic fun a(params: g_2, limit: Int, mask: Int): g_2 = g_2(params.a, params.b, limit, mask)
    }
}
