package app.channel

import app.tasks.callbacks.ChannelResultLambda
import app.chat.listener.CompletionHandler
import network.ResponseHandler
import app.response.ApiError
import app.response.ApiResult
import app.response.ApiSuccess
import app.response.BackgroundTaskRunner

/**
 * Forwards the response of a request to a [CompletionHandler].
 */
internal class ResponseCallback(private val callback: CompletionHandler, private val type: Int) : ResponseHandler {
    /**
     * Calls the callback with null on success, or with an error built from the response on failure.
     *
     * @param response is a [ApiResult] object that needs to be handled.
     */
    override fun onResponse(response: ApiResult) {
        // Type 0 chooses one pair of result constants and error codes. Every other value chooses
        // the other pair.
        when (type) {
            0 -> {
                // A response that is neither ApiSuccess nor ApiError never reaches the callback.
                if (response is ApiSuccess) BackgroundTaskRunner.run(CompletionCallback.Companion.NULL_RESULT_1, callback)
                else if (response is ApiError) BackgroundTaskRunner.run(ChannelResultLambda(response, 2), callback)
            }

            else -> {
                if (response is ApiSuccess) BackgroundTaskRunner.run(CompletionCallback.Companion.NULL_RESULT_3, callback)
                else if (response is ApiError) BackgroundTaskRunner.run(ChannelResultLambda(response, 4), callback)
            }
        }
    }
}
