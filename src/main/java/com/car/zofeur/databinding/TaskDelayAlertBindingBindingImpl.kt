/*
 * Binds a confirm dialog's message to a StateFlow that holds a Pair, and wires its two buttons to
 * actions on the host fragment's userActions flows. setConfirmType registers the flow at observer
 * slot 0, so each emission sets dirty bit 0x1, and executeBindings then reads the Pair's second
 * element into dialogMessage. Bit 0x2 marks a new fragment and 0x4 a full invalidate, and only 0x4
 * attaches the click listeners. The fragment is read only when a button is tapped, so setting it
 * changes no view.
 */
package com.car.zofeur.databinding

import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx

import androidx.databinding.adapters.TextViewBindingAdapter
import callback.BindingCallbackListener
import callback.BindingClickListener
import app.dialog.TaskFragment

import com.car.zofeur.data.TaskItem
import com.car.zofeur.database.TaskListDao
import com.car.zofeur.util.ConstantKeys

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow

class TaskDelayAlertBindingBindingImpl : ConfirmDialogBinding3, BindingCallbackListener {

    companion object {

        private val includedLayouts: ViewDataBinding.IncludedLayouts?
        private val viewsWithIds: SparseIntArray?

        init {
            includedLayouts = null
            viewsWithIds = null
        }

    }

    /**
     * All bits start set, so hasPendingBindings reports true until the constructor's invalidateAll
     * narrows the flags to 0x4.
     */
    private var mDirtyFlags = -1L
    private val mboundView0: ConstraintLayout
    private val mCallback137: View.OnClickListener
    private val mCallback136: View.OnClickListener

    /**
     * mapBindings fills four slots from the layout's tagged views: slot 0 is the root and slots 1
     * to 3 are the text views handed to the superclass.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(
            component,
            view,
            4,
            includedLayouts, viewsWithIds
        )
    )

    private constructor(
        bindingComponent: DataBindingComponent?, view: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, view, 1,
        bindings[2] as TextView,
        bindings[1] as TextView,
        bindings[3] as TextView
    ) {
        cancel.setTag(null)
        dialogMessage.setTag(null)
        doAction.setTag(null)
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        setRootTag(view)
        // Source id 2 belongs to doAction and id 1 to cancel, and _internalCallbackOnClick
        // switches on these ids.
        mCallback137 = BindingClickListener(this, 2)
        mCallback136 = BindingClickListener(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        any: Any?,
        time: Int
    ): Boolean = when (localFieldId) {
        0 -> onChangeConfirmType(any as StateFlow<Any?>?, time)
        else -> false
    }


    private fun onChangeConfirmType(any: StateFlow<Any?>?, time: Int): Boolean {
        // A field id of 0 is the whole-value change that a StateFlow emission reports.
        if (time == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
                return true
            }
        }
        return false
    }


    override fun setVariable(variableId: Int, value: Any?): Boolean = if (21 == variableId) {
        setConfirmType(value as MutableStateFlow<Any?>?)
        true
    } else if (43 == variableId) {
        setFragment(value as TaskFragment?)
        true
    } else {
        false
    }


    override fun setConfirmType(confirmType: MutableStateFlow<Any?>?) {
        // Moves the slot-0 observer from the old flow to this one; passing null only drops the old
        // registration.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, confirmType)
        mConfirmType = confirmType
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(21)
        super.requestRebind()
    }


    override fun setFragment(fragment: TaskFragment?) {
        mFragment = fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(43)
        super.requestRebind()
    }


    override fun executeBindings() {
        var msgBody: String? = null
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val confirmType: MutableStateFlow<Any?>? = mConfirmType
        // 5 is 0x1|0x4, so the message is refreshed after a new flow, an emission or a full
        // invalidate. Example: if only setFragment ran, dirty is 0x2, 5 and 2 give 0, and the text
        // is left alone.
        val flag = 5L and dirtyFlags
        if (flag != 0L) {
            // A null flow or a null value leaves msgBody null, which clears the text; a value that
            // is not a Pair fails the cast.
            val value = if (confirmType != null) {
                (confirmType as MutableStateFlow<Any?>).value as Pair<*, *>?
            } else {
                null
            }
            if (value != null) {
                msgBody = value.second as String?
            }
        }
        if ((4L and dirtyFlags) != 0L) {
            cancel.setOnClickListener(mCallback136)
            doAction.setOnClickListener(mCallback137)
        }
        if (flag != 0L) {
            TextViewBindingAdapter.setText(dialogMessage, msgBody)
        }
    }


    override fun _internalCallbackOnClick(
        sourceId: Int,
        callbackArg: View
    ) {
        when (sourceId) {
            // doAction copies the current conflictData value into taskDelayReportData and leaves
            // conflictData unchanged.
            2 -> {
                val fragment = mFragment
                if (fragment != null) {
                    val taskDelayReportData = fragment.userActions.taskDelayReportData
                    val value = (fragment.userActions.conflictData as MutableStateFlow<Any?>).value
                    (taskDelayReportData as MutableStateFlow<Any?>).value = value
                }
            }
            // cancel reads the task id from the conflictData Bundle, clears conflictData, and then
            // writes the task's timeTag into ignoreTaskTime and saves the item.
            1 -> {
                val fragment = mFragment
                if (fragment != null) {
                    // Bundle.getInt returns 0 when the key is missing, so a Bundle without the id
                    // still leads to a lookup of id 0; only a null Bundle skips the lookup.
                    val data = (fragment.userActions.conflictData as MutableStateFlow<Any?>).value as Bundle?
                    val id: Int? = if (data != null) data.getInt(ConstantKeys.task_ID) else null
                    (fragment.userActions.conflictData as MutableStateFlow<Any?>).value = null
                    if (id != null) {
                        val taskListDao: TaskListDao = fragment.taskUtils.taskListDao
                        val item: TaskItem? = taskListDao.scheduledTask(id)
                        if (item != null) {
                            item.ignoreTaskTime = item.timeTag()
                            taskListDao.updateTaskItem(item)
                        }
                    }
                }
            }
        }
    }
}
