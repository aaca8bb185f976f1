/*
 * Binds a video prompt layout to a VideoDialogFragment2: one click opens the video destination,
 * and the other records a skip for the active booking and dismisses the dialog. It accepts a
 * fragment, a booking StateFlow and a list LiveData, with dirty bits 0x4, 0x1 and 0x2 for them and
 * 0x8 for full invalidation. executeBindings acts on 0x8 alone, attaching the two click listeners.
 * The handlers read mFragment when clicked, so a fragment set after binding is still used.
 */
package com.car.zofeur.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.LiveData
import callback.BindingCallbackListener
import callback.BindingClickListener
import com.car.zofeur.R
import com.car.zofeur.data.ActiveRequestBooking
import com.car.zofeur.data.updatePreference
import com.car.zofeur.util.ConstantKeys
import app.booking.ui.VideoDialogFragment2
import kotlinx.coroutines.flow.StateFlow
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The 2 passed up reserves two observed slots, matching the booking (0) and list (1) cases in
 * onFieldChange.
 */
class WatchVideoBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : CompleteWatchBinding(bindingComponent, root, 2
    , bindings[3] as TextView?
    , bindings[1] as LinearLayout?
), BindingCallbackListener {

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.videoView, 3)
        }
    }

    /**
     * Every bit is set until init's invalidateAll replaces the value with 8.
     */
    private var mDirtyFlags = -1L

    private val mboundView0: RelativeLayout
    private val mboundView2: LinearLayout
    private val mCallback245: View.OnClickListener
    private val mCallback244: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds))

    /**
     * Views are assigned and their tags cleared before invalidateAll, so the first pass can attach
     * listeners to mboundView2 and watchVideo.
     */
    init {
        this.mboundView0 = bindings[0] as RelativeLayout
        this.mboundView0.setTag(null)
        this.mboundView2 = bindings[2] as LinearLayout
        this.mboundView2.setTag(null)
        this.watchVideo.setTag(null)
        setRootTag(root)
        // listeners
        mCallback245 = BindingClickListener(this, 2)
        // mCallback244 carries source id 1, which navigates to the video, and mCallback245 carries
        // id 2, which skips and dismisses.
        mCallback244 = BindingClickListener(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit executeBindings tests, so invalidation is what attaches the
                // listeners.
                mDirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * Id 43 takes the fragment, 7 a StateFlow and 65 a LiveData. A value of the wrong type throws
     * ClassCastException, and unknown ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (43 == variableId) {
            setFragment(variable as VideoDialogFragment2?)
        }
        else if (7 == variableId) {
            setBooking(variable as StateFlow<*>?)
        }
        else if (65 == variableId) {
            setList(variable as LiveData<*>?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setFragment(Fragment: VideoDialogFragment2?) {
        this.mFragment = Fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(43)
        super.requestRebind()
    }
    /**
     * Stores the reference without setting a dirty bit or requesting a rebind.
     */
    override fun setBooking(Booking: StateFlow<*>?) {
        this.mBooking = Booking
    }
    override fun setList(List: LiveData<*>?) {
        this.mList = List
    }

    /**
     * Slot 0 goes to onChangeBooking and slot 1 to onChangeList. Each marks its bit only for
     * BR._all, and other slots return false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 ->
                return onChangeBooking(`object` as StateFlow<*>?, fieldId)
            1 ->
                return onChangeList(`object` as LiveData<*>?, fieldId)
        }
        return false
    }
    private fun onChangeBooking(Booking: StateFlow<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    private fun onChangeList(List: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            // Copying and clearing under the lock means bits set during this pass wait for the
            // next one.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        // For example, a pass after setFragment alone sees flags 0x4, fails this test and changes
        // nothing on screen.
        if ((dirtyFlags and 0x8L) != 0L) {
            this.mboundView2.setOnClickListener(mCallback245)
            this.watchVideo.setOnClickListener(mCallback244)
        }
    }
    // callback impls
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1 -> {
                val Fragment = mFragment

                if (Fragment != null) {
                    // Opens R.id.videoFragment with no arguments or options. findNavController
                    // throws if the fragment has no NavController in its hierarchy.
                    NavHostFragment.findNavController(Fragment).navigate(R.id.videoFragment, null, null)
                }
            }
            2 -> {
                val Fragment = mFragment

                if (Fragment != null) {
                    val skipVides = ConstantKeys.skipVides
                    // The current activeBooking value is read through a MutableStateFlow cast.
                    // With no active booking, the id passed below is null.
                    val activeBookingVal =
                        (Fragment.bookingUtils.activeBooking as MutableStateFlow<*>).value as ActiveRequestBooking?

                    // updatePreference(Fragment, skipVides, active.id.toString())
                    Fragment.updatePreference(skipVides, activeBookingVal?.id?.toString())

                    // Exceptions from dismiss are printed and swallowed, so the preference written
                    // above stays either way.
                    try {
                        Fragment.dismiss()

                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }
            }
        }
    }
}
