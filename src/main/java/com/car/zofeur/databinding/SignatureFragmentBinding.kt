/*
 * Binds a signature card with an instruction text from a LiveData of MetaConfig, two buttons whose
 * enabled state follows the fragment's signedState flow, and a SignaturePad. Two sources are
 * observed: metaData under local field 0 (dirty bit 1) and signedState under local field 1 (dirty
 * bit 2). signedState is registered inside executeBindings because it is read from the fragment.
 * Setters and observer callbacks only set bits and request a rebind, and executeBindings applies
 * them. A click with source id 1 clears the pad, while source id 2 turns the drawn signature into
 * an image and stores it through the fragment.
 */
package com.car.zofeur.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LiveData
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import callback.BindingCallbackListener
import callback.BindingClickListener
import com.car.zofeur.R
import com.car.zofeur.data.MetaConfig
import com.car.zofeur.data.updatePreference
import com.car.zofeur.fragment.booking.SignatureFragment
import com.car.zofeur.util.ImageUtil
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.flow.StateFlow

class SignatureFragmentBinding : SignatureBinding, BindingCallbackListener {
    /**
     * Bits: 1 means the metaData value changed, 2 the signedState value, 4 a new fragment, and 8 a
     * full refresh. The field is guarded by synchronized(this).
     */
    private var mDirtyFlags: Long
    private val mboundView0: MaterialCardView
    private val mCallback51: View.OnClickListener

    private val mCallback52: View.OnClickListener

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Sets exactly the full-refresh bit 8. Bit 8 is part of masks 14, 9 and 8, so every
            // view is rebound.
            this.mDirtyFlags = 8L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = when (localFieldId) {
        // Local field 0 is metaData and local field 1 is the signedState flow. Any other id needs
        // no rebind.
        0 -> onChangeMetaData(obj as LiveData<*>?, fieldId)
        1 -> onChangeFragmentSignStatus(obj as StateFlow<Any?>?, fieldId)

        else -> false
    }

    private fun onChangeMetaData(metaData: LiveData<*>?, fieldId: Int): Boolean = when (fieldId) {
        0 -> {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            true
        }
        else -> false
    }

    private fun onChangeFragmentSignStatus(status: StateFlow<Any?>?, fieldId: Int): Boolean = when (fieldId) {
        0 -> {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2
            }
            true
        }
        else -> false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 83: metaData, 43: fragment
        when (variableId) {
            83 -> setMetaData(variable as LiveData<*>?)
            43 -> setFragment(variable as com.car.zofeur.fragment.booking.SignatureFragment?)
            else -> return false
        }
        return true
    }

    override fun setMetaData(metaData: LiveData<*>?) {
        // The observer moves to the new LiveData before it is stored, so its value changes land in
        // onChangeMetaData.
        updateLiveDataRegistration(0, metaData)
        this.mMetaData = metaData
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(83)
        requestRebind()
    }

    override fun setFragment(fragment: com.car.zofeur.fragment.booking.SignatureFragment?) {
        this.mFragment = fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(43)
        requestRebind()
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        var data2: MetaConfig? = null
        var metaDataInstruction: String?
        var buttonStatus: Boolean
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val fragment: com.car.zofeur.fragment.booking.SignatureFragment? = this.mFragment
        val metaData: LiveData<*>? = this.mMetaData
        // Mask 14 covers bits 2, 4 and 8: the signed state changed, a new fragment was set, or a
        // full refresh is due.
        if ((dirtyFlags and 14) != 0L) {
            val data3: StateFlow<Any?>? = if (fragment != null) fragment.signedState else null
            // Registration happens here because the flow comes from the fragment. A new fragment
            // swaps the flow observed under local field 1.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, data3)
            // A missing fragment or a null value gives false, which disables both buttons.
            buttonStatus = safeUnbox(if (data3 != null) data3.value as Boolean? else null as Boolean?)
        } else {
            buttonStatus = false
        }
        if ((dirtyFlags and 9) != 0L) {
            // Mask 9 is bit 1 or bit 8. The instruction is null when there is no LiveData or its
            // value is null.
            metaDataInstruction = if (metaData != null && (metaData!!.value as MetaConfig?).also { data2 = it } != null) data2!!.signatureInstruction else null
        } else {
            metaDataInstruction = null
        }
        if ((dirtyFlags and 14) != 0L) {
            this.cancelSign.isEnabled = buttonStatus
            this.submitSign.isEnabled = buttonStatus
        }
        if ((dirtyFlags and 8) != 0L) {
            // Listeners are attached once per full refresh. mCallback52 carries source id 2 and
            // mCallback51 carries source id 1.
            this.cancelSign.setOnClickListener(this.mCallback52)
            this.submitSign.setOnClickListener(this.mCallback51)
        }
        if ((dirtyFlags and 9) != 0L) {
            TextViewBindingAdapter.setText(this.instruction, metaDataInstruction)
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        when (sourceId) {
            1 -> {
                // Source 1 clears the pad held by this binding, if there is one.
                val viewerSignature: SignaturePad? = this.signaturePad
                if (viewerSignature != null) {
                    viewerSignature.clear()
                }
            }
            2 -> {
                val fragment: com.car.zofeur.fragment.booking.SignatureFragment? = this.mFragment
                // Source 2 only saves a non-empty pad, and it reads the pad through the fragment's
                // binding. It stops without saving if the bitmap or the formatted image is null.
                if (fragment != null && !fragment.binding.signaturePad.isEmpty) {
                    val imageBitmap = fragment.binding.signaturePad.signatureBitmap
                    if (imageBitmap != null) {
                        val image: String? = with(ImageUtil) { fragment.formatPickImage(bitmap = imageBitmap) }
                        if (image != null) {
                            // Stores the formatted image under the key returned by
                            // bookingSignatureType.
                            fragment.updatePreference(fragment.bookingUtils.bookingSignatureType(), image, true)
                        }
                    }
                }
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps views that have ids but no binding expressions to array slots 4–8, after the tagged
         * slots 0–3.
         */
        private val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds =
                SparseIntArray().apply {
                put(R.id.actionStartGuideLine, 4)
                put(R.id.actionEndGuideLine, 5)
                put(R.id.center, 6)
                put(R.id.description, 7)
                put(R.id.signaturePad, 8)
            }
        }
    }

    /**
     * Nine slots are collected: 0–3 from tagged views and 4–8 from sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, root_: View) : this(component, root_, mapBindings(component, root_, 9, sIncludes, sViewsWithIds))

    /**
     * The 2 passed to the parent is the number of observed fields: metaData and signedState. The
     * final invalidateAll schedules the first full binding.
     */
    private constructor(component: DataBindingComponent?, root_: View, art: Array<Any?>) : super(component, root_, 2, art[7] as TextView, art[3] as TextView, art[4] as Guideline, art[5] as Guideline, art[6] as TextView, art[1] as TextView, art[8] as SignaturePad, art[2] as TextView) {
        mDirtyFlags = -1L
        cancelSign.tag = null
        instruction.tag = null
        mboundView0 = art[0] as MaterialCardView
        mboundView0.tag = null
        submitSign.tag = null
        setRootTag(root_)
        mCallback52 = BindingClickListener(this, 2)
        mCallback51 = BindingClickListener(this, 1)
        invalidateAll()
    }
}
