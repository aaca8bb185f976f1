/*
 * Pages through channel change logs in a blocking job and passes each fetched page to the listener
 * in order. The first request uses the token from tokenDataSource, and each later request uses the
 * token the previous page returned. checkValid rejects the job up front. run retries invalid-token
 * errors after resetting the data source, and records DONE or DISPOSED when it finishes.
 */
package app.message.sync

import app.request.ChangeLogsRequest
import app.init.AppInit
import results.ApiError
import results.ApiSuccess
import results.ImageUrl
import results.UploadResult
import changelog.ChangeLogParams
import tokens.TokenDataSource
import app.sync.connect.ChannelContext
import app.channel.action.ChannelEventHandler
import network.SyncDirection
import jobs.ChannelJob
import logging.Logger
import logging.LogCategory
import exceptions.SendbirdException

internal class ChannelChangeLogsSync (
  context: ChannelContext,
  channelManager: ChannelEventHandler,
  private val params: ChangeLogParams,
  private val tokenDataSource: TokenDataSource
) : ChannelJob(context, channelManager) {
  var retryCount = 0
  private var useCache = true

  override fun checkValid() {
    super.checkValid()

    Logger.debug(">> ChannelChangeLogsSync::checkValid()")
    // A null defaultTimestamp counts as -1, so a job with neither a token nor a positive timestamp
    // fails here with code 400111.
    if (tokenDataSource.token.isNullOrEmpty()
        && (tokenDataSource.defaultTimestamp ?: -1) <= 0) {
      Logger.debug("token is null or empty (${tokenDataSource.token}) and defaultTimestamp is less than 0 (${tokenDataSource.defaultTimestamp}).")
      throw SendbirdException("Invalid token and ts", 400111)
    }
  }

  override fun getName(): String {
    return ChannelChangeLogsSync::class.simpleName ?: ""
  }

  @Synchronized
  override fun run(listener: SyncListener?) {
    retryCount = 0
    Logger.debug(">> ChannelChangeLogsSync::run()")
    setState(JobState.RUNNING)

    // A null result ends run before the loop, and before the finally block sets a final state.
    var token: UploadResult = com.bumptech.glide.e_2.v(tokenDataSource) ?: return
    var hasMore = true

    try {
      while (hasMore && shouldContinue()) {
        Logger.debug("retryCount: $retryCount")
        val data: ChannelChangeLogsResult

        try {
          data = fetchChangeLogsBlocking(token)
          // A missing next token stops paging even if the server reports hasMore, because there is
          // no token for the next request.
          if (data.token.isNullOrEmpty()) {
            Logger.info(LogCategory.CHANNEL_SYNC, "token is [${data.token}]. turning off hasMore (actual ${data.hasMore}).")
            hasMore = false
          } else {
            token = ImageUrl(data.token)
            hasMore = data.hasMore
          }
        } catch (e: Exception) {
          Logger.debug("channel changelog api error with token: $e")
          // only an invalid token is retried, with a token taken again from the data source
          if (e !is SendbirdException || e.code != 400111) {
            throw SendbirdException(0, e)
          }

          tokenDataSource.reset()
          token = com.bumptech.glide.e_2.v(tokenDataSource) ?: throw e

          // The counter is not reset after a successful page, so the third invalid-token failure
          // in one run is rethrown.
          if (++retryCount >= 3) {
            Logger.debug("exceeded max retry count.")
            throw e
          }
          continue
        }

        listener!!.onResult(data)
      }
    } finally {
      // hasMore is still true when shouldContinue or an exception stopped the loop, so only
      // finished paging ends as DONE.
      if (hasMore) {
        setState(JobState.DISPOSED)
      } else {
        setState(JobState.DONE)
      }
    }
    Logger.debug("retryCount: $retryCount")
  }

  private fun fetchChangeLogsBlocking(token: UploadResult): ChannelChangeLogsResult {
    Logger.debug("getMyGroupChannelChangeLogsBlocking($token)")

    val currentUser = AppInit.currentMember()
    val syncDirection = SyncDirection.BACK_SYNC

    val apiRequest = ChangeLogsRequest(token, params, currentUser, syncDirection).apply {
      isPending = useCache
    }
    return when (val response = sendRequest(apiRequest)) {
      is ApiSuccess -> com.bumptech.glide.d_2.g(channelManager, response.value)
      is ApiError -> throw response.error
    }
  }

  override fun toString(): String {
    return "ChannelChangeLogsSync(params=$params, tokenDataSource=$tokenDataSource) ${super.toString()}"
  }
}
