package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.car.zofeur.BR;
import com.car.zofeur.R;
import com.car.zofeur.data.TaskItem;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Shows the notes of the observed TaskItem in rideTotal. Dirty bits: 0x1 taskInfo changed, 0x2
 * full refresh.
 */
public final class TaskCustomerNotesBindingImpl extends TaskTotalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // There are no included layouts. Only guideline12 is mapped by id, into slot 2 of the
        // three-slot array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline12, 2);
    }
    
    public TaskCustomerNotesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TaskCustomerNotesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is used for taskInfo.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rideTotal.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass writes rideTotal.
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
        // Only id 121 belongs to this layout. Any other id returns false.
        if (121 == variableId) {
            setTaskInfo((MutableStateFlow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskInfo(@Nullable kotlinx.coroutines.flow.StateFlow TaskInfo) {
        // Local field id 0 matches case 0 in onFieldChange, so changes of the held value set 0x1
        // again.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, TaskInfo);
        this.mTaskInfo = TaskInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTaskInfo((MutableStateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskInfo(MutableStateFlow TaskInfo, int fieldId) {
        if (fieldId == BR._all) {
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
        // Copy and clear under the lock, so a change arriving during this pass is kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow taskInfo = mTaskInfo;
        TaskItem taskInfoGetValue = null;
        java.lang.String taskInfoGetValueNotes = null;

        // Either bit triggers the same read. A null taskInfo, a null value or null notes all leave
        // the text null.
        if ((dirtyFlags & 0x3L) != 0) {





                if (taskInfo != null) {
                    // read taskInfo.getValue()
                    taskInfoGetValue = (TaskItem) ((MutableStateFlow) taskInfo).getValue();
                }


                if (taskInfoGetValue != null) {
                    // read taskInfo.getValue().getNotes()
                    taskInfoGetValueNotes = taskInfoGetValue.getNotes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.rideTotal, taskInfoGetValueNotes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
