/*
 * Binds one image tile: the card shows an icon and a short label looked up by the image's name in
 * the adapter's maps. It is marked selected when a StateFlow's current string equals that name,
 * ignoring case. Setters store variables, set dirty bits and request a rebind, and each flow
 * emission comes back through onFieldChange as bit 0x1. executeBindings copies and clears the
 * bits, then recomputes only the values whose inputs changed. A click on the card asks the
 * fragment to show a dialog for the image's name.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapter.BookingImagesAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.BindingCallbackListener;
import callback.BindingClickListener;

import com.car.zofeur.data.ImageItem;
import com.car.zofeur.data_binding.ImageBinder;
import com.car.zofeur.data_binding.ViewBinding;
import com.car.zofeur.fragment.booking.BookingImageFragment;
import com.car.zofeur.fragment.booking.model.ImageUploadModel;
import com.google.android.material.card.MaterialCardView;

import java.util.Map;

/**
 * BindingCallbackListener lets the BindingClickListener made in the constructor call back into
 * _internalCallbackOnClick.
 */
public final class ImageItemBinding3 extends ImageUploadItemBinding2 implements BindingCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final MaterialCardView cardView;

    @Nullable
    private final View.OnClickListener clickCallback;

    /**
     * Bit meanings: 0x1 selected flow, 0x2 fragment, 0x4 image item, 0x8 adapter, 0x20 full
     * rebind. No setter here sets 0x10, and 0x2 appears in none of the masks in executeBindings.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ImageItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped from their binding tags: index 0 is the card, 1 the
        // ConstraintLayout, 2 the label and 3 the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ImageItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                              Object[] bindings) {
        // One observed local field, slot 0, holds the selected-image flow.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[1], (ImageView) bindings[3], (TextView) bindings[2]);
        mDirtyFlags = -1L;
        this.constraintLayout.setTag(null);
        this.imageAd.setTag(null);
        this.imageText.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        this.clickCallback = new BindingClickListener(this, 1);
        // Replaces the -1 above with only the full-rebind bit 0x20 and schedules the first pass.
        invalidateAll();
    }

    private boolean onChangeSelectedImage(@Nullable kotlinx.coroutines.flow.StateFlow SelectedImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The fragment and item are read when the click happens, so a fragment change needs no
        // rebind to take effect. If either is null, the click is dropped.
        BookingImageFragment localFragment = mFragment;
        ImageItem localImageName = mImageName;

        if (localFragment != null && localImageName != null) {
            localFragment.showImageDialog(localImageName.getImageName(), false);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageItem imageName = mImageName;
        kotlinx.coroutines.flow.StateFlow SelectedImage = mSelectedImage;
        BookingImagesAdapter adapter = mAdapter;
        boolean booleanSelectedImageImageName = false;
        String imageNameImageName = null;
        Integer adapterSmallIconsImageName = null;
        // current value of SelectedImage
        String imageNameImageName1 = null;
        String adapterShortNamesImageName = null;
        Map<String, Integer> adapterSmallIcons = null;
        // SelectedImage != null
        boolean imageNameJavaLangObjectNull = false;
        Map<String, String> adapterShortNames = null;

        // The name is needed by both the map lookups (0x2c) and the selection check (0x25), so it
        // is read under their union 0x2d. With no item it stays null.
        if ((dirtyFlags & 0x2dL) != 0 && imageName != null) {
            // read imageName.getImageName()
            imageNameImageName = imageName.getImageName();
        }
        // Each read falls back to null when the adapter or map is missing, and a name absent from
        // a map also gives null. So the icon and label binders receive null instead of failing
        // here.
        if ((dirtyFlags & 0x2cL) != 0) {
            // read adapter.shortNames
            adapterShortNames = (adapter != null) ? adapter.shortNames : null;
            // read adapter.smallIcons
            adapterSmallIcons = (adapter != null) ? adapter.smallIcons : null;
            // read adapterShortNames.get(imageNameImageName)
            adapterShortNamesImageName = (adapterShortNames != null) ? adapterShortNames.get(imageNameImageName) : null;
            // read adapterSmallIcons.get(imageNameImageName)
            adapterSmallIconsImageName = (adapterSmallIcons != null) ? adapterSmallIcons.get(imageNameImageName) : null;
        }

        // The tile is selected only when the flow exists, holds a non-null string and that string
        // matches the name ignoring case. Example: a value of "Front" against the name "front"
        // gives true, while a null name gives false.
        if ((dirtyFlags & 0x25L) != 0) {
            // read SelectedImage != null
            imageNameJavaLangObjectNull = (SelectedImage) != (null);
            if (imageNameJavaLangObjectNull) {
                // read SelectedImage.getValue()
                imageNameImageName1 = (String) SelectedImage.getValue();
            }
            if (imageNameImageName1 != null) {
                // read SelectedImage.getValue().equalsIgnoreCase(imageNameImageName)
                booleanSelectedImageImageName = imageNameImageName1.equalsIgnoreCase(imageNameImageName);
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The item is stored as the layout's view tag whenever it changes or on a full rebind.
            this.constraintLayout.setTag(imageName);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            ImageBinder.imageIcon(this.imageAd, adapterSmallIconsImageName);
            TextViewBindingAdapter.setText(this.imageText, adapterShortNamesImageName);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            ViewBinding.hasSelected(this.cardView, booleanSelectedImageImageName);
        }
        // The listener object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.cardView.setOnClickListener(clickCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id is sent to its typed setter. A cast throws ClassCastException on another type,
        // and any other id returns false.
        if (43 == variableId) {
            setFragment((BookingImageFragment) variable);
        }
        else if (49 == variableId) {
            setImageName((ImageItem) variable);
        }
        else if (111 == variableId) {
            setSelectedImage((kotlinx.coroutines.flow.StateFlow) variable);
        }
        else if (2 == variableId) {
            setAdapter((BookingImagesAdapter) variable);
        }
        else if (138 == variableId) {
            setViewModel((ImageUploadModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BookingImagesAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable BookingImageFragment Fragment) {
        // Sets bit 0x2, which executeBindings never tests, so the pass this triggers changes no
        // view.
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setImageName(@Nullable ImageItem ImageName) {
        this.mImageName = ImageName;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setSelectedImage(@Nullable kotlinx.coroutines.flow.StateFlow SelectedImage) {
        // Moves the slot 0 observer from the previous flow to this one, so new values reach
        // onChangeSelectedImage and set bit 0x1.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, SelectedImage);
        this.mSelectedImage = SelectedImage;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ImageUploadModel ViewModel) {
        // Stored only, because no binding step here reads the view model, so no bit is set.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Any other slot returns false and asks for no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeSelectedImage((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }

}
