/*
 * Binds a confirm-style dialog whose click callbacks all call appScopeOperations.setOnlineStats on
 * the bound SyncFragment. The callbacks are cancel (id 1), doAction (id 2) and the view at slot 3
 * (id 3). setFragment stores the fragment, marks bit 1 and notifies. setConfirmType only stores
 * its flow. executeBindings acts only on bit 4, which invalidateAll sets, so the three listeners
 * are attached once per full invalidation, and the other bits are cleared without changing a view.
 */
package com.car.zofeur.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import callback.BindingCallbackListener
import callback.BindingClickListener
import app.dialog.SyncFragment
import kotlinx.coroutines.flow.StateFlow
import com.car.zofeur.R

/**
 * Slots 1, 5, 2 and 4 of the mapped array are cast and handed to the superclass; slots 4 and 5 are
 * the ids registered in sViewsWithIds.
 */
class DialogOfflineTypeBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, mapBindings: Array<Any?>): ConfirmDialogBinding2(bindingComponent, root, 1, mapBindings[1] as LinearLayout, mapBindings[5] as TextView, mapBindings[2] as LinearLayout, mapBindings[4] as TextView)
        , BindingCallbackListener {
    // bit 0: confirmType, bit 1: fragment, bit 2: initial binding
    private var mDirtyFlags:Long = -1

    private val mboundView0:ConstraintLayout
    private val mboundView3:TextView

    private val mCallback287:View.OnClickListener
    private val mCallback288:View.OnClickListener
    private val mCallback289:View.OnClickListener

    /**
     * Six slots: indices 0 to 3 plus the two id-mapped views at 4 and 5.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,root,6,sIncludes,sViewsWithIds))

    init{
        this.cancel.setTag(null)
        this.mboundView0 = mapBindings[0] as ConstraintLayout
        this.mboundView0.setTag(null)
        this.mboundView3 = mapBindings[3] as TextView
        this.mboundView3.setTag(null)
        this.doAction.setTag(null)
        this.setRootTag(root)
        // Listeners are created before invalidateAll so the scheduled pass finds them assigned;
        // each carries the id that _internalCallbackOnClick switches on.
        this.mCallback289 = BindingClickListener(this,3)
        this.mCallback287 = BindingClickListener(this,1)
        this.mCallback288 = BindingClickListener(this,2)
        invalidateAll()
    }

    override fun invalidateAll() {
        // Assigns rather than ORs, so after a full invalidation only the listener-wiring bit is
        // pending.
        synchronized(this, { mDirtyFlags = 4L } )
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        // synchronized is inline, so this return exits hasPendingBindings itself; it reports false
        // only when no bit is set.
        synchronized(this, {if(mDirtyFlags == 0L) return false} )
        return true
    }

    override fun setVariable(variableId:Int,variable: Any?):Boolean{
        // Id 43 goes to setFragment and id 21 to setConfirmType; any other id returns false
        // without touching state.
        if (43 == variableId) {
            setFragment(variable as SyncFragment?)
            return true
        }
        if (21 != variableId) {
            return false
        }
        setConfirmType(variable as StateFlow<Any?>?)
        return true
    }

    override fun setFragment(mFragment: SyncFragment?) {
        this.mFragment = mFragment
        // Sets bit 1 and notifies property 43, the same id setVariable uses, then schedules a
        // rebind; executeBindings does not test bit 1, so that pass only clears the flags.
        synchronized(this, { mDirtyFlags = mDirtyFlags or 2L } )
        notifyPropertyChanged(43)
        super.requestRebind()
    }

    public override fun onFieldChange(index:Int,any: Any?,whichIndex: Int):Boolean{
        when(index){
            // Only local field 0, the confirmType flow, is handled; whichIndex 0 marks bit 0 and
            // returns true, and every other case returns false.
            0-> return this.onChangeConfirmType(any as StateFlow<Any?>?,whichIndex)
        }
        return false
    }
    private fun onChangeConfirmType(observableValue: StateFlow<Any?>?,whichIndex:Int):Boolean{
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
    /**
     * Ids 2 and 3 make the same call, with one more trailing true than id 1; when the fragment is
     * null, every click does nothing.
     */
    override fun _internalCallbackOnClick(index: Int, view: View?) {
        when(index){
            1->{
                val mFragment:SyncFragment? = this.mFragment
                if (mFragment != null) {
                    mFragment.appScopeOperations.setOnlineStats(true, mFragment, null, null, true)
                }
            }
            2->{
                val mFragment:SyncFragment? = this.mFragment
                if (mFragment != null) {
                    mFragment.appScopeOperations.setOnlineStats(true, mFragment, null, null, true, true)
                }

            }
            3->{
                val mFragment:SyncFragment? = this.mFragment
                if (mFragment != null) {
                    mFragment.appScopeOperations.setOnlineStats(true, mFragment, null, null,true,true)
                }

            }
        }
    }
    public override fun executeBindings() {
        var mDirtyFlags:Long = 0L
        // Flags are copied and cleared under the lock, so bits set while views are updated stay
        // for the next pass.
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        // Example: after setFragment alone the flags are 2, this test fails and no listener is
        // touched.
        if ((mDirtyFlags and (((4L) ))) != 0L) {
            this.cancel.setOnClickListener(mCallback287)
            this.doAction.setOnClickListener(mCallback288)
            this.mboundView3.setOnClickListener(mCallback289)
        }
        return
    }

    override fun setConfirmType(mConfirmType:StateFlow<Any?>?){
        // No dirty bit or notification is set here, so a new flow schedules no rebind by itself.
        this.mConfirmType = mConfirmType
    }

    companion object{
        private  val sIncludes : ViewDataBinding.IncludedLayouts?= null
        /**
         * title maps to slot 4 and dialogMessage2 to slot 5, matching the casts in the primary
         * constructor.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.title,4)
            put(R.id.dialogMessage2,5)
        }
    }

}
