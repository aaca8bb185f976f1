/*
 * Binds a search-address layout: a root view plus three tagged children (a ConstraintLayout, an
 * ImageView and an EditText) handed to SearchAddressBinding3. Four variables, fragment, searchMap,
 * item and model, arrive through setVariable or their typed setters. Each setter stores the value,
 * sets its own dirty bit, notifies the property change and asks for a rebind. executeBindings
 * takes and clears the accumulated flags without writing to any view, so setting a variable
 * changes nothing on screen here.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.vallarix.LocationItem;
import com.car.zofeur.BR;
import com.car.zofeur.fragment.manual_booking.VallaRixSearchAddressFragment;
import com.car.zofeur.fragment.manual_booking.VallaRixSearchAddressViewModel;

public class NewAddressBindingImpl extends SearchAddressBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id map, mapBindings can locate the four views only through their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.view.View mboundView0;

    public NewAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array length: index 0 is the root and indexes 1 to 3 are the children
        // passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (EditText) bindings[3]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The tags are needed only while mapBindings searches for the views, and they are reset to
        // null once the references are held.
        this.mboundView0.setTag(null);
        this.newAddress.setTag(null);
        this.searchAction.setTag(null);
        this.searchText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits above the four variable bits, so a full invalidation is distinct from
                // any single variable change.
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
        // Each BR id is routed to its typed setter. An unknown id leaves the binding untouched and
        // returns false so the caller knows it was not handled. For example, BR.item with a
        // LocationItem calls setItem and returns true.
        if (BR.fragment == variableId) {
            setFragment((VallaRixSearchAddressFragment) variable);
        }
        else if (BR.searchMap == variableId) {
            setSearchMap((androidx.databinding.ObservableArrayMap) variable);
        }
        else if (BR.item == variableId) {
            setItem((LocationItem) variable);
        }
        else if (BR.model == variableId) {
            setModel((VallaRixSearchAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable VallaRixSearchAddressFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // fragment owns bit 0x1, and searchMap, item and model use 0x2, 0x4 and 0x8. The bit
            // is set under the lock before requestRebind, so the scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    public void setSearchMap(@Nullable androidx.databinding.ObservableArrayMap SearchMap) {
        this.mSearchMap = SearchMap;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.searchMap);
        super.requestRebind();
    }

    public void setItem(@Nullable LocationItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setModel(@Nullable VallaRixSearchAddressViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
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
            // The flags are copied and zeroed in one locked step, so a setter that runs
            // concurrently lands in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Local field listeners
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): searchMap
        flag 2 (0x4L): item
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
