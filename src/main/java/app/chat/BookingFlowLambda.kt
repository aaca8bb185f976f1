package app.chat

import android.os.Bundle
import app.booking.chat.IndexedFlow
import app.booking.chat.ResultPairLambda
import app.booking.ui.VideoDialogFragment
import app.booking.ui.VideoDialogFragment2
import app.dialog.TaskFragment
import com.car.zofeur.R
import com.car.zofeur.data.ActiveRequestBooking
import com.car.zofeur.data.MetaConfig
import com.car.zofeur.data.VideoConfigData
import com.car.zofeur.data.VideoData
import com.car.zofeur.data.LoginUser
import com.car.zofeur.data.loginUser
import com.car.zofeur.fragment.booking.ImageSketchOverviewViewModel
import com.car.zofeur.fragment.booking.model.ImageSketchUploadModel
import com.car.zofeur.fragment.booking.model.ImageUploadModel
import com.car.zofeur.fragment.booking.model.InvoiceViewModel
import com.car.zofeur.fragment.booking.model.RentalAgreementViewModel
import com.car.zofeur.fragment.booking.model.RequestViewModel
import com.car.zofeur.util.ConstantKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

// The video status the video flows give (configs and meta, watched flag, videos, booking).
private typealias VideoStatus = Pair<Pair<Pair<Pair<List<VideoConfigData>, MetaConfig>, Boolean>, List<VideoData>>, ActiveRequestBooking?>

/**
 * Flow transform bodies shared by several screens: [kind] picks the branch and
 * [fragment] holds the object that branch works on.
 */
public final class BookingFlowLambda(
    val kind: Int,
    val fragment: Any
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    /**
     * Argument order is swapped here: the second argument becomes the kind and the function object
     * is stored as the target.
     */
    constructor(function: Function<*>, kind: Int) : this(kind, function)

    /** The form the coroutine launchers use; the completion is not kept. */
    constructor(kind: Int, fragment: Any, completion: kotlin.coroutines.Continuation<*>?) : this(kind, fragment)

    /**
     * Each kind casts the target to its own type, so pairing a kind with the wrong target throws a
     * ClassCastException on the first call.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (kind) {
            0 -> {
                val viewModel = this.fragment as BookingViewModel
                val user = viewModel.fragment.loginUser()
                val driverType = if (user != null) {
                    user.driverType
                } else {
                    null
                }
                // Black mode is checked first, so it wins even when driverType is 2; a null user
                // falls through to the combined customer and driver flow.
                val sidebar: Flow<Any?> = if (user != null && user.blackMode) {
                    IndexedFlow(viewModel.taskListDao.memberListFlow(), 4)
                } else if (driverType != null && driverType == 2) {
                    IndexedFlow(viewModel.pdDao.chaufrsListFlow(), 5)
                } else {
                    combine(
                        viewModel.bookingUtils.activeBookingCustomerFlow(),
                        viewModel.activeDriver,
                        ResultPairLambda(3)
                    )
                }
                collector.emitAll(sidebar)
            }
            // Kind 1 (a session-wide user list no app path constructs) is left out.
            2 -> {
                val transform = this.fragment as suspend (Any?) -> Any?
                val result = transform(value)
                collector.emit(result)
            }
            3 -> {
                // The array must hold at least three elements or indexing throws; extra elements
                // are ignored.
                val args = value as Array<Any?>
                val transform = this.fragment as suspend (Any?, Any?, Any?) -> Any?
                val result = transform(args[0], args[1], args[2])
                collector.emit(result)
            }
            4 -> {
                // Needs at least two elements; only the first two are passed on.
                val args = value as Array<Any?>
                val transform = this.fragment as suspend (Any?, Any?) -> Any?
                val result = transform(args[0], args[1])
                collector.emit(result)
            }
            5 -> {
                val intent = value as Bundle?
                val taskFragment = this.fragment as TaskFragment
                val sidebar = taskFragment.taskUtils
                // A null bundle or a missing task key both resolve to task id 0.
                val flow = sidebar.taskListDao.nextTaskFlow(intent?.getInt(ConstantKeys.task_ID) ?: 0)
                collector.emitAll(flow)
            }
            // Kind 6 (a download-links model not in the tree) is left out: no app path constructs it.
            7 -> {
                val result = value as VideoStatus
                val dialog = this.fragment as VideoDialogFragment
                val sidebar = dialog.videoDataUtil
                val data = sidebar.videoData(result)
                // When no video data matches, a new LiveData holding true is observed by the
                // dialog, and the lookup below still runs with a null id.
                // The fallback observer (a merged observer kind 20 on the dialog) is not in the tree, so it is not
                // attached here.
                val flow = dialog.bookingUtils
                val utilDao = flow.utilDao
                val id = if (data != null) data.id else null
                val videInfo = utilDao.getVideInfo(id)
                collector.emitAll(videInfo)
            }
            8 -> {
                val result = value as VideoStatus
                val dialog = this.fragment as VideoDialogFragment2
                val utilDao = dialog.bookingUtils.utilDao
                val sidebar = dialog.videoDataUtil
                // Same lookup as kind 7 but with no observer fallback when nothing matches.
                val id = sidebar.videoData(result)?.id
                val videInfo = utilDao.getVideInfo(id)
                collector.emitAll(videInfo)
            }
            // Kinds 9 and 10 (sketch adapters' damage type lists) are left out: no app path constructs them.
            11 -> {
                val result = value as String?
                val viewModel = this.fragment as ImageSketchOverviewViewModel
                val dao = viewModel.database.utilDAO()
                val imageDirection = viewModel.bookingUtils.imageDirection()
                // Without an active booking the query uses id 0; kinds 11 to 13 differ only in the
                // view model type.
                val id = viewModel.syncData.activeBooking.value?.id ?: 0
                val imageFlow = dao.getImageFlow(imageDirection, id, result!!)
                collector.emitAll(imageFlow)
            }
            12 -> {
                val result = value as String?
                val viewModel = this.fragment as ImageSketchUploadModel
                val dao = viewModel.database.utilDAO()
                val imageDirection = viewModel.bookingUtils.imageDirection()
                val id = viewModel.syncData.activeBooking.value?.id ?: 0
                val imageFlow = dao.getImageFlow(imageDirection, id, result!!)
                collector.emitAll(imageFlow)
            }
            13 -> {
                val result = value as String?
                val viewModel = this.fragment as ImageUploadModel
                val dao = viewModel.database.utilDAO()
                val imageDirection = viewModel.bookingUtils.imageDirection()
                val id = viewModel.syncData.activeBooking.value?.id ?: 0
                val imageFlow = dao.getImageFlow(imageDirection, id, result!!)
                collector.emitAll(imageFlow)
            }
            // Kind 14 (the invoice's customer messages, by chat medium) is left out: no app path constructs it.
            15 -> {
                val booking = value as ActiveRequestBooking?
                val documentsFlow = (this.fragment as RentalAgreementViewModel).utilDao
                    .bookingAgreementDocumentsFlow(booking?.id ?: -1)
                collector.emitAll(documentsFlow)
            }
            else -> {
                // Any kind outside 0 to 15, including negative ones, lands here, and the sender
                // fields are set before collection begins because emitAll may suspend
                // indefinitely.
                val viewModel = this.fragment as RequestViewModel
                viewModel.senderMedium = R.id.layout_customer
                viewModel.messSender = viewModel.bookingChannel
                val tempData = viewModel.bookingChannel.messageFlow
                collector.emitAll(tempData)
            }
        }
    }
}
