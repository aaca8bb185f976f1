/*
 * Binds a signature card to an ImageSketchOverviewFragment2: it shows an instruction text read
 * from a MetaConfig StateFlow and routes two button clicks back to the fragment. One click clears
 * the SignaturePad, and the other saves the signature for the active booking. mDirtyFlags gets 0x1
 * when the observed flow emits, 0x2 when a fragment is set and 0x4 on full invalidation, and
 * executeBindings takes and clears these bits under a lock. The save path reads booking state from
 * bookingUtils, writes preferences, converts the pad bitmap through ImageUtil and finally pops the
 * navigation back stack.
 */
package com.car.zofeur.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.graphics.Bitmap
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.library.baseAdapters.BR
import callback.BindingCallbackListener
import callback.BindingClickListener
import com.car.zofeur.R
import com.car.zofeur.data.ActiveRequestBooking
import com.car.zofeur.data.MetaConfig
import com.car.zofeur.data.updatePreference
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.ImageUtil
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.android.material.card.MaterialCardView
import app.booking.ui.ImageSketchOverviewFragment2
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The 1 passed up reserves one observed slot, used for the metaData StateFlow. Slots 4 to 8 come
 * from sViewsWithIds, and the remaining slots are views whose tags init clears.
 */
class SignatureBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : SignatureBinding2(bindingComponent, root, 1
    , bindings[7] as TextView
    , bindings[3] as TextView
    , bindings[4] as Guideline
    , bindings[5] as Guideline
    , bindings[6] as TextView
    , bindings[1] as TextView
    , bindings[8] as SignaturePad
    , bindings[2] as TextView
), BindingCallbackListener {

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.guideline_horizontal37, 4)
            sViewsWithIds.put(R.id.guideline_horizontal62, 5)
            sViewsWithIds.put(R.id.guideline_vertical71, 6)
            sViewsWithIds.put(R.id.cardView, 7)
            sViewsWithIds.put(R.id.signaturePad, 8)
        }
    }

    /**
     * Every bit is set until init's invalidateAll replaces the value with 4.
     */
    private var mDirtyFlags = -1L

    private val mboundView0: MaterialCardView
    private val mCallback281: View.OnClickListener
    private val mCallback280: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds))

    /**
     * Listeners are built before invalidateAll, so the first binding pass can attach them to
     * cancelSign and submitSign.
     */
    init {
        this.cancelSign.setTag(null)
        this.instruction.setTag(null)
        this.mboundView0 = bindings[0] as MaterialCardView
        this.mboundView0.setTag(null)
        this.submitSign.setTag(null)
        setRootTag(root)
        // listeners
        mCallback281 = BindingClickListener(this, 2)
        // executeBindings attaches mCallback281 (id 2) to cancelSign and mCallback280 (id 1) to
        // submitSign. Id 1 clears the pad, and id 2 runs the save.
        mCallback280 = BindingClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Returns true while any dirty bit remains that executeBindings has not consumed.
     */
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
                // The value 4 alone passes both the 0x7 and 0x4 tests, so a full pass re-reads the
                // instruction and reattaches both click listeners.
                mDirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * Variable id 43 must hold an ImageSketchOverviewFragment2 or null, and any other id is
     * rejected with false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (43 == variableId) {
            setFragment(variable as ImageSketchOverviewFragment2?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setFragment(Fragment: ImageSketchOverviewFragment2?) {
        this.mFragment = Fragment
        synchronized(this) {
            // Bit 0x2 re-runs the 0x7 block, so the StateFlow is looked up again through the new
            // fragment. Listeners are not reattached.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(43)
        super.requestRebind()
    }

    /**
     * Emissions from the StateFlow registered at slot 0 arrive here. Other slots return false and
     * need no rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 ->
                return onChangeFragmentMetaDataUtilsMetaData(`object` as MutableStateFlow<*>?, fieldId)
        }
        return false
    }
    private fun onChangeFragmentMetaDataUtilsMetaData(FragmentMetaDataUtilsMetaData: MutableStateFlow<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        // Copying and clearing under the lock keeps changes that arrive mid-pass for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var FragmentMetaDataUtilsMetaData: MutableStateFlow<*>? = null
        var instructionStringVal: String? = null
        var metaDataVal: MetaConfig? = null
        val Fragment = mFragment

        if ((dirtyFlags and 0x7L) != 0L) {

                // Any null along fragment, metaDataUtils or metaData leaves the flow null. That
                // unregisters slot 0 and later sets the instruction text to null.
                if (Fragment != null) {
                    // read Fragment.metaDataUtils
                    val MetaDataUtils = Fragment.metaDataUtils
                    if (MetaDataUtils != null) {
                        // read Fragment.metaDataUtils.metaData
                        FragmentMetaDataUtilsMetaData = MetaDataUtils.metaData
                    }
                }

                // Registering at slot 0 replaces any flow observed before, so this flow's future
                // values are routed to onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, FragmentMetaDataUtilsMetaData)

                // The current value is read directly, so the text shows the state at bind time
                // without waiting for an emission.
                if (FragmentMetaDataUtilsMetaData != null) {
                    // read Fragment.metaDataUtils.metaData.value
                    metaDataVal = (FragmentMetaDataUtilsMetaData as MutableStateFlow<*>).value as MetaConfig?
                }

                if (metaDataVal != null) {
                    // read Fragment.metaDataUtils.metaData.value.signatureInstruction
                    instructionStringVal = metaDataVal.signatureInstruction
                }
        }
        if ((dirtyFlags and 0x4L) != 0L) {
            this.cancelSign.setOnClickListener(mCallback281)
            this.submitSign.setOnClickListener(mCallback280)
        }
        if ((dirtyFlags and 0x7L) != 0L) {
            // A null string clears the text, so the view stays blank until metaData holds a
            // MetaConfig with an instruction.
            TextViewBindingAdapter.setText(this.instruction, instructionStringVal)
        }
    }
    // callback impls
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1 -> {
                val Fragment = mFragment

                if (Fragment != null) {
                    // Clearing empties the pad, so an id 2 click right after it finds isEmpty true
                    // and does nothing.
                    val FragmentSignaturePad = Fragment.signaturePad

                    FragmentSignaturePad.clear()
                }
            }
            2 -> {
                // Clicks are ignored while no fragment is set. Saving also needs a non-empty pad
                // and an active booking; without those, nothing is written and the screen stays
                // open.
                val Fragment = mFragment

                // only when the signature pad's h0 flag is not set
                if (Fragment != null && !Fragment.signaturePad.isEmpty) {
                    val FragmentAndroidContentContextGetBookingUtilsActiveBookingGet =
                        (Fragment.bookingUtils.activeBooking as MutableStateFlow<*>).value as ActiveRequestBooking?

                    if (FragmentAndroidContentContextGetBookingUtilsActiveBookingGet != null) {
                        val passBookingId = FragmentAndroidContentContextGetBookingUtilsActiveBookingGet.id.toString()
                        val type: String
                        // The ride state picks both the bookingUtils flag and the preference key.
                        // After the ride starts, the code calls imageAfterRideStart(true) with
                        // ConstantKeys.afterRide; otherwise it uses the before-ride pair.
                        if (Fragment.bookingUtils.isRideStarted()) {
                            Fragment.bookingUtils.imageAfterRideStart(true)
                            type = ConstantKeys.afterRide
                        }
                        else {
                            Fragment.bookingUtils.imageBeforeRideStart(true)
                            type = ConstantKeys.beforeRide
                        }
                        // Stores the booking id under the chosen key before the bitmap step. If
                        // that step yields null, this entry remains but no signature is stored and
                        // no navigation happens.
                        Fragment.updatePreference(type, passBookingId, true)

                        val FragmentSignaturePadSignatureBitmap: Bitmap? = Fragment.signaturePad.signatureBitmap
                        if (FragmentSignaturePadSignatureBitmap != null) {
                            // formatPickImage runs with ImageUtil as its receiver scope and turns
                            // the pad bitmap into the value stored next. A null result skips
                            // storing and navigation.
                            val getImageFragmentFragmentSignaturePadSignatureBitmap = with(ImageUtil) {
                                Fragment.formatPickImage(bitmap = FragmentSignaturePadSignatureBitmap)
                            }
                            if (getImageFragmentFragmentSignaturePadSignatureBitmap != null) {
                                // The key here comes from bookingSignatureType(), not from the
                                // type chosen above.
                                Fragment.updatePreference(
                                    Fragment.bookingUtils.bookingSignatureType(),
                                    getImageFragmentFragmentSignaturePadSignatureBitmap,
                                    true
                                )
                                // With inclusive false, the back stack is popped down to
                                // acceptedBookingFragment, which stays on top. If that destination
                                // is not on the stack, nothing is popped.
                                NavHostFragment.findNavController(Fragment).popBackStack(R.id.acceptedBookingFragment, false)
                            }
                        }
                    }
                }
            }
        }
    }
}
