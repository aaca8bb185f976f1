/*
 * Binds one image tile: a card root, an inner ConstraintLayout and a label TextView. Each setter
 * stores its value, sets its own dirty bit, notifies that property and requests a rebind.
 * executeBindings then snapshots and clears the bits and updates only the views whose inputs
 * changed. The selected-image StateFlow is tracked as local field 0, so each new value sets bit
 * 0x1 through onFieldChange and triggers another pass. A click on the card goes through
 * BindingClickListener to _internalCallbackOnClick, which asks the fragment to show the image
 * dialog.
 */
package com.car.zofeur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.BindingCallbackListener;
import callback.BindingClickListener;
import adapter.BookingImagesAdapter;
import kotlinx.coroutines.flow.StateFlow;

import com.car.zofeur.data.ImageItem;
import com.car.zofeur.data_binding.ViewBinding;
import com.car.zofeur.fragment.booking.BookingImageFragment;
import com.car.zofeur.fragment.booking.model.ImageUploadModel;

public final class ImageItemBinding extends com.car.zofeur.databinding.ImageUploadBinding2 implements BindingCallbackListener {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;

    public ImageItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 3 slots (card, layout, text). sViewsWithIds is null because no
        // views are located by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves slot 0 for the StateFlow registered in
        // setSelectedImage.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.constraintLayout.setTag(null);
        this.imageText.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Built once and reused. executeBindings attaches it only on a pass where bit 0x20 is set,
        // which is the pass after invalidateAll.
        mCallback101 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 belongs to invalidateAll and is included in every mask in
                // executeBindings, so a full invalidation refreshes every view.
                mDirtyFlags = 0x20L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged. Unknown ids return
        // false so the caller knows the variable was not applied.
        if (43 == variableId) {
            setFragment((BookingImageFragment) variable);
        }
        else if (49 == variableId) {
            setImageName((ImageItem) variable);
        }
        else if (111 == variableId) {
            setSelectedImage((StateFlow) variable);
        }
        else if (2 == variableId) {
            setAdapter((BookingImagesAdapter) variable);
        }
        else if (138 == variableId) {
            setViewModel((ImageUploadModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setFragment(@Nullable BookingImageFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setImageName(@Nullable ImageItem ImageName) {
        this.mImageName = ImageName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setSelectedImage(@Nullable StateFlow SelectedImage) {
        // Links the flow to local field 0 in place of any earlier one, so only the current flow's
        // emissions reach onFieldChange.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, SelectedImage);
        this.mSelectedImage = SelectedImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable BookingImagesAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ImageUploadModel ViewModel) {
        // Only stores the model: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedImage((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedImage(StateFlow SelectedImage, int fieldId) {
        // Only field id 0 marks the binding dirty. Any other id returns false, and the change is
        // ignored.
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
        synchronized(this) {
            // Flags are copied and cleared under the lock so that setter calls made during this
            // pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.car.zofeur.data.ImageItem imageItem = mImageName;
        StateFlow selectedImage = mSelectedImage;
        java.lang.String imageItemImageName = null;
        BookingImagesAdapter adapter = mAdapter;
        java.lang.String adapterShortNamesImageItemImageName = null;
        java.util.Map adapterShortNames = null;
        java.lang.String selectedImageValue = null;
        boolean adapterShortNamesImageItemImageNameSelectedImageValue = false;

        // Mask 0x2d covers invalidate, adapter, image item and selected image. Masks 0x25 and 0x2c
        // below are subsets of it, so every branch that reads imageItemImageName runs only after
        // the name has been read here.
        if ((dirtyFlags & 0x2dL) != 0) {


                if (imageItem != null) {
                    // read imageItem.imageName
                    imageItemImageName = imageItem.getImageName();
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {


                if (selectedImage != null) {
                    // read this.selectedImage.value
                    selectedImageValue = (java.lang.String) selectedImage.getValue();
                }
                // Example: selected value "FRONT" and image name "front" give true. A null
                // selected value leaves the result false, and a null image item makes the name
                // null, so equalsIgnoreCase returns false.
                if (selectedImageValue != null) {
                    // read this.selectedImage.value.equalsIgnoreCase(imageItem.imageName)
                    adapterShortNamesImageItemImageNameSelectedImageValue = selectedImageValue.equalsIgnoreCase(imageItemImageName);
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {


                if (adapter != null) {
                    // read adapter.shortNames
                    adapterShortNames = adapter.shortNames;
                }
                // The label is the adapter's short name stored under the full image name. It stays
                // null when there is no adapter or no map.
                if (adapterShortNames != null) {
                    // read adapter.shortNames[imageItem.imageName]
                    adapterShortNamesImageItemImageName = (java.lang.String) adapterShortNames.get(imageItemImageName);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {

            ViewBinding.hasSelected(mboundView0, adapterShortNamesImageItemImageNameSelectedImageValue);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The image item is stored as the layout's tag and refreshed whenever the item changes
            // (bit 0x4) or on a full invalidation.
            this.constraintLayout.setTag(imageItem);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback101);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Runs when the adapter or the image item changes, because the label depends on both.
            TextViewBindingAdapter.setText(this.imageText, adapterShortNamesImageItemImageName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment
        com.car.zofeur.fragment.booking.BookingImageFragment fragment = mFragment;
        // imageName
        com.car.zofeur.data.ImageItem imageName = mImageName;

        if (fragment != null && imageName != null) {

            // Both fields are read when the click happens, not when bindings execute. If either is
            // null, the click does nothing, and sourceId is not checked.
            fragment.showImageDialog(imageName.getImageName(), false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
