/*
 * Binds one list row: the row shows its item's label and is marked selected when that label
 * matches the selected flow's string, ignoring case. Setters store variables and set dirty bits
 * (0x1 selected, 0x2 item, 0x4 adapter, 0x8 first pass). The selected flow is registered as local
 * field 0, so its emissions mark the row dirty again through onChangeSelected. executeBindings
 * clears the bits and re-runs only the affected groups, and a click writes the row's label into
 * the adapter's delayTimeItem flow.
 */
package com.car.zofeur.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.library.baseAdapters.BR
import callback.BindingCallbackListener
import callback.BindingClickListener
import com.car.zofeur.data_binding.ViewBinding
import kotlinx.coroutines.flow.MutableStateFlow
import app.black.DelayTimeAdapter as TimeSlotAdapter
import app.black.LabelKey as TimeSlotModel

/**
 * Passes 1 observable local field (the selected flow) and slot 1 of the mapped array as the label
 * TextView; slot 0 is the root layout, kept in mboundView0.
 */
class TaslDelayTimeItemBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : TimeSlotItemBinding(bindingComponent, root, 1
    , bindings[1] as TextView?
), BindingCallbackListener {

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }

    /**
     * Stays all ones until init's invalidateAll replaces it with 8L; this initializer runs first
     * because it is declared before the init block.
     */
    private var mDirtyFlags = -1L

    private val mboundView0: ConstraintLayout
    private val mCallback190: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds))

    init {
        this.mboundView0 = bindings[0] as ConstraintLayout
        this.mboundView0.setTag(null)
        this.timeName.setTag(null)
        setRootTag(root)
        // listeners
        mCallback190 = BindingClickListener(this, 1)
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
                // 8L is the first-pass bit, and every mask in executeBindings (0xb, 0x8, 0xa)
                // includes it, so the whole row rebinds.
                mDirtyFlags = 8L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Each id matches the one its setter passes to notifyPropertyChanged; other ids return
        // false.
        if (57 == variableId) {
            setItem(variable as TimeSlotModel?)
        }
        else if (2 == variableId) {
            setAdapter(variable as TimeSlotAdapter?)
        }
        else if (110 == variableId) {
            setSelected(variable as MutableStateFlow<*>?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setItem(Item: TimeSlotModel?) {
        this.mItem = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(57)
        super.requestRebind()
    }
    override fun setAdapter(Adapter: TimeSlotAdapter?) {
        this.mAdapter = Adapter
        synchronized(this) {
            // 0x4 is in none of the masks in executeBindings, so a new adapter requests a rebind
            // that changes no view; the adapter is read only when the row is clicked.
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }
    override fun setSelected(Selected: MutableStateFlow<*>?) {
        // Moves the observer to the new flow under local field 0, the only slot that onFieldChange
        // handles.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, Selected)
        this.mSelected = Selected
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(110)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 ->
                return onChangeSelected(`object` as MutableStateFlow<*>?, fieldId)
        }
        return false
    }
    private fun onChangeSelected(Selected: MutableStateFlow<*>?, fieldId: Int): Boolean {
        // Only a whole-object notification (BR._all) counts as a change of the selected value.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val Item = mItem
        var ItemLabelVal: String? = null
        val Selected = mSelected
        var SelectedGetVal: String? = null
        var booleanHasSelected = false

        // 0xb is selected | item | first pass. A null label leaves the match false, as does a null
        // selected value against a non-null label; for example, label "5 min" against "5 MIN"
        // gives true.
        if ((dirtyFlags and 0xbL) != 0L) {

            if (Item != null) {
                // read Item.label
                ItemLabelVal = Item.label
            }
            if (Selected != null) {
                // read Selected.value
                SelectedGetVal = (Selected as MutableStateFlow<*>).value as String?
            }

            if (ItemLabelVal != null) {
                // read Item.label.equalsIgnoreCase(Selected.value)
                booleanHasSelected = ItemLabelVal.equals(SelectedGetVal, ignoreCase = true)
            }
        }
        if ((dirtyFlags and 0x8L) != 0L) {
            this.mboundView0.setOnClickListener(mCallback190)
        }
        if ((dirtyFlags and 0xbL) != 0L) {
            ViewBinding.hasSelected(this.mboundView0, booleanHasSelected)
        }
        // 0xa is item | first pass, so a change of the selected flow alone re-runs the highlight
        // but not the text.
        if ((dirtyFlags and 0xaL) != 0L) {
            TextViewBindingAdapter.setText(this.timeName, ItemLabelVal)
        }
    }
    // callback impls
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // Item and adapter are read at click time. A null adapter makes the click do nothing,
        // while a null item with an adapter set throws at Item!!.
        val Item = mItem
        val Adapter = mAdapter

        if (Adapter != null) {
            // If this same flow was passed to setSelected, the write comes back through
            // onChangeSelected and the highlight is checked again on the next bind.
            val AdapterDelayTimeItem = Adapter.delayTimeItem

            // select this item's label in the adapter
            (AdapterDelayTimeItem as MutableStateFlow<String?>).value = Item!!.label
        }
    }
}
