/*
 * Concrete binding for an invoice layout. A static table lists three views with ids, and the
 * constructor finds them and the root and passes them to InvoiceFragmentBinding3. setVariable
 * routes an integer id to one of four setters, which store a model, a fragment and two StateFlow
 * values. Change callbacks for the two flows set bits in mDirtyFlags under the object lock.
 * hasPendingBindings reports whether any bit is set, and executeBindings reads and clears the
 * flags in one locked step.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.R;

public final class InvoiceBinding6 extends InvoiceFragmentBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which
        // is why mapBindings is asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 1);
        sViewsWithIds.put(R.id.safeAreaLayout, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InvoiceBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InvoiceBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count and matches the two observed values handled in
        // onFieldChange (cases 0 and 1). Slots 1 to 3 are cast in the parent constructor's
        // parameter order.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag links the root view to this binding,
        // so a later bind on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flags and requests a rebind, so the first binding pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending ride or jsonArray bits are replaced by
                // 0x10. That value is nonzero, so hasPendingBindings still reports true.
                mDirtyFlags = 0x10L;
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
        // For example, setVariable(103, flow) calls setRide and returns true, while an unlisted id
        // such as 7 changes nothing and returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (84 == variableId) {
            setModel((com.car.zofeur.fragment.booking.model.InvoiceViewModel) variable);
        }
        else if (43 == variableId) {
            setFragment((com.car.zofeur.fragment.booking.InvoiceFragment) variable);
        }
        else if (103 == variableId) {
            setRide((kotlinx.coroutines.flow.StateFlow) variable);
        }
        else if (58 == variableId) {
            setJsonArray((kotlinx.coroutines.flow.StateFlow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.car.zofeur.fragment.booking.model.InvoiceViewModel Model) {
        // Each setter only stores the reference and does not touch mDirtyFlags.
        this.mModel = Model;
    }
    @Override
    public void setFragment(@Nullable com.car.zofeur.fragment.booking.InvoiceFragment Fragment) {
        this.mFragment = Fragment;
    }
    @Override
    public void setRide(@Nullable kotlinx.coroutines.flow.StateFlow Ride) {
        this.mRide = Ride;
    }
    @Override
    public void setJsonArray(@Nullable kotlinx.coroutines.flow.StateFlow JsonArray) {
        this.mJsonArray = JsonArray;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which observed value changed: 0 is the ride flow and 1 the jsonArray
        // flow. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRide((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onChangeJsonArray((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRide(kotlinx.coroutines.flow.StateFlow Ride, int fieldId) {
        // Only fieldId 0 marks ride dirty, and the OR keeps other pending bits. Returning true
        // tells the caller the change matters.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJsonArray(kotlinx.coroutines.flow.StateFlow JsonArray, int fieldId) {
        // Same rule as for ride, but sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset share one lock, so a callback arriving during this step sets its
        // bit for the next pass instead of having it cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ride
        flag 1 (0x2L): jsonArray
    flag mapping end*/
}
