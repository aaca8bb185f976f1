/*
 * Shows a task's start address and opens a map for the task on click, both driven by a StateFlow
 * of TaskItem. The flow is observed through ViewDataBindingKtx under local field id 0, and each
 * emission sets dirty bit 0x1 and requests a rebind. executeBindings reads the flow's current
 * value and writes its startAddress into rideTotal; on a full rebind (bit 0x2) it also attaches
 * the click listener to dropLocation. The click handler reads the flow again at click time, so it
 * acts on the value current at that moment.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import callback.BindingCallbackListener;
import callback.BindingClickListener;

import com.car.zofeur.R;

public final class TaskInfoBinding extends RideSummaryBinding5 implements BindingCallbackListener {

    /**
     * There are no included layouts; two views are found by id and the rest by tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // newCar goes to slot 3 and bottomBarrier to slot 4 of the five-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.newCar, 3);
        sViewsWithIds.put(R.id.bottomBarrier, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback290;

    public TaskInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TaskInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only the task flow, under id 0.
        super(bindingComponent, root, 1
            , (Barrier) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // mapBindings located these views by tag; the tags are cleared once the views are held in
        // fields.
        this.dropLocation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rideTotal.setTag(null);
        setRootTag(root);
        // listeners
        mCallback290 = new BindingClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2, so the first pass both sets the text and
        // attaches the listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this layout has no such variable.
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
        // Swaps the collected flow under field id 0 for the new one; collecting the flow needs a
        // lifecycle owner set on the binding.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, TaskInfo);
        this.mTaskInfo = TaskInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x2 already makes executeBindings
                // refresh everything it binds.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
        // Only fieldId 0 marks the flow dirty; any other id returns false and causes no rebind.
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
            // Taking and clearing the flags under the lock lets changes made during binding set
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow taskInfo = mTaskInfo;
        java.lang.String taskInfoGetValueStartAddress = null;
        com.car.zofeur.data.TaskItem taskInfoGetValue = null;

        // Mask 0x3 is the flow bit or the full-rebind bit. A null flow or a null value leaves the
        // address null, and that null is passed to setText. Example: the flow emits a new item, so
        // bit 0x1 is set. Then 0x1 & 0x3 is non-zero and the text is refreshed, while 0x1 & 0x2 is
        // zero and the listener is left in place.
        if ((dirtyFlags & 0x3L) != 0) {

            if (taskInfo != null) {
                // read TaskInfo.value
                taskInfoGetValue = (com.car.zofeur.data.TaskItem) taskInfo.getValue();
            }

            if (taskInfoGetValue != null) {
                // read TaskInfo.value.startAddress
                taskInfoGetValueStartAddress = taskInfoGetValue.startAddress();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.dropLocation.setOnClickListener(mCallback290);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideTotal, taskInfoGetValueStartAddress);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // taskInfo
        kotlinx.coroutines.flow.StateFlow taskInfo = mTaskInfo;
        // taskInfo != null
        boolean taskInfoJavaLangObjectNull = false;

        // A null flow or a null current value makes the click do nothing; sourceId goes unchecked
        // because only one callback exists.
        taskInfoJavaLangObjectNull = (taskInfo) != (null);
        if (taskInfoJavaLangObjectNull) {
            com.car.zofeur.data.TaskItem taskInfoGetValue = (com.car.zofeur.data.TaskItem) taskInfo.getValue();
            if (taskInfoGetValue != null) {
                // The value is read once into a local, so the null check and the map call use the
                // same item.
                com.car.zofeur.util.ViewUtils.showTaskMap(callbackArg_0, taskInfoGetValue, taskInfoGetValue.startLatLong(), true);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
