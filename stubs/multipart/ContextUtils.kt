// Forwards to okhttp3.MultipartBody.Part.createFormData (okhttp 4.12.0).
package multipart

import okhttp3.MultipartBody
import okhttp3.RequestBody

object ContextUtils {
    fun createFormPart(name: String, filename: String?, body: RequestBody): MultipartBody.Part =
        MultipartBody.Part.createFormData(name, filename, body)
}
