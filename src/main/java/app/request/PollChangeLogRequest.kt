/*
 * Fetches poll change logs for one open or group channel, resuming from the anchor. An ImageUrl
 * value is sent as a token, and a LoadRequest value as a change timestamp. Each request also sends
 * a fixed limit, is not bound to a user, uses the default sync direction and is always cacheable.
 */
package app.request

import api.ApiRequest
import com.sendbird.android.user.Member
import app.support2.AppUtils.putIfNotNull
import encoding.UrlEncoder
import endpoint.ApiEndpoint
import network.SyncDirection
import result.ImageUrl
import result.LoadRequest
import result.UploadResult

internal class PollChangeLogRequest(
    isOpenChannel: Boolean,
    channelUrl: String,
    private val anchor: UploadResult
): ApiRequest {
    override val url: String = if (isOpenChannel) {
        String.format(
            ApiEndpoint.OPENCHANNELS_POLLS_CHANGELOG.publicUrl(),
            UrlEncoder.encode(channelUrl)
        )
    } else {
        String.format(
            ApiEndpoint.GROUPCHANNELS_POLLS_CHANGELOG.publicUrl(),
            UrlEncoder.encode(channelUrl)
        )
    }
    override val headers: Map<String, String> = emptyMap()
    override val isUserRequired: Boolean = false
    override val requiresSession: Boolean = true
    override val user: Member? = null
    override val syncDirection: SyncDirection = SyncDirection.DEFAULT
    override val shouldCache: Boolean = true
    /**
     * Fixed, and no constructor parameter changes it, so every request sends limit=100.
     */
    private val limit: Int = 100
    override val queryParams: Map<String, String>
        get() = hashMapOf<String, String>().apply {
            // An anchor of any other UploadResult subtype adds neither token nor change_ts.
            when (anchor) {
                is ImageUrl -> putIfNotNull("token", anchor.value)
                is LoadRequest -> this["change_ts"] = anchor.value.toString()
            }
            this["limit"] = limit.toString()
        }
    override val filters: Map<String, Any> = emptyMap()
    override val isCacheable: Boolean = true
    override val isSignedRequest: Boolean = true
}
