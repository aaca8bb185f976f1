/*
 * Binds a driver list screen whose submitReason button is enabled only when a selected id and a
 * current location are both present. The selected id and the location are LiveData observed
 * through slots 0 and 1. A change marks a bit in mDirtyFlags and requests a rebind, and
 * executeBindings recomputes the enabled state from a snapshot of those bits. A click re-reads the
 * selection, the location and the active booking from the fragment itself, shows a loading dialog,
 * and sends a manual assignment request through the fragment's apiReppository, with a
 * DispatchCallback for the reply.
 */
package com.car.zofeur.databinding

import android.location.Location
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import callback.BindingCallbackListener
import callback.BindingClickListener
import com.car.zofeur.data.APIKEYS
import com.car.zofeur.data.ActiveRequestBooking
import com.car.zofeur.util.ConstantKeys
import com.google.gson.JsonObject
import app.booking.chat.DispatchCallback
import loading.LoadingDialogs
import app.booking.ui.DriverListFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import com.car.zofeur.R

/**
 * The 2 is the count of observed local fields: slot 0 is selctedPD and slot 1 is location.
 * Bindings 2 and 3 are located by the ids in sViewsWithIds, the rest by binding tags.
 */
class DriverListBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : DriverListBinding(bindingComponent, root, 2,
    bindings[3] as RecyclerView?,
    bindings[1] as TextView?,
    bindings[2] as TextView?), BindingCallbackListener {
    /**
     * All bits stay set until the init block below calls invalidateAll.
     */
    private var mDirtyFlags: Long = -1


    private val mboundView0: ConstraintLayout
    private val mCallback55: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds))

    override fun executeBindings() {
        var dirtyFlags: Long
        var locationGet: Boolean = false
        var selctedPDGet: Boolean = false
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val selctedPD = this.mSelctedPD
        val location = this.mLocation
        // 11 covers invalidate (8), location (2) and selection (1). Bit 32 records that a selected
        // value exists and bit 16 that it does not; the location is read only under 32.
        if (java.lang.Long.compare((dirtyFlags and 11L), 0L) != 0) {
            selctedPDGet = (selctedPD?.value as Int?) != null
            if (java.lang.Long.compare((dirtyFlags and 11L), 0L) != 0) {
                dirtyFlags = (if (selctedPDGet)
                    (dirtyFlags or 32L)
                else
                    (dirtyFlags or 16L))
            }
        }
        // Example: a selection of 7 with a location present gives bit 32, locationGet true, and an
        // enabled button; a selection of 7 with a null location gives false; no selection skips
        // the location read and leaves false.
        if (java.lang.Long.compare((dirtyFlags and 32L), 0L) != 0) {
            locationGet = (location?.value as Location?) != null
        }
        if (java.lang.Long.compare((dirtyFlags and 11L), 0L) != 0) {
            // Forces false whenever there is no selection, so a location alone never enables the
            // button.
            if (!selctedPDGet) {
                locationGet = false
            }
        }
        // The click listener is attached only on the invalidate pass.
        if (java.lang.Long.compare((dirtyFlags and 8L), 0L) != 0) {
            this.submitReason.setOnClickListener(this.mCallback55)
        }
        if (java.lang.Long.compare((dirtyFlags and 11L), 0L) != 0) {
            this.submitReason.setEnabled(locationGet)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L
        }
        this.requestRebind()
    }

    /**
     * Slot 0 is the selection and slot 1 the location, as registered by setSelctedPD and
     * setLocation.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return this.onChangeSelctedPD(`object` as MutableLiveData<Int>, fieldId)
            }
            1 -> {
                return this.onChangeLocation(`object` as LiveData<*>, fieldId)
            }
            else -> return false
        }
    }

    /**
     * Sets bit 4, which no mask in executeBindings tests; the fragment is used only in the click
     * handler.
     */
    override fun setFragment(fragment: DriverListFragment?) {
        this.mFragment = fragment
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4L
        }
        this.notifyPropertyChanged(43)
        super.requestRebind()
    }

    override fun setLocation(location: LiveData<*>?) {
        // Moves observer slot 1 to the new LiveData before storing it, so later location updates
        // reach onChangeLocation; null drops the observation.
        updateLiveDataRegistration(1, location)
        this.mLocation = location
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2L
        }
        this.notifyPropertyChanged(69)
        super.requestRebind()
    }

    override fun setSelctedPD(selctedPD: MutableLiveData<*>?) {
        updateLiveDataRegistration(0, selctedPD)
        this.mSelctedPD = selctedPD
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L
        }
        this.notifyPropertyChanged(109)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            43 -> {

                this.setFragment(variable as DriverListFragment?)
                return true
            }
            109 -> {
                this.setSelctedPD(variable as MutableLiveData<Int>?)
                return true
            }
            69 -> {
                this.setLocation(variable as LiveData<*>?)
                return true
            }
            else -> return false
        }
    }

    /**
     * The click checks the fragment's own selectedPd and currentLocation values rather than the
     * bound variables. It does nothing unless the fragment, the selection and the location are all
     * present.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val listener: DriverListFragment? = this.mFragment
        if ((listener != null)) {
            val pd: Int? = listener.selectedPd.value as Int?

            if ((pd != null)) {
                val loc: Location? = listener.currentLocation?.value as Location?

                if ((loc != null)) {
                    // The loading dialog appears only after every check has passed, just before
                    // the request is built.
                    LoadingDialogs.showLoading(listener, true)

                    val bookingId: ActiveRequestBooking? = listener.syncData.activeBooking.value as ActiveRequestBooking?
                    val reason1: String?
                    if ((bookingId != null)) {
                        reason1 = ConstantKeys.PDBookingPickDrop
                    } else {
                        reason1 = ConstantKeys.PD_PICK
                    }

                    // Manually assign the selected PD from the current location
                    val apiRepository = listener.apiReppository
                    val request = JsonObject()
                    request.addProperty(APIKEYS.PD_REQUEST_FOR, reason1)
                    if ((bookingId != null)) {
                        request.addProperty(APIKEYS.RIDE_ID, bookingId.id)
                    }
                    request.addProperty(APIKEYS.pickup_PD_ID, pd)
                    request.addProperty(APIKEYS.chaufrLatitude, loc.getLatitude())
                    request.addProperty(APIKEYS.chaufrLongitude, loc.getLongitude())
                    apiRepository.assignPDManual(
                        request,
                        DispatchCallback(19, listener, bookingId, reason1)
                    )
                }
            }
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in source order, so this block runs after
     * mDirtyFlags = -1 above and invalidateAll's 8 is not overwritten. It also assigns the two
     * vals declared without initializers.
     */
    init {
        this.mboundView0 = bindings[0]  as ConstraintLayout
        this.mboundView0.setTag(null)
        this.submitReason.setTag(null)
        this.setRootTag(root)
        this.mCallback55 = BindingClickListener(this, 1)
        this.invalidateAll()
    }

    private fun onChangeSelctedPD(SelctedPD: MutableLiveData<Int>?, fieldId: Int): Boolean {
        // Only BR._all marks the selection bit; any other field id returns false.
        if (fieldId == com.car.zofeur.BR._all) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    private fun onChangeLocation(location: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == com.car.zofeur.BR._all) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x2
            }
            return true
        }
        return false
    }
    companion object {
        @JvmStatic
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmStatic
        private val sViewsWithIds: SparseIntArray
        init {
            sViewsWithIds = SparseIntArray()
            // The id-located views are binding slots 2 and 3, passed to the superclass as the
            // second TextView and the RecyclerView.
            sViewsWithIds.put(R.id.textView35, 2)
            sViewsWithIds.put(R.id.driverList, 3)
        }
    }
}
