/*
 * Binds one delay-reason row. A radio button shows the item's label and is checked when that label
 * matches the value of the selected StateFlow, ignoring case. selected is observed under local id
 * 0, so each new value comes back through onFieldChange and sets bit 1. The item, the adapter and
 * a full rebind use bits 2, 4 and 8. executeBindings recomputes the check state on bits 1, 2 or 8
 * and the text on bits 2 or 8, and installs the click listener on bit 8. The click callback writes
 * the item's label into the adapter's delayReason flow.
 */
package com.car.zofeur.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import callback.BindingCallbackListener
import callback.BindingClickListener
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import com.car.zofeur.BR
import com.google.android.material.radiobutton.MaterialRadioButton
import app.black.DelayReasonAdapter
import app.black.LabelKey
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The 1 tells the base binding that one observable, selected, is tracked.
 */
class DelayCheckItemBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>): ListItemBinding(bindingComponent, root, 1), BindingCallbackListener {
    private var mDirtyFlags = -1L

    private val mboundView0: ConstraintLayout
    private val mboundView1: MaterialRadioButton
    private val mCallback75: View.OnClickListener

    /**
     * There are two slots, the root layout and the radio button, and neither is found by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View):this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds)
    )

    init {
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as MaterialRadioButton
        mboundView1.setTag(null)
        setRootTag(root)
        mCallback75 = BindingClickListener(this, 1)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 8 is the full rebind. It alone installs the click listener, and it also falls
            // inside the check and text masks.
            this.mDirtyFlags = 8
        }
        this.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
            var handled = true
            when (variableId) {
                57 -> {
                    this.setItem(variable as LabelKey?)
                }
                2 -> {
                    this.setAdapter(variable as DelayReasonAdapter?)
                }
                110 -> {
                    this.setSelected(variable as StateFlow<Any?>?)
                }
                else -> {
                    handled = false
                }
            }

            return handled
        }

    override fun setItem(item: LabelKey?) {
        this.mItem = item
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2
        }
        this.notifyPropertyChanged(57)
        super.requestRebind()
    }

    override fun setSelected(selected: StateFlow<Any?>?) {
        // This moves collection from any previous flow to this one under local id 0.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, selected)
        this.mSelected = selected
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1
        }
        this.notifyPropertyChanged(110)
        super.requestRebind()
    }

    override fun setAdapter(adapter: DelayReasonAdapter?) {
        this.mAdapter = adapter
        synchronized(this) {
            // Bit 4 falls in none of the masks 11, 10 or 8, so a new adapter changes no view. The
            // click callback reads mAdapter when it runs.
            this.mDirtyFlags = this.mDirtyFlags or 4
        }
        this.notifyPropertyChanged(2)
        super.requestRebind()
    }

    private fun onChangeSelected(selected: StateFlow<Any?>?, fieldId: Int): Boolean {
        // Only whole-object changes, BR._all, count. Returning true lets the base binding schedule
        // a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 1
            }

            return true
        } else {
            return false
        }
    }

    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> this.onChangeSelected(observable as StateFlow<Any?>?, fieldId)
            else -> false
        }
    }


    public override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }

        val item = this.mItem
        val selected = this.mSelected
        // 0xb: selected value, item or full rebind
        val checkedDirty = dirtyFlags and 11L
        var label: String? = null
        var checked = false
        // Example: a new selected value gives flags 1. 1 and 11 is 1, so the check state is
        // recomputed, but 1 and 10 is 0, so the text is left as it is.
        if (checkedDirty != 0L) {
            val itemLabel: String?
            if (item != null) {
                itemLabel = item.label
            } else {
                itemLabel = null
            }

            if (selected != null) {
                // The flow must be a MutableStateFlow that holds a String or null, and other types
                // fail the casts. A null flow leaves label null.
                label = (selected as MutableStateFlow<Any?>).value as String?
            }

            // A null item label keeps checked false. Otherwise the labels are compared with
            // ignoreCase true, so "Late" matches "late", and a null selected value never matches.
            if (itemLabel != null) {
                checked = itemLabel.equals(label, true)
            }
            // label is reused for the text, so from here on it holds the item's label and not the
            // selected value.
            label = itemLabel
        }

        if (checkedDirty != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, checked)
        }

        if ((dirtyFlags and 8L) != 0L) {
            this.mboundView1.setOnClickListener(this.mCallback75)
        }

        // 10 means the item or a full rebind, and both fall inside 11, so label has always been
        // computed when this runs.
        if ((dirtyFlags and 10L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, label)
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        val item = this.mItem
        val adapter = this.mAdapter
        // Without an adapter the click is ignored. The adapter's delayReason must also be a
        // MutableStateFlow.
        if (adapter != null) {
            (adapter.delayReason as MutableStateFlow<Any?>).value = item.label
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
