/*
 * Implements a one-argument function that picks its behaviour from switchId, so one class can
 * serve as the observer callback for several LiveData values. The constructors store up to three
 * captured values in first, second and third, and invoke casts them back to whatever type the
 * selected branch needs. A mismatch is therefore found only when invoke runs, as a
 * ClassCastException. After acting, the branches remove every observer the fragment or activity
 * has on the LiveData held in second, so the handler stops getting later values.
 */
package app.handlers

import android.os.Bundle
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.car.zofeur.R
import com.car.zofeur.data.APIKEYS
import com.car.zofeur.data.BookingRequest
import com.car.zofeur.data.PairData
import com.car.zofeur.data.ServerDataa
import com.car.zofeur.util.ConstantKeys
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonObject

import adapter.BookingRequestAdapter
import app.dialog.BaseFragment
import app.dialog.PermissionDialogFragment
import app.dispatch.TaskDispatcher
import loading.LoadingDialogs as ProgressUtils

import kotlin.jvm.internal.Lambda

class ActionHandler : Lambda<Any?>, Function1<Any?, Any?> {

    /**
     * Chooses the branch in invoke; a value with no matching case, such as the 15 set by the
     * booking constructor, runs the else branch.
     */
    val switchId: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(switchId: Int, first: Any?, second: Any?, third: Any?) : super(1) {
        this.switchId = switchId
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Parameter order differs from the first constructor: second comes before first, so callers
     * must pass the values in this order.
     */
    constructor(switchId: Int, second: Any?, first: Any?, third: Any?, flag: Boolean) : super(1) {
        this.switchId = switchId
        this.second = second
        this.first = first
        this.third = third
    }

    /**
     * The adapter goes to first, the LiveData to second and the request to third; 15 has no case
     * of its own, so invoke treats this handler as the ride-acceptance callback in the else
     * branch.
     */
    constructor(fragment: BookingRequestAdapter?, request: BookingRequest?, viewModel: MutableLiveData<*>?) : super(1) {
        this.switchId = 15
        this.first = fragment
        this.third = request
        this.second = viewModel
    }

    /**
     * Every branch ends by returning Unit; the returned value carries no result.
     */
    override fun invoke(p1: Any?): Any? {
        when (switchId) {
            0 -> {
                val dialog = ImagePickerDialog()
                // third is the image name for the picker and may be null because of the nullable
                // cast.
                dialog.arguments = bundleOf(ConstantKeys.ImageName to (third as String?))
                val fragment = first as Fragment
                // Showing through the child fragment manager ties the dialog's lifetime to this
                // fragment.
                dialog.show(fragment.childFragmentManager, "")
                (second as MutableLiveData<*>).removeObservers(fragment)
                return Unit
            }

            // Branches 1 to 10 and 14 (the chat SDK's and navigation library's merged lambdas) are
            // left out: no app path constructs them.
            11 -> {
                // A null value does nothing and keeps the observer, so the branch waits for the
                // next non-null Boolean.
                val isAllow = p1 as Boolean?

                if (isAllow != null) {
                    val isPermissionAllow = second as MutableLiveData<Any?>
                    val fragment = first as Fragment

                    // Observers are removed before the value is reset, so this handler never sees
                    // its own null; the reset stops a later observer from getting the same Boolean
                    // again. setValue must run on the main thread.
                    isPermissionAllow.removeObservers(fragment)
                    isPermissionAllow.setValue(null)

                    // Any exception here is printed and dropped, including a ClassCastException
                    // when third is not a ServerDataa; the observers stay removed either way.
                    try {
                        val permissionDialogFragment = PermissionDialogFragment()

                        val msg = third as ServerDataa<*>
                        permissionDialogFragment.setCancelable(true)
                        // bundleOf accepts the message only if ServerDataa is Serializable or
                        // Parcelable; otherwise it throws and the catch below handles it.
                        permissionDialogFragment.arguments = bundleOf(ConstantKeys.APIError to msg)

                        permissionDialogFragment.show(fragment.childFragmentManager, "Message")

                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                return Unit
            }

            12 -> {
                val isAllow = p1 as Boolean?

                if (isAllow != null) {
                    val isPermissionAllow = second as MutableLiveData<Any?>
                    // Same steps as branch 11, but the owner is an activity, so the dialog goes to
                    // its supportFragmentManager.
                    val activity = first as FragmentActivity

                    isPermissionAllow.removeObservers(activity)
                    isPermissionAllow.setValue(null)

                    try {
                        val permissionDialogFragment = PermissionDialogFragment()
                        val msg = third as ServerDataa<*>
                        permissionDialogFragment.setCancelable(true)
                        permissionDialogFragment.arguments =
                            bundleOf(
                                    ConstantKeys.APIError to msg
                                )
                        permissionDialogFragment.show(
                            activity.supportFragmentManager,
                            "Message"
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return Unit
            }

            13 -> {
                val activity = first as FragmentActivity
                val tag = "OfflineConfirmationDialog"
                val fm = activity.supportFragmentManager

                // The tag lookup stops a second confirmation dialog while one is already showing;
                // in that case the observers are kept.
                if (fm.findFragmentByTag(tag) == null) {
                    val newInstance = BaseFragment()
                    // third may be null, so the dialog can get no arguments.
                    newInstance.arguments = third as Bundle?
                    newInstance.show(fm, tag)

                    (second as MutableLiveData<*>).removeObservers(activity)
                }
                return Unit
            }

            else -> {
                // The pair holds the chosen end location as a LatLng in first and its address text
                // in second; null means no location was found, which shows the error toast.
                val result = p1 as PairData<*, *>?
                val fragment = first as BookingRequestAdapter

                if (result != null) {
                    val request = third as BookingRequest
                    val e = fragment.fragment
                    ProgressUtils.setLoading(e, false)

                    val apiRepository = e.apiRepository

                    val mapOfValues = JsonObject()
                    val apiKeys = APIKEYS

                    mapOfValues.addProperty(apiKeys.RIDE_ID, request.id)
                    // The LatLng must be non-null; the !! on the next line throws otherwise, even
                    // though the pair itself is present.
                    val latLng = result.first as LatLng?

                    mapOfValues.addProperty(apiKeys.CHAUFFEUR_REQ_END_LAT, latLng!!.latitude)
                    mapOfValues.addProperty(apiKeys.CHAUFFEUR_REQ_END_LONG, latLng.longitude)
                    mapOfValues.addProperty(apiKeys.CHAUFFEUR_REQ_END_ADDRESS, result.second as String?)

                    // The request id, end coordinates and address go out as one JSON body;
                    // TaskDispatcher in mode 25 gets the adapter and request for the response.
                    apiRepository.acceptRequest(
                        mapOfValues,
                        TaskDispatcher(
                            25,
                            fragment as Any,
                            request as Any
                        )
                    )
                } else {
                    Toast.makeText(
                        fragment.fragment.requireActivity(),
                        fragment.fragment.getString(R.string.STR_ERR_TAKE_RIDE_LOCATION),
                        Toast.LENGTH_LONG
                    ).show()
                }

                // Observers are removed in both the success and the toast paths.
                val e = fragment.fragment
                (second as MutableLiveData<*>).removeObservers(e)
                return Unit
            }
        }
    }
}
