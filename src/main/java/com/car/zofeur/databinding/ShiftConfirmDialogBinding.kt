/*
 * Binds a confirmation card for starting or ending a shift. A Boolean StateFlow picks the message
 * and button text, and two buttons either confirm or dismiss the dialog. setStartShift registers
 * the flow under local field 0, so each emission arrives in onFieldChange, sets dirty bit 1 and
 * leads to a rebind. executeBindings then reads the flow's current value and updates the text
 * views. Clicks are routed by source id through _internalCallbackOnClick, which reads the dialog
 * variable, so neither button acts until a dialog is set.
 */
package com.car.zofeur.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import callback.BindingCallbackListener
import callback.BindingClickListener
import com.car.zofeur.data_binding.TextBinding
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.flow.StateFlow
import app.black.StartShiftDialog

class ShiftConfirmDialogBinding : StartShiftDialogBinding, BindingCallbackListener {
    /**
     * Pending-work bits, read and cleared under synchronized(this): 1 means the startShift value
     * changed, 2 means the dialog was set, and 4 means a full refresh that also attaches the
     * listeners.
     */
    private var mDirtyFlags: Long
    private val mboundView0: MaterialCardView
    private val mCallback241: View.OnClickListener

    private val mCallback242: View.OnClickListener

    /**
     * Four views are mapped: slot 0 is the card root and slots 1–3 are the text views handed to
     * the parent.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds))

    /**
     * The 1 passed to the parent is the number of observed fields; only the startShift flow is
     * observed.
     */
    private constructor(bindingComponent: DataBindingComponent?, root_: View, bindings: Array<Any?>) : super(bindingComponent, root_, 1, bindings[1] as TextView, bindings[3] as TextView, bindings[2] as TextView) {
        mDirtyFlags = -1L
        callMessage.tag = null
        cancelAction.tag = null
        mboundView0 = bindings[0] as MaterialCardView
        mboundView0.tag = null
        yesBtn.tag = null
        setRootTag(root_)
        // Source id 1 confirms and source id 2 dismisses, as handled in _internalCallbackOnClick.
        mCallback241 = BindingClickListener(this, 1)

        mCallback242 = BindingClickListener(this, 2)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = when (localFieldId) {
        // Field id 0 is the startShift flow registered in setStartShift. Returning true tells the
        // framework a rebind is needed.
        0 -> onChangeStartShift(obj as StateFlow<Any?>?, fieldId)

        else -> false
    }

    private fun onChangeStartShift(startShift: StateFlow<Any?>?, fieldId: Int): Boolean = when (fieldId) {
        0 -> {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            true
        }
        else -> false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 116: startShift, 32: dialog
        when (variableId) {
            116 -> setStartShift(variable as StateFlow<Any?>?)
            32 -> setDialog(variable as StartShiftDialog?)
            else -> return false
        }
        return true
    }

    override fun setDialog(dialog: StartShiftDialog?) {
        this.mDialog = dialog
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2L
        }
        notifyPropertyChanged(32)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        var value: Boolean
        var message: String? = null
        var buttonTxt: String?

        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val state: StateFlow<Any?>? = this.mStartShift
        if ((dirtyFlags and 5) != 0L) {
            // safeUnbox turns a null flow or a null value into false. With no state, the button
            // therefore reads "End Shift" and the message ending is "want to end your shift?".
            value = safeUnbox(if (state != null) state.value as Boolean? else null as Boolean?)
            if ((dirtyFlags and 5) != 0L) {
                dirtyFlags = dirtyFlags or (if (value) 80L else 40L)
            }
            message = if (value) "want to start your shift?" else "want to end your shift?"
            buttonTxt = if (value) "Start Shift" else "End Shift"
        } else {
            buttonTxt = null
        }
        if ((dirtyFlags and 5) != 0L) {
            // The fixed prefix and the chosen ending are passed separately to
            // TextBinding.shiftEndMessage.
            TextBinding.shiftEndMessage(callMessage, "Do you confirm that you", message)
            TextViewBindingAdapter.setText(yesBtn, buttonTxt)
        }
        // Both listeners are attached only on a full refresh.
        if ((dirtyFlags and 4L) != 0L) {
            cancelAction.setOnClickListener(mCallback242)
            yesBtn.setOnClickListener(mCallback241)
        }
    }

    override fun setStartShift(state: StateFlow<Any?>?) {
        // Registering before storing moves the observer from any previous flow to this one under
        // local field 0. Later emissions then reach onChangeStartShift.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, state)
        this.mStartShift = state
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L
        }
        notifyPropertyChanged(116)
        super.requestRebind()
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        when (sourceId) {
            1 -> {
                val dialog = this.mDialog
                if (dialog != null) {
                    // This branches on the dialog's own startShiftState, not on the bound flow.
                    // When it is true, setOnlineStats gets the fragment and the loader flag. When
                    // it is false, setOnlineStats also gets true as its first argument and
                    // shiftChange = true.
                    if (dialog.startShiftState.value as Boolean) {
                        dialog.appScopeOperations.setOnlineStats(fragment = dialog, showLoader = true)
                    } else {
                        dialog.appScopeOperations.setOnlineStats(true, dialog, showLoader = true, shiftChange = true)
                    }
                }
            }
            2 -> {
                val dialog2 = this.mDialog
                // Dismisses the dialog, and does nothing when no dialog is bound.
                dialog2?.dismiss()
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
