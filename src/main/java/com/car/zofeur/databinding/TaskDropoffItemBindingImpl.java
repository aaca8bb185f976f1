/*
 * Binds one drop-off row to a StateFlow of a task item. The item's end address is written into
 * rideTotal, and tapping dropLocation opens the task map. The flow is observed at slot 0, so every
 * emission sets bit 0x1, and the next executeBindings reads the current item. Bit 0x2 is the full
 * invalidate, the only bit that attaches the click listener.
 */
package com.car.zofeur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.car.zofeur.R;

public final class TaskDropoffItemBindingImpl extends com.car.zofeur.databinding.TaskInfoBinding2 implements callback.BindingClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // message and barrier3 are found by id into slots 3 and 4; slots 1 and 2 come from tagged
        // views, and slot 0 is the root.
        sViewsWithIds.put(R.id.message, 3);
        sViewsWithIds.put(R.id.barrier3, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback95;

    public TaskDropoffItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TaskDropoffItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, used by the taskInfo flow.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.dropLocation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rideTotal.setTag(null);
        setRootTag(root);
        // listeners
        mCallback95 = new callback.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 121 is the only accepted id; any other id returns false.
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
        // Moves slot 0 to the new flow so that its emissions reach onChangeTaskInfo; a null flow
        // simply stops observation.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this,0,TaskInfo);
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
        // Field id 0 is the whole-value change that a StateFlow emission reports.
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
        java.lang.String taskInfoValueEndAddress = null;
        kotlinx.coroutines.flow.StateFlow taskInfo = mTaskInfo;
        com.car.zofeur.data.TaskItem taskInfoValue = null;

        // 0x3 covers both a taskInfo change and a full invalidate. Example: an emission sets only
        // 0x1, so the text is refreshed but the listener is not attached again.
        if ((dirtyFlags & 0x3L) != 0) {



                // taskInfo is read through the StateFlow interface, so any StateFlow
                // implementation is accepted.
                if (taskInfo != null) {
                    // read taskInfo.getValue()
                    taskInfoValue = (com.car.zofeur.data.TaskItem) taskInfo.getValue();
                }


                // A null flow or a null item leaves the address null, which clears the text.
                if ((taskInfoValue) != null) {

                        // read taskInfo.getValue().endAddress()
                        taskInfoValueEndAddress = taskInfoValue.endAddress();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.dropLocation.setOnClickListener(mCallback95);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideTotal, taskInfoValueEndAddress);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // taskInfo.getValue() != null
        boolean taskInfoValueJavaLangObjectNull = false;
        // taskInfo
        kotlinx.coroutines.flow.StateFlow taskInfo = mTaskInfo;
        // taskInfo.getValue()
        com.car.zofeur.data.TaskItem taskInfoValue = null;



        // The value is read at tap time, so the map uses the item's end coordinates from the
        // latest emission even before a rebind; with a null flow or a null item the tap is
        // ignored.
        if (taskInfo != null) {
            // read taskInfo.getValue()
            taskInfoValue = (com.car.zofeur.data.TaskItem) taskInfo.getValue();
        }


        // read taskInfo.getValue() != null
        taskInfoValueJavaLangObjectNull = (taskInfoValue) != (null);
        // batch finished
        if (taskInfoValueJavaLangObjectNull) {
            // api target 1

            com.car.zofeur.util.ViewUtils.showTaskMap(callbackArg_0, taskInfoValue, taskInfoValue.endLatLong(), false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
