package app.chat.work

import androidx.lifecycle.raw.V_2
import com.car.zofeur.data.APIKEYS
import com.car.zofeur.data.PairData
import com.car.zofeur.data.Passenger
import com.car.zofeur.fragment.bus_driver.InCarFragment
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonObject
import com.sendbird.android.internal.message.UploadableFileUrlInfo
import com.sendbird.android.params.FileMessageCreateParams
import app.channel.BaseChannel
import app.chat.listener.FileUploadInfo
import app.dialog.LoadingDialogs
import app.error.SendbirdException
import app.message.ChatMessage
import app.message.sync.ImageUrl
import app.message.sync.LoadRequest
import app.message.sync.UploadResult
import app.util.CollectionUtils
import command.FileCommand
import app.sync.connect.Logger

/**
 * Callback whose behaviour is picked by caseIndex: 0 handles a file upload result, any other value
 * sends the drop request for a passenger.
 */
class LocationServiceEntryPoint(
    private val target: Any?,
    private val item: Any?,
    private val channel: Any?,
    private val params: Any?,
    private val handler: Any?,
    private val extra: Any?,
    private val caseIndex: Int
) : (Any?) -> Any {
    /**
     * Every branch returns Unit; the Any return type only satisfies the function type.
     */
    override fun invoke(p: Any?): Any = when (caseIndex) {
        0 -> {
            val result = p as UploadResult
            when (result) {
                is ImageUrl -> {
                    // On success the uploaded file info becomes both the single file and the
                    // one-element list passed to FileCommand.
                    val fileInfo = result.value as UploadableFileUrlInfo
                    Logger.log("sendFileMessage: upload file succeeded [\$${(target as ChatMessage).messageId}]. uploadableFileInfo: $fileInfo")

                    // The pending message keeps its messageId and requestId in the command, so the
                    // sent message still matches the pending one.
                    val pending = target as ChatMessage
                    (item as MainDrawerBindingBase).command = FileCommand(
                        pending.messageId,
                        pending.requestId,
                        (channel as BaseChannel).url,
                        (params as FileMessageCreateParams).data,
                        (params as FileMessageCreateParams).customType,
                        (params as FileMessageCreateParams).mentionType,
                        (params as FileMessageCreateParams).mentionedUserIds,
                        (params as FileMessageCreateParams).pushNotificationDeliveryOption,
                        (params as FileMessageCreateParams).metaArrays,
                        (params as FileMessageCreateParams).appleCriticalAlertOptions,
                        (params as FileMessageCreateParams).replyToChannel,
                        (params as FileMessageCreateParams).isPinnedMessage,
                        pending.isPinned,
                        fileInfo,
                        CollectionUtils.listOf(fileInfo)
                    )
                }

                is LoadRequest -> {
                    // On failure the item is reported, then removed from the channel's queue so it
                    // is not processed again.
                    val exception = result.value as SendbirdException
                    Logger.log("sendFileMessage: upload file failed [${(target as ChatMessage).messageId}]. error: $exception")
                    (handler as ImageViewHolder).handleUploadFailure(channel as BaseChannel, target as ChatMessage, exception, ImageUrl(extra as FileUploadInfo))
                    (handler as ImageViewHolder).queueManager.remove(
                        channel as BaseChannel,
                        item as MainDrawerBindingBase
                    )
                }
            }
            (handler as ImageViewHolder).queueManager.processNext(channel as BaseChannel)
            // processNext runs after both success and failure, so one failed upload does not stall
            // the channel's queue.
            Unit
        }

        else -> {
            // A null pair means no drop location; nothing is sent and no loading dialog is shown.
            p as PairData<*, *>?
            if (p != null) {
                val invite = target as InCarFragment
                LoadingDialogs.showLoading(invite, true)
                invite.apiRepository.dropChauffeur(
                    JsonObject().apply {
                        addProperty(APIKEYS.driverId, (item as Passenger).id)
                        addProperty(APIKEYS.CHAUFFEUR_REQ_END_LAT, (p.first as LatLng).latitude)
                        addProperty(APIKEYS.CHAUFFEUR_REQ_END_LONG, (p.first as LatLng).longitude)
                        // Gson stores a null reason or address as JSON null rather than leaving
                        // the key out.
                        addProperty(APIKEYS.PD_REMOVE_CHAUFFEUR_REASON, channel as String?)
                        addProperty(APIKEYS.CHAUFFEUR_REQ_END_ADDRESS, p.second as String?)
                        (params as PairData<*, *>?)?.let {
                            addProperty(APIKEYS.PD_DURATIN, it.first as Number?)
                            addProperty(APIKEYS.CHAUFR_DISTANCE, it.second as Number?)
                        }
                    },
                    androidx.fragment.app.f_2(
                        invite,
                        handler as List<*>,
                        extra as V_2,
                        item as Passenger,
                        4
                    )
                )
            }
            Unit
        }
    }
}
