/*
 * Binds a layout whose only mapped view is a root ConstraintLayout, with one fragment variable and
 * no observed fields. A long bit mask records whether a rebind is pending: the constructor's
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it. No
 * expression reads the fragment, so executeBindings only resets the mask.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.black.BlackSimpleFragment;

public final class ContainerBinding extends SimpleFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns a one-entry array with the root at index 0;
        // there are no included layouts and no extra id lookups.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Zero local fields are observed, which is why onFieldChange can simply return false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidate target getters.
        invalidateAll();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work as pending. 2 is the only flag this class sets, and
                // it replaces the initial -1.
                mDirtyFlags = 2;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 43 is the only one accepted. Any other id returns false, which tells the
        // caller this layout has no such variable.
        if (43 == variableId) {
            setFragment((BlackSimpleFragment) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setFragment(@Nullable BlackSimpleFragment Fragment) {

        this.mFragment = Fragment;
    }
}
