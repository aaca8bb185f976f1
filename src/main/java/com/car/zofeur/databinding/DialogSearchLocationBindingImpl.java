/*
 * Binds a location-search dialog whose root ConstraintLayout holds a RecyclerView and a
 * SearchView, which are found by id and passed to the superclass. The model and addressItem
 * variables are only stored, and no expression reads them, so executeBindings just clears the
 * dirty flags. When the addressItem LiveData reports field 0, the field-change hook still marks
 * bit 0, and hasPendingBindings stays true until the next pass.
 */
package com.car.zofeur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogSearchLocationBindingImpl extends UserDefaultLocationSearchBinding2  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // barrier2 maps to slot 1 and inputText to slot 2, which the private constructor casts to
        // RecyclerView and SearchView; slot 0 is the root.
        sViewsWithIds.put(com.car.zofeur.R.id.barrier2, 1);
        sViewsWithIds.put(com.car.zofeur.R.id.inputText, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogSearchLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogSearchLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, and that one field is the one
        // onFieldChange handles at index 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.SearchView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 2 alone; bit 0 is set only by onChangeAddressItem.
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
        // Id 84 sets the model and id 3 the address item, and any other id returns false; the
        // casts throw ClassCastException for an object of another type.
        if (84 == variableId) {
            setModel((com.car.zofeur.fragment.home.UserDefaultLocationSearchViewModel) variable);
        }
        else if (3 == variableId) {
            setAddressItem((androidx.lifecycle.MutableLiveData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.car.zofeur.fragment.home.UserDefaultLocationSearchViewModel Model) {
            // Only stored: no dirty bit and no notification, so a new model schedules no rebind.
            this.mModel = Model;
    }
    @Override
    public void setAddressItem(@Nullable androidx.lifecycle.MutableLiveData AddressItem) {
            // Storing a LiveData here does not observe it; observation would only come through a
            // local field registration, which nothing here makes.
            this.mAddressItem = AddressItem;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddressItem((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressItem(androidx.lifecycle.MutableLiveData AddressItem, int fieldId) {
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
        // No flag is read; clearing them is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressItem
        flag 2 (0x4L): null
    flag mapping end*/
}
