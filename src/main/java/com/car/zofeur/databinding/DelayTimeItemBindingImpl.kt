/*
 * Binds one selectable row in which a radio button shows an item's label. The button is checked
 * when that label equals the String in the selected StateFlow, ignoring case. Clicking the button
 * writes the item's label into the adapter's delayTime flow. Setters set bits in mDirtyFlags under
 * the lock and request a rebind. executeBindings takes and clears the bits and uses masks to
 * decide which properties to refresh: the checked state, the text or the click listener.
 */
package com.car.zofeur.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.ViewDataBinding
import callback.BindingCallbackListener
import callback.BindingClickListener
import com.google.android.material.radiobutton.MaterialRadioButton
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import app.black.DelayReasonAdapter
import app.black.LabelKey
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow

class DelayTimeItemBindingImpl(bindingComponent: DataBindingComponent?,root: View) : SelectableItemBinding(bindingComponent,root,1)
        , BindingCallbackListener {
    // bit 0: selected, bit 1: item, bit 2: adapter, bit 3: initial binding
    private var mDirtyFlags:Long = -1

    private val mboundView0:ConstraintLayout
    private val mboundView1:MaterialRadioButton

    private val mCallback293:View.OnClickListener
    init{
        // Two views are mapped: index 0 is the root layout and index 1 is the radio button.
        val mapBindings:Array<Any> =  ViewDataBinding.mapBindings(bindingComponent,root,2,sIncludes,sViewsWithIds)
        this.mboundView0 = mapBindings[0] as ConstraintLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = mapBindings[1] as MaterialRadioButton
        this.mboundView1.setTag(null)
        this.setRootTag(root)
        // The click callback is created once here; bit 8 in executeBindings decides when it is
        // attached.
        this.mCallback293 = BindingClickListener(this,1)
        invalidateAll()
    }
    override fun invalidateAll() {
        synchronized(this, { mDirtyFlags = 8L } )
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        // Because synchronized is inline, this return exits hasPendingBindings itself, giving
        // false only when no bit is set.
        synchronized(this, {if(mDirtyFlags == 0L) return false} )
        return true
    }

    override fun setVariable(variableId:Int,variable: Any?):Boolean{
        if (57 == variableId) {
            setItem(variable as LabelKey?)
            return true
        }
        if (2 == variableId) {
            setAdapter(variable as DelayReasonAdapter?)
            return true
        }
        // Any id other than 57, 2 or 110 returns false without touching state.
        if (110 != variableId) {
            return false
        }
        setSelected(variable as StateFlow<Any?>?)
        return true
    }

    override fun setAdapter(adapter: DelayReasonAdapter?) {
        this.mAdapter = adapter
        // The stored adapter is read at click time in _internalCallbackOnClick, not during
        // binding.
        synchronized(this, {mDirtyFlags = mDirtyFlags or 4L } )
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun setItem(mItem:LabelKey?){
        this.mItem = mItem
        synchronized(this, { mDirtyFlags = mDirtyFlags or 2L} )
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    private fun onChangeSelected(observableValue: StateFlow<Any?>?,whichIndex:Int):Boolean{
        // Only field id 0 sets the selected bit and reports a change; any other id returns false.
        when(whichIndex){
            0->{
                synchronized(this, {mDirtyFlags = mDirtyFlags or 1L})
                return true
            }
            else->{
                return false
            }
        }
    }

    public override fun onFieldChange(index:Int,any: Any?,whichIndex: Int):Boolean{
        when(index){
            0-> return this.onChangeSelected(any as StateFlow<Any?>?,whichIndex)
        }
        return false
    }

    /**
     * index is not consulted because this row has one callback. With no adapter the click does
     * nothing. With an adapter, item must be non-null or the !! throws, and delayTime must be a
     * MutableStateFlow for the cast to succeed.
     */
    override fun _internalCallbackOnClick(index: Int, view: View?) {
        val item:LabelKey? = this.mItem
        val adapter:DelayReasonAdapter? = this.mAdapter
        if (adapter != null) {
            (adapter.delayTime as MutableStateFlow<Any?>).apply { value =  item!!.label }
        }
    }
    override fun setSelected(mSelected:StateFlow<Any?>?){
        // Registers the flow as local field 0, so each emission reaches onFieldChange(0, ...) and
        // sets bit value 1 through onChangeSelected.
        ViewDataBindingKtx.updateStateFlowRegistration(this,0,mSelected)
        this.mSelected = mSelected
        synchronized(this, { mDirtyFlags = mDirtyFlags or 1L })
        notifyPropertyChanged(110)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var mDirtyFlags:Long = 0L
        // Copy and clear under the lock, so setters running meanwhile queue another pass.
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        var isChecked = false
        val item = this.mItem
        val selected = this.mSelected
        var selectedValue: String? = null
        // 11 is 8|2|1: the label is needed whenever the first pass, the item or the selection is
        // dirty.
        val itemLabel:String? = if ((mDirtyFlags and (((11L) ))) != 0L) {
            if (item != null) {
                item.label
            } else null
        } else null
        if ((mDirtyFlags and (((11L) ))) != 0L) {
            if (selected != null) {
                // Casts the flow to MutableStateFlow and its value to String?, so a non-String
                // value throws ClassCastException.
                selectedValue = ((selected as MutableStateFlow<Any?>).value as String?)
            }
            if (itemLabel != null) {
                // The comparison ignores case: label "Ten" with selected "ten" checks the button,
                // while a null label leaves it unchecked.
                isChecked = itemLabel.equals(selectedValue, true)
            }
        }
        if (((11L) and mDirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, isChecked)
        }
        if (((8L) and mDirtyFlags) != 0L) {
            // Bit 8 is set only by invalidateAll, so the listener is attached on the first pass
            // and after each full invalidation.
            this.mboundView1.setOnClickListener(mCallback293)
        }
        // 10 is 8|2: the text follows the item, not the selection.
        if ((mDirtyFlags and (((10L) ))) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, itemLabel)
        }
        return
    }

    companion object{
        private  val sIncludes : ViewDataBinding.IncludedLayouts?= null
        private val sViewsWithIds: SparseIntArray? = null
    }

}
