/*
 * Binds a layout whose only mapped view is an image in slot 1, which is handed to MarkerBinding;
 * the class declares no variables and observes no fields. Its dirty mask only records whether a
 * rebind is pending: invalidateAll sets it to 1, and executeBindings clears it without touching
 * any view.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.R;

public final class ImageOnlyBinding extends MarkerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_view_iv, 1);
    }

    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    public ImageOnlyBinding(DataBindingComponent dataBindingComponent, View view) {
        // Two slots: the root at 0 and the image at 1.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ImageOnlyBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // A local field count of 0, since nothing is observed.
        super(dataBindingComponent, view, 0, (ImageView) objArr[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            pending = this.mDirtyFlags != 0;
        }
        return pending;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Accepts every variable id and ignores the value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // With no observed fields, no change notification ever causes a rebind.
        return false;
    }
}
