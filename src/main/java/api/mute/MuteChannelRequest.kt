/*
 * Builds a POST request that mutes a user in a channel. The URL template is chosen by channel kind
 * and filled with the URL-encoded channel URL and user identifier. Header and body maps are empty,
 * query params are null, and the request is flagged as JSON, authenticated, signed and cacheable.
 */
package api.mute

import app.json.Member2
import endpoint.ApiEndpoint
import request.ApiRequest
import network.SyncDirection
import util.encodeUrl

/**
 * Request to mute a user in an open or group channel
 */
class MuteChannelRequest(
    user: Member2?,
    channelUrl: String,
    isOpenChannel: Boolean,
) : ApiRequest {
    override val user: Member2? = user
    override val headers: Map<*, *> = mapOf<String, String>()
    override val params: Map<*, *>? = null
    override val bodyParams: Map<*, *> = mapOf<String, String>()
    override val isPostRequest: Boolean = true
    override val isJsonBody: Boolean = true
    override val method = SyncDirection.DEFAULT
    override val isAuthRequired: Boolean = true
    override val isSignRequired: Boolean = true
    override val isCacheable: Boolean = true

    /**
     * Placeholders are filled in order: channel URL first, then user identifier.
     */
    override val url: String = String.format(
        if (isOpenChannel) ApiEndpoint.OPENCHANNELS_CHANNELURL_MUTE_USERID.publicUrl() else ApiEndpoint.GROUPCHANNELS_CHANNELURL_MUTE_USERID.publicUrl(),
        channelUrl.encodeUrl(),
        user?.identifier.encodeUrl()
    )
}
