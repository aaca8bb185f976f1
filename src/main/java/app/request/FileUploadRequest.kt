/*
 * Describes a file upload to the public storage-file endpoint, sent at LONG priority, with no user
 * and no session required. Its body is built by d_2.s from the file under the field name "file", a
 * single channel_url form field, the parts list, the request id and the listener. The endpoint URL
 * and priority are fixed when the object is created, so every getter returns the same values.
 */
package app.request

import api.ApiRequest
import app.dispatch.TaskDispatcher
import com.sendbird.android.user.Member
import com.bumptech.glide.d_2
import endpoint.ApiEndpoint
import java.io.File
import network.SyncDirection

internal class FileUploadRequest(
    private val requestId: String,
    private val file: File,
    private val parts: List<*>?,
    private val channelUrl: String,
    private val listener: TaskDispatcher?
) : ApiRequest {

    private val url = ApiEndpoint.STORAGE_FILE.publicUrl()
    private val priority = SyncDirection.LONG

    override fun getUrl(): String = url

    override fun getQueryParams(): Map<String, String> = emptyMap()

    override fun getPriority(): SyncDirection = priority

    override fun buildBody(): j8.v_2 {
        // channel_url is the only text field sent. The file itself goes in under "file", not in
        // this map.
        val formFields: MutableMap<String, String?> = mutableMapOf()
        formFields["channel_url"] = channelUrl

        return d_2.s(
            file,
            formFields,
            "file",
            parts,
            requestId,
            listener
        )
    }

    /**
     * Returns null, which matches requiresSession() returning false.
     */
    override fun getUser(): Member? = null

    override fun requiresSession(): Boolean = false
    override fun isSecure(): Boolean = true
    override fun allowsRetry(): Boolean = true
    override fun isCacheable(): Boolean = true
    override fun hasBody(): Boolean = true
}
