/*
 * Binds one damage entry in a list. The item's index sets the icon on damageImage and its name
 * fills imageName. The list stored in imageData under that name goes, with the fragment, to
 * RecyclerViewAdapterBinding for damageSubList. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * refreshes only the views they touch. imageData is an observed map, so changes inside it come
 * back through onFieldChange and mark the list dirty without any setter call.
 */
package com.car.zofeur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ObservableArrayMap;
import app.booking.active.NameIndexKey;
import app.booking.ui.DamageImageAdapter;

import com.car.zofeur.fragment.booking.model.DamageScreenViewModel;

import java.util.List;

public final class DamageItemListBindingImpl extends com.car.zofeur.databinding.DamageItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // image_icon and image_name are looked up by id and land in slots 4 and 5 of the six slots
        // that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.car.zofeur.R.id.image_icon, 4);
        sViewsWithIds.put(com.car.zofeur.R.id.image_name, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DamageItemListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DamageItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.damageImage.setTag(null);
        this.damageSubList.setTag(null);
        this.imageName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting flags with the full-rebind bit 0x20 alone, so the
        // first executeBindings pass refreshes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setAdapter((DamageImageAdapter) variable);
        }
        else if (84 == variableId) {
            setModel((DamageScreenViewModel) variable);
        }
        else if (47 == variableId) {
            setImageData((ObservableArrayMap) variable);
        }
        else if (43 == variableId) {
            setFragment((com.car.zofeur.fragment.booking.DamageFragment) variable);
        }
        else if (57 == variableId) {
            setItem((NameIndexKey) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable DamageImageAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setModel(@Nullable DamageScreenViewModel Model) {
        this.mModel = Model;
    }
    @Override
    public void setImageData(@Nullable ObservableArrayMap ImageData) {
        // This moves the observer from any previous map to this one under local id 0, so later
        // changes to the map arrive in onFieldChange.
        updateRegistration(0, ImageData);
        this.mImageData = ImageData;
        synchronized(this) {
            // Bit 0x1 is inside the 0x2d mask, so the list is re-read and rebound. It is not
            // inside 0x24, so the icon and name stay as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.car.zofeur.fragment.booking.DamageFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable NameIndexKey Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageData((ObservableArrayMap) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageData(ObservableArrayMap ImageData, int fieldId) {
        // Only field id 0 marks the map dirty. Returning true tells the base binding that a rebind
        // is needed, and any other id is ignored.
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
        // The bits are taken and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List imageDataGet = null;
        int itemIndex = 0;
        String itemName = null;
        NameIndexKey item = mItem;
        com.car.zofeur.fragment.booking.DamageFragment fragment = mFragment;
        ObservableArrayMap imageData = mImageData;

        // 0x2d covers imageData, item, fragment or a full rebind. Example: if only setFragment ran
        // since the last pass, the flags are 0x8. That enters this block and rebinds
        // damageSubList, but it misses 0x24, so the icon and name are untouched.
        if ((dirtyFlags & 0x2dL) != 0) {

                if ((dirtyFlags & 0x24L) != 0) {
                    if (item != null) {
                        // read item.index
                        itemIndex = item.getIndex();
                    }
                }
                // With no item, itemIndex stays 0 and itemName stays null. A null map gives a null
                // list, and a map value is cast to List without checking its elements.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
                // read imageData.get(item.name)
                imageDataGet = ((imageData) != (null)) ? (List) imageData.get(itemName) : null;
        }
        if ((dirtyFlags & 0x24L) != 0) {

            com.car.zofeur.data_binding.ImageBinder.imageIcon(this.damageImage, itemIndex);
            TextViewBindingAdapter.setText(this.imageName, itemName);
        }
        // The sub-list is rebound on the same mask that recomputed imageDataGet, so it receives
        // this pass's value.
        if ((dirtyFlags & 0x2dL) != 0) {

            com.car.zofeur.data_binding.RecyclerViewAdapterBinding.damageImageList(this.damageSubList, imageDataGet, fragment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageData
        flag 2 (0x4L): item
        flag 3 (0x8L): fragment
        flag 5 (0x20L): null
    flag mapping end*/
}
