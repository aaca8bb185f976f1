/*
 * Binds a confirmation dialog: a message plus two button titles chosen from the Bundle in the
 * confirmType StateFlow, and two click handlers that act through the bound fragment.
 * executeBindings reads the Bundle's ShiftType and splits into three cases: the start type
 * (ShiftStartTime, ignoring case), the inactive type (ShiftInActive) and any other type. Extra
 * dirty bits added during the pass pick which strings to load. The click handlers read the
 * fragment's syncData.pendingOffline Bundle instead of confirmType.
 */
package com.car.zofeur.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import callback.BindingCallbackListener
import callback.BindingClickListener
import com.car.zofeur.util.ConstantKeys
import app.dialog.BaseFragment
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import com.car.zofeur.R

class DialogConfirmOfflineBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, mapBindings: Array<Any?>) : ConfirmDialogBinding(bindingComponent, root, 1, mapBindings[2] as TextView, mapBindings[1] as TextView, mapBindings[3] as TextView)
        , BindingCallbackListener{
    // bit 0: confirmType, bit 1: fragment, bit 2: initial binding
    private var mDirtyFlags:Long = -1

    private val mboundView0:ConstraintLayout

    private val mCallback125:View.OnClickListener
    private val mCallback126:View.OnClickListener

    /**
     * mapBindings collects four views: index 0 is the root layout, and indexes 1 to 3 go to the
     * superclass as TextViews.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds))

    init{
        this.cancel.setTag(null)
        this.dialogMessage.setTag(null)
        this.doAction.setTag(null)
        this.mboundView0 = mapBindings[0] as ConstraintLayout
        this.mboundView0.setTag(null)
        this.setRootTag(root)
        this.mCallback126 = BindingClickListener(this,2)
        this.mCallback125 = BindingClickListener(this,1)
        invalidateAll()
    }

    override fun invalidateAll() {
        // Bit 4 alone attaches the listeners and, because it is part of mask 5, rewrites every
        // text.
        synchronized(this, { mDirtyFlags = 4L } )
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this, {if(mDirtyFlags == 0L) return false} )
        return true
    }

    override fun setVariable(variableId:Int,variable: Any?):Boolean{
        if (43 == variableId) {
            setFragment(variable as BaseFragment?)
            return true
        }
        if (21 != variableId) {
            return false
        }
        setConfirmType(variable as StateFlow<Any?>?)
        return true
    }

    override fun setFragment(mFragment: BaseFragment?) {
        this.mFragment = mFragment
        // Bit 2 lies outside masks 4 and 5, so a new fragment alone rewrites no text; the fragment
        // is only read when a button is clicked.
        synchronized(this, { mDirtyFlags = mDirtyFlags or 2L } )
        notifyPropertyChanged(43)
        super.requestRebind()
    }

    public override fun onFieldChange(index:Int,any: Any?,whichIndex: Int):Boolean{
        when(index){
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
    // 1 = cancel, 2 = doAction
    override fun _internalCallbackOnClick(index: Int, view: View?) {
        when(index){
            2->{
                val mFragment:BaseFragment? = this.mFragment
                if (mFragment != null) {
                    // == compares exactly, so a start type in different case counts as not-start
                    // here, unlike in executeBindings.
                    val mData:Bundle? = (mFragment.syncData.pendingOffline as MutableStateFlow<Any?>).value as Bundle?

                    val shiftConfirm:String? = if(mData != null) mData.getString(ConstantKeys.ShiftType) else null

                    val isShiftStartType:Boolean = (shiftConfirm == ConstantKeys.ShiftStartTime)
                    // Passes false for the start type and true for every other type, including a
                    // null type or a missing Bundle.
                    mFragment.apply { appScopeOperations.setOnlineStats(!isShiftStartType, this, null, shiftConfirm, true) }
                }
            }
            1->{
                val mFragment:BaseFragment? = this.mFragment
                if (mFragment != null) {
                    val mData:Bundle? = (mFragment.syncData.pendingOffline as MutableStateFlow<Any?>).value as Bundle?
                    val type:String? = if(mData != null) mData.getString(ConstantKeys.ShiftType) else null
                    // Read before pendingOffline is cleared below, so resetShiftTime still
                    // receives the value. Bundle.getLong gives 0 for a missing key, and the result
                    // is null when there is no Bundle.
                    val alarmTime:Long? = ((mFragment.syncData.pendingOffline as MutableStateFlow<Any?>).value as Bundle?)?.getLong(ConstantKeys.alarmTime)
                    // For the start type, only the offline time is updated and pendingOffline
                    // stays set.
                    if (type == ConstantKeys.ShiftStartTime) {
                        mFragment.loginDataOperations.updateOfflineTime()
                    } else {
                        // String?.equals with ignoreCase treats a null type as not inactive, so
                        // that case takes the resetShiftTime path, possibly with a null alarmTime.
                        val isInActive:Boolean = type.equals(ConstantKeys.ShiftInActive, true)
                        (mFragment.syncData.pendingOffline as MutableStateFlow<Any?>).apply { value = null}
                        if (!isInActive) {
                            mFragment.appScopeOperations.resetShiftTime(alarmTime)
                        }
                        (mFragment.apiCallTime.activeRequestTime as MutableStateFlow<Any?>).apply { value = System.currentTimeMillis() }
                    }
                    // Dismisses after either branch; with no bound fragment the click does nothing
                    // at all.
                    mFragment.dismiss()
                }

            }

        }
    }

    override fun setConfirmType(mConfirmType:StateFlow<Any?>?){
        // Registers the flow as local field 0, so each new Bundle reaches onChangeConfirmType and
        // sets bit 1.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, mConfirmType)
        this.mConfirmType = mConfirmType
        synchronized(this, {mDirtyFlags = mDirtyFlags or 1L})
        notifyPropertyChanged(21)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var mDirtyFlags:Long = 0L
        // Copy and clear under the lock, so changes made meanwhile queue another pass.
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        var isShiftStart: Boolean = false
        val mConfirmType:StateFlow<Any?>? = this.mConfirmType
        var shiftType: String? = null
        var data: Bundle? = null
        var isShiftInActive: Boolean = false
        var dialogMsg: String? =null
        var activeShiftMsg: String? = null
        var cancelBtntitle: String? = null
        var doActionBtnTitle: String? = null
        // 5 is 4|1: the Bundle is read only on the first pass or when confirmType changed.
        if ((((5L) and mDirtyFlags) != 0L)) {
            if (mConfirmType != null) {
                data = (mConfirmType as MutableStateFlow<Any?>).value as Bundle?
            }
            if (data != null) {
                shiftType = data.getString(ConstantKeys.ShiftType)
            }
            isShiftStart = shiftType?.equals(ConstantKeys.ShiftStartTime, true) == true
            if ((((5L) and mDirtyFlags) != 0L)) {
                // The start type adds 1104 (1024|64|16) and other types add 552 (512|32|8). Bit 16
                // selects the active-shift message, and bits 512, 32 and 8 select the cancel
                // title, the action title and the shift message.
                if (isShiftStart) {
                    mDirtyFlags = (mDirtyFlags) or 1104
                } else {
                    mDirtyFlags = (mDirtyFlags) or 552
                }
            }
        }
        // 568 is 512|32|16|8, so this block runs after either branch above and reads the Bundle
        // again.
        if (((mDirtyFlags and 568L) != 0L)) {
            if (mConfirmType != null) {
                data = (mConfirmType as MutableStateFlow<Any?>).value as Bundle?
            }

            // The 552 bits are set only for non-start types, so the inactive check and the titles
            // below apply to those types alone.
            if (((mDirtyFlags and 552L) != 0L)) {
                if (data != null) {
                    shiftType = data.getString(ConstantKeys.ShiftType)
                }
                if (shiftType != null) {
                    isShiftInActive = shiftType.equals(ConstantKeys.ShiftInActive, true)
                }
                // Each pair records the chosen variant: 256/128 for the message, 4096/2048 and
                // 16384/8192 for the titles. Only 128 is tested later.
                if (((mDirtyFlags and 8L) != 0L)) {
                    if (isShiftInActive) {
                        mDirtyFlags = (mDirtyFlags) or 256
                    } else {
                        mDirtyFlags = (mDirtyFlags) or 128
                    }
                }
                if (((mDirtyFlags and 512L) != 0L)) {
                    if (isShiftInActive) {
                        mDirtyFlags = (mDirtyFlags) or 4096
                    } else {
                        mDirtyFlags = (mDirtyFlags) or 2048
                    }
                }
                if (((mDirtyFlags and 32L) != 0L)) {
                    if (isShiftInActive) {
                        mDirtyFlags = (mDirtyFlags) or 16384
                    } else {
                        mDirtyFlags = mDirtyFlags or 8192
                    }
                }
                // For example, the inactive type gives R.string.close and R.string.go_offline,
                // while any other non-start type, including none, gives R.string.not_now and
                // R.string.end_shift.
                cancelBtntitle = if (((mDirtyFlags and 512L) != 0L)) {
                    if (isShiftInActive) {
                        cancel.getResources().getString(R.string.close)
                    } else {
                        cancel.getResources().getString(R.string.not_now)
                    }
                } else {
                    null
                }
                doActionBtnTitle = if (((mDirtyFlags and 32L) != 0L)) {
                    if (isShiftInActive) {
                        doAction.getResources().getString(R.string.go_offline)
                    } else {
                        doAction.getResources().getString(R.string.end_shift)
                    }
                } else {
                    null
                }
            }
            if (((mDirtyFlags and 16L) != 0L)) {
                // For the start type only, formats active_shift_format with the Bundle's
                // ShiftActiveName, or with null when there is no Bundle.
                activeShiftMsg = dialogMessage.getResources().getString(R.string.active_shift_format, if (data != null) data.getString(ConstantKeys.ShiftActiveName) else null)
            }
        }
        if (((mDirtyFlags and 5L) != 0L)) {
            // The start type gets R.string.later and R.string.go_online; other types keep the
            // titles chosen above.
            if (isShiftStart) {
                cancelBtntitle = cancel.getResources().getString(R.string.later)
            }
            if (isShiftStart) {
                doActionBtnTitle = doAction.getResources().getString(R.string.go_online)
            }
        } else {
            // Reached only when neither bit 1 nor bit 4 is set, and then no text is written
            // anyway.
            cancelBtntitle = null
            doActionBtnTitle = null
        }
        // 128 is set only for types that are neither start nor inactive; for example, a null type
        // formats shift_message_format with null.
        var shiftMsg: String? = if (((mDirtyFlags and 128L) != 0L)) {
            dialogMessage.getResources().getString(R.string.shift_message_format, shiftType)
        } else {
            null
        }
        // Bit 8 marks a non-start type, and the inactive type switches to shift_inactive_message.
        // For the start type, shiftMsg ends up null.
        if (((mDirtyFlags and 8L) != 0L)) {
            if (isShiftInActive) {
                shiftMsg = dialogMessage.getResources().getString(R.string.shift_inactive_message)
            }
        } else {
            shiftMsg = null
        }
        if (((mDirtyFlags and 5L) != 0L)) {
            // The start type shows activeShiftMsg, and every other type shows shiftMsg.
            dialogMsg = if (isShiftStart) activeShiftMsg else shiftMsg
        }
        if (((mDirtyFlags and 4L) != 0L)) {
            // Bit 4 comes only from invalidateAll, so the listeners are attached on the first pass
            // and after each full invalidation.
            this.cancel.setOnClickListener(mCallback125)
            this.doAction.setOnClickListener(mCallback126)
        }
        if (((mDirtyFlags and 5L) != 0L)) {
            TextViewBindingAdapter.setText(this.cancel, cancelBtntitle)
            TextViewBindingAdapter.setText(this.dialogMessage, dialogMsg)
            TextViewBindingAdapter.setText(this.doAction, doActionBtnTitle)
        }
        return
    }

    companion object{
        private  val sIncludes : ViewDataBinding.IncludedLayouts?= null
        private val sViewsWithIds: SparseIntArray? = null
    }

}
