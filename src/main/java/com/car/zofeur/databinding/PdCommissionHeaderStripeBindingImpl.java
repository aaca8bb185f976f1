/*
 * Binds a ConstraintLayout root that holds four text views and takes no variables. The four text
 * views are located by view id rather than by tag. The constructor maps five views, hands the four
 * text views to the superclass, clears the root's tag and schedules a first pass. executeBindings
 * then only resets the dirty flag, because the layout has no expressions.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.R;

public final class PdCommissionHeaderStripeBindingImpl extends RideSummaryBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is mapped to its slot in the bindings array: rider_note to 1, vector_time to 2,
        // passenger_name to 3 and reminder_time to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rider_note, 1);
        sViewsWithIds.put(R.id.vector_time, 2);
        sViewsWithIds.put(R.id.passenger_name, 3);
        sViewsWithIds.put(R.id.reminder_time, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PdCommissionHeaderStripeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PdCommissionHeaderStripeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go to the superclass in the order 1, 3, 4, 2, that is rider_note,
        // passenger_name, reminder_time, vector_time, which must match the parameter order of its
        // constructor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root is untagged here; the four text views were found by id, so they have no
        // binding tags to clear.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag, meaning everything must be rebound.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
