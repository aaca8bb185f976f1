/*
 * Concrete binding for a layout with a ConstraintLayout root and a CustomToolbar, with one
 * HeatMapFragment variable. The constructor maps two views, clears their tags and marks everything
 * dirty. setFragment records the fragment, sets its flag and asks for a rebind. executeBindings
 * snapshots and clears the flags, and if any bit is set it passes the toolbar and fragment to
 * ViewBinding.toolBarMargin.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.data_binding.ViewBinding;

public final class ToolbarHeatMapBinding extends HeatMapBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, only the two tagged views are mapped: the root goes to slot 0 and the
     * toolbar to slot 1.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;
    /**
     * Kept here because HeatMapBinding's constructor takes only the toolbar.
     */
    private final ConstraintLayout rootLayout;
    public ToolbarHeatMapBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ToolbarHeatMapBinding(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.car.zofeur.view.CustomToolbar) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tags that mapBindings consumed. setRootTag then stores this binding on
        // root.
        this.rootLayout.setTag(null);
        this.toolbarApp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate and 0x1 a fragment change, so after construction
                // the flags read 0x2.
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
        // Variable id 43 is the only one accepted. Any other id returns false, telling the caller
        // it was not handled.
        if (43 == variableId) {
            setFragment((com.car.zofeur.fragment.help.HeatMapFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.car.zofeur.fragment.help.HeatMapFragment Fragment) {
        this.mFragment = Fragment;
        // The bit is set under the lock because executeBindings reads and clears mDirtyFlags under
        // the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 43, the same id setVariable matches, before requesting
        // the rebind.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked block means a setFragment call made
            // during binding sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.car.zofeur.fragment.help.HeatMapFragment fragment = mFragment;
        // Mask 0x3 covers both bits. Construction gives 0x2, and setFragment then makes it 0x3;
        // either value triggers the toolBarMargin call.
        if ((dirtyFlags & 0x3L) != 0) {
                ViewBinding.toolBarMargin(this.toolbarApp, fragment, null);
        }
    }

}
