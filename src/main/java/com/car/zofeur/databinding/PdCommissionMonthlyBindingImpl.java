/*
 * Binds a layout of a root view and four text views that accepts two variables, an adapter and a
 * date item. Each setter stores its value, sets its own dirty bit under the object's lock,
 * notifies observers of the property and requests a rebind. invalidateAll sets a third bit of its
 * own. executeBindings takes and resets those bits but writes no value into the views.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.busdriver.RideDetailsAdapter;
import com.car.zofeur.BR;
import com.car.zofeur.data.RideDetailsItem;

public class PdCommissionMonthlyBindingImpl extends RideDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.view.View mboundView0;

    public PdCommissionMonthlyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four text views at 1 to 4, all found through tags
        // because no id map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PdCommissionMonthlyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.dateTitle.setTag(null);
        this.distanceTitle.setTag(null);
        this.earnTitle.setTag(null);
        this.rideTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, while 0x1 and 0x2 belong to adapter and dateItem,
                // so a full invalidation is kept apart from single-variable changes.
                mDirtyFlags = 0x4L;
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
        // Dispatches on the generated BR ids; any other id leaves variableSet false, so the caller
        // learns the variable is not part of this layout.
        if (BR.adapter == variableId) {
            setAdapter((RideDetailsAdapter) variable);
        }
        else if (BR.dateItem == variableId) {
            setDateItem((RideDetailsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable RideDetailsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // OR keeps bits already set by the other setter pending until the next executeBindings
            // clears them together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    public void setDateItem(@Nullable RideDetailsItem DateItem) {
        this.mDateItem = DateItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dateItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside one lock means that a bit set by a setter after this
            // point waits for the following pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Local field listeners
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): dateItem
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
