/*
 * Shows one value, the delivery amount of a TaskItem held in a StateFlow, in the rideTotal
 * TextView. setTaskInfo registers the flow as local field 0, so each emission reaches
 * onFieldChange, sets dirty bit 0x1 and triggers a rebind. executeBindings then reads the flow's
 * current value and writes its delivery amount. Two more views, topLine and guideline, are found
 * by id and passed to TaskBottomBarBinding without being bound.
 */
package com.car.zofeur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class NewTaskInfoBindingImpl extends TaskBottomBarBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views carry no binding tag, so they are located by id, and the number is their
        // slot in the bindings array.
        sViewsWithIds.put(com.car.zofeur.R.id.topLine, 2);
        sViewsWithIds.put(com.car.zofeur.R.id.guideline, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NewTaskInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: the root at 0, the tagged TextView at 1, and the two id-mapped views
        // at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewTaskInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setTaskInfo fills with the StateFlow.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rideTotal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, placed above the single taskInfo bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 121 is the id this binding uses for taskInfo, and setTaskInfo passes the same id to
        // notifyPropertyChanged.
        if (121 == variableId) {
            setTaskInfo((kotlinx.coroutines.flow.StateFlow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskInfo(@Nullable kotlinx.coroutines.flow.StateFlow TaskInfo) {
        // This ties the flow to local field 0, so its emissions come back through onFieldChange
        // with localFieldId 0 and set bit 0x1.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, TaskInfo);
        this.mTaskInfo = TaskInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTaskInfo((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskInfo(kotlinx.coroutines.flow.StateFlow TaskInfo, int fieldId) {
        // fieldId 0 is the whole-object change id. Any other id is ignored and reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String taskInfoDeliveryAmount = null;
        kotlinx.coroutines.flow.StateFlow taskInfo = mTaskInfo;
        com.car.zofeur.data.TaskItem taskInfoValue = null;

        // 0x3 covers the taskInfo bit and the full-rebind bit, so either a new emission or
        // invalidateAll recomputes the text. A null flow or a null current value leaves the amount
        // null, and setText then receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (taskInfo != null) {
                    // read taskInfo.value
                    taskInfoValue = (com.car.zofeur.data.TaskItem) taskInfo.getValue();
                }
                if (taskInfoValue != null) {
                    // read taskInfo.value.deliveryAmount
                    taskInfoDeliveryAmount = taskInfoValue.getDeliveryAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.rideTotal, taskInfoDeliveryAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
