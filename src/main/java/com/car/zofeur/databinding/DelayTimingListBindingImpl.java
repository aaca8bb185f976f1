/*
 * Binds a RecyclerView of timings. Whenever any of the list, fragment, adapter or initial-binding
 * bits is dirty, executeBindings passes the current list value, fragment and adapter together to
 * RecyclerViewAdapterBinding.taskTimeDelayList. setList registers its StateFlow, so each new list
 * value reaches onFieldChange and sets the list bit again. Setters store values and set bits under
 * the object's lock, and executeBindings takes and clears them.
 */
package com.car.zofeur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DelayTimingListBindingImpl extends TimingListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DelayTimingListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root layout and index 1 is the RecyclerView given
        // to the superclass as timingList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DelayTimingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timingList.setTag(null);
        setRootTag(root);
        // mDirtyFlags is declared at the end of the class, but its initialiser runs before this
        // constructor body, so the 0x8 written here is what remains.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough here because executeBindings tests all four bits as one
                // group.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id changes nothing and returns false.
        if (43 == variableId) {
            setFragment((app.black.TaskDelayFragment) variable);
        }
        else if (2 == variableId) {
            setAdapter((app.black.DelayReasonAdapter) variable);
        }
        else if (65 == variableId) {
            setList((kotlinx.coroutines.flow.StateFlow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable app.black.TaskDelayFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setAdapter(@Nullable app.black.DelayReasonAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setList(@Nullable kotlinx.coroutines.flow.StateFlow List) {
        // Registers the flow as local field 0 before storing it, so later emissions arrive through
        // onFieldChange at onChangeList.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, List);
        this.mList = List;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeList((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(kotlinx.coroutines.flow.StateFlow List, int fieldId) {
        // Only field id 0 counts; it sets the list bit 0x1.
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
        // Copy and clear under the lock, so a setter running during binding queues another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.black.TaskDelayFragment fragment = mFragment;
        app.black.DelayReasonAdapter adapter = mAdapter;
        java.util.List listValue = null;
        kotlinx.coroutines.flow.StateFlow list = mList;

        // 0xf covers all four bits, so any one change triggers a full rebind; for example,
        // setFragment alone (0x2) still re-reads the list.
        if ((dirtyFlags & 0xfL) != 0) {
            // The flow must be a MutableStateFlow holding a java.util.List, or the casts throw. A
            // null flow leaves listValue null, and that null is still passed on.
            if (list != null) {
                // read list.value
                listValue = (java.util.List) ((kotlinx.coroutines.flow.MutableStateFlow) list).getValue();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            com.car.zofeur.data_binding.RecyclerViewAdapterBinding.taskTimeDelayList(this.timingList, listValue, fragment, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): list
        flag 1 (0x2L): fragment
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
