/*
 * Handles server responses in one callback type, choosing what to do from the integer kind fixed
 * at construction. The target, secondary and payload slots are untyped, and their meaning depends
 * on kind; they are cast only when a response arrives. Kind 0 signals a producer scope and, on
 * success, saves a boolean preference under the payload key. Kind 18 writes a member car into a
 * task, stores it and refreshes the active task. Kind 19 updates a driver list fragment's request
 * state and booking.
 */
package app.booking.chat

import android.content.Context
import app.black.CarsBottomSheetDialog
import app.booking.ui.DriverListFragment
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.ActiveRequestBooking
import com.car.zofeur.data.ActiveTask
import com.car.zofeur.data.CarColor
import com.car.zofeur.data.CarModel
import com.car.zofeur.data.ServerDataa
import com.car.zofeur.data.TaskCar
import com.car.zofeur.data.TaskItem
import com.car.zofeur.data.TaskMemberCar
import com.car.zofeur.data.updatePreference
import com.car.zofeur.server.DataCallBack
import com.car.zofeur.util.ConstantKeys
import loading.LoadingDialogs as AppUtils

/**
 * If a slot's runtime type does not match what its kind expects, formatResponse throws
 * ClassCastException.
 */
class DispatchCallback(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val secondary: Any?,
    @JvmField val payload: Any?,
) : DataCallBack<Any?> {
    // The library callbacks merged into this class (camera session, event store, chat SDK sync, tasks) are left
    // out, and so are the response kinds no app path constructs (1, 8, 9, 21 and the rest): only 0, 18 and 19 are.

    constructor(target: Any?, payload: String?, secondary: Any?, kind: Int) : this(kind, target, secondary, payload)

    override fun formatResponse(o: Any?) {
        // Kinds other than 0, 18 and 19 match no branch, so the response is ignored.
        when (kind) {
            0 -> {
                val dataa = o as ServerDataa<*>
                (target as kotlinx.coroutines.channels.ProducerScope<Any?>).trySend(true)
                // The scope is signalled before the success check, so a waiting collector is
                // released even when the request failed.
                if (dataa.isSuccess()) {
                    val context = secondary as Context
                    val key = payload as String
                    // The payload string is passed as both the second and third arguments.
                    updatePreference(context, key, key, true)
                }
            }
            18 -> {
                val dataa = o as ServerDataa<*>
                val manager = target as CarsBottomSheetDialog
                val task = payload as TaskItem
                // Loading is hidden before the success check, so it also clears on failure.
                AppUtils.hideLoading(manager)
                if (dataa.isSuccess()) {
                    // A null secondary skips the car update, but the sheet is still dismissed on
                    // success.
                    val memberCar = secondary as TaskMemberCar?
                    if (memberCar != null) {
                        val carId = memberCar.id
                        val customerCarBrand = memberCar.customerCarBrand
                        val model = CarModel(name = memberCar.carModel)
                        val color = CarColor(memberCar.carColorId, memberCar.carColor)
                        task.customerCar = TaskCar(model, color, customerCarBrand, carId)
                        // Active tasks are saved through activeTaskDao and all other tasks through
                        // taskListDao.
                        if (task is ActiveTask) {
                            val taskUtils = manager.taskUtils
                            val activeTask = task as ActiveTask
                            taskUtils.activeTaskDao.updateActiveTaskItem(activeTask)
                        } else {
                            manager.taskUtils.taskListDao.updateTaskItem(task)
                        }
                    }
                    manager.dismiss()
                }
                // The refresh runs on both success and failure.
                manager.taskUtils.refreshActiveTask()
            }
            19 -> {
                val dataa = o as ServerDataa<*>
                val fragment = target as DriverListFragment
                val requestStatus = payload as String
                AppUtils.hideLoading(fragment)
                if (dataa.isSuccess()) {
                    val findPDrequest = fragment.syncData.findPDrequest
                    val alreadyInCar = ConstantKeys.alrerayInCar
                    findPDrequest.value = alreadyInCar
                    val booking = secondary as ActiveRequestBooking?
                    if (booking != null) {
                        // chaufrPicked runs only for an accepted ride, and it runs before the
                        // request status is written.
                        if (booking.rideStatus == BookingUtils.DRIVER_RIDE_ACCEPTED) {
                            fragment.bookingUtils.chaufrPicked(ConstantKeys.PD_RIDE_PICKED)
                        }
                        fragment.bookingUtils.updateBookingPDRequestStatus(requestStatus)
                    }
                    // The fragment is dismissed before activePD is called on its data container.
                    fragment.dismiss()
                    fragment.dataContainer.activePD()
                } else {
                    android.support.v4.media.session.b_2.r(fragment, dataa)
                }
            }
        }
    }

}
