/*
 * Binds one booking image item, a MaterialCardView root holding a ConstraintLayout and an
 * ImageView. The setters store the fragment, the ImageItem, the adapter and a StateFlow of the
 * selected image name. Each ORs a bit into mDirtyFlags and requests a rebind, and the StateFlow is
 * also observed so that its value changes set the same bit through onFieldChange. executeBindings
 * takes and clears the bits, derives further bits as it computes, and from them picks the image
 * URL, scale type, placeholder and selected state before pushing them into the views. A click on
 * the card reaches _internalCallbackOnClick, which opens the fragment's image dialog for the
 * item's name.
 */
package com.car.zofeur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.BookingImagesAdapter;
import callback.BindingCallbackListener;
import callback.BindingClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import com.car.zofeur.R;

public final class ImageItemBindingImpl extends BookingImageItemBinding implements BindingCallbackListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback135;

    public ImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root for 3 views; the array holds the card at index 0, the
        // ConstraintLayout at 1 and the ImageView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the selectedImage StateFlow uses local
        // field id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags the views were found by, leaving constraintLayout's tag free for the
        // ImageItem that executeBindings stores there.
        this.constraintLayout.setTag(null);
        this.imageAd.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback135 = new BindingClickListener(this, 1);
        // The click listener built with this binding and source id 1 is attached only by a full
        // rebind. Setting every bit here makes the first executeBindings compute all values and
        // attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside every mask executeBindings tests (0x2f, 0x24, 0x25, 0x20), so
                // it forces each view update. Bits such as 0x400 that lie outside it are derived
                // later from the data.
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
        boolean variableSet = true;
        if (43 == variableId) {
            setFragment((com.car.zofeur.fragment.booking.BookingImageFragment) variable);
        }
        else if (49 == variableId) {
            setImageName((com.car.zofeur.data.ImageItem) variable);
        }
        else if (111 == variableId) {
            setSelectedImage((kotlinx.coroutines.flow.StateFlow) variable);
        }
        else if (2 == variableId) {
            setAdapter((BookingImagesAdapter) variable);
        }
        else if (138 == variableId) {
            setViewModel((com.car.zofeur.fragment.booking.model.ImageUploadModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.car.zofeur.fragment.booking.BookingImageFragment Fragment) {
        // Each setter stores the value, ORs its own bit under the lock, notifies observers of the
        // property and asks for a rebind. Several setter calls before the next pass therefore
        // merge into one executeBindings run.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setImageName(@Nullable com.car.zofeur.data.ImageItem ImageName) {
        this.mImageName = ImageName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setSelectedImage(@Nullable kotlinx.coroutines.flow.StateFlow SelectedImage) {
        // Moves the observation at local field 0 from the previous flow to this one, so later
        // value emissions reach onFieldChange.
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
    public void setViewModel(@Nullable com.car.zofeur.fragment.booking.model.ImageUploadModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedImage((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedImage(kotlinx.coroutines.flow.StateFlow SelectedImage, int fieldId) {
        // fieldId 0 means the flow's value changed; setting bit 0x1 and returning true tells the
        // base binding a rebind is needed.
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
        // Takes and clears the bits in one locked step, so a setter running during this pass sets
        // bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.car.zofeur.fragment.booking.BookingImageFragment fragment = mFragment;
        com.car.zofeur.data.ImageItem imageName = mImageName;
        kotlinx.coroutines.flow.StateFlow selectedImage = mSelectedImage;
        BookingImagesAdapter adapter = mAdapter;
        java.lang.String imageNameImagePicture = null;
        java.lang.String imageNameImageName = null;
        java.lang.String selectedImageValue = null;
        boolean imageNameImagePictureJavaLangObjectNull = false;
        boolean selectedImageValueEqualsIgnoreCaseImageName = false;
        android.widget.ImageView.ScaleType imageScaleType = null;
        java.lang.String imageNameIamgeServerUrl = null;
        int adapterSmallIconsImageName = 0;
        boolean adapterSmallIconsImageNameInt0 = false;
        android.graphics.drawable.Drawable fragmentSmallIconDrawable = null;
        java.lang.String imageUrl = null;
        android.graphics.drawable.Drawable placeholder = null;

        // 0x2f covers selectedImage, fragment, imageName, adapter and the full-rebind bit; any of
        // them requires recomputing the URL, match state and placeholder.
        if ((dirtyFlags & 0x2fL) != 0) {



                if (imageName != null) {
                    // read imageName.imagePicture
                    imageNameImagePicture = imageName.getImagePicture();
                    // read imageName.imageName
                    imageNameImageName = imageName.getImageName();
                }
                if (selectedImage != null) {
                    // read selectedImage.value
                    selectedImageValue = (java.lang.String) selectedImage.getValue();
                }


                // read imageName.imagePicture == null
                imageNameImagePictureJavaLangObjectNull = (imageNameImagePicture) == (null);
            // The derived bits 0x80 and 0x40 record whether the local picture is null; 0x80 later
            // gates reading the server URL.
            if((dirtyFlags & 0x2fL) != 0) {
                if(imageNameImagePictureJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // With no selected value, or with a null item name, the match stays false. The
                // comparison ignores case, so a selected "A.jpg" matches an item named "a.jpg".
                if (selectedImageValue != null) {
                    // read selectedImage.value.equalsIgnoreCase(imageName.imageName)
                    selectedImageValueEqualsIgnoreCaseImageName = selectedImageValue.equalsIgnoreCase(imageNameImageName);
                }
            // 0x800 marks a match and 0x400 no match; only 0x400 leads to the small-icon lookup
            // below.
            if((dirtyFlags & 0x2fL) != 0) {
                if(selectedImageValueEqualsIgnoreCaseImageName) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0) {

                    // read !(imagePicture != null ? imagePicture.isEmpty() : false)
                    boolean imageNameImagePictureNotEmpty = !(imageNameImagePicture != null ? imageNameImagePicture.isEmpty() : false);
                if((dirtyFlags & 0x24L) != 0) {
                    if(imageNameImagePictureNotEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // The test is true for a null picture as well as a non-empty one, so only an
                    // empty string gives false. A picture of "" gives CENTER, while null or
                    // "x.jpg" gives CENTER_CROP.
                    imageScaleType = imageNameImagePictureNotEmpty ? android.widget.ImageView.ScaleType.CENTER_CROP : android.widget.ImageView.ScaleType.CENTER;
            }
        }

        if ((dirtyFlags & 0x480L) != 0) {

                if ((dirtyFlags & 0x80L) != 0 && imageName != null) {
                    // read imageName.iamgeServerUrl
                    imageNameIamgeServerUrl = imageName.getIamgeServerUrl();
                }
                if ((dirtyFlags & 0x400L) != 0 && imageName != null) {
                    // read imageName.imageName
                    imageNameImageName = imageName.getImageName();
                }
        }

        if ((dirtyFlags & 0x400L) != 0) {

                // The map is keyed by the item's name. safeUnbox turns a missing entry, a null
                // value or a null map into 0, so 0 means no icon.
                java.util.Map adapterSmallIcons = null;
                if (adapter != null) {
                    // read adapter.smallIcons
                    adapterSmallIcons = adapter.smallIcons;
                }
                // read adapter.smallIcons[imageName.imageName]
                adapterSmallIconsImageName = androidx.databinding.ViewDataBinding.safeUnbox(adapterSmallIcons != null ? (java.lang.Integer) adapterSmallIcons.get(imageNameImageName) : null);

                // read adapter.smallIcons[imageName.imageName] == 0
                adapterSmallIconsImageNameInt0 = (adapterSmallIconsImageName) == (0);
            if((dirtyFlags & 0x400L) != 0) {
                if(adapterSmallIconsImageNameInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // A non-null picture is used even when it is an empty string. For example, a null picture
        // with a server URL set yields the server URL.
        if ((dirtyFlags & 0x2fL) != 0) {
                // server url when there is no local picture
                imageUrl = imageNameImagePictureJavaLangObjectNull ? imageNameIamgeServerUrl : imageNameImagePicture;
        }

        // Runs only for a non-zero icon id. If the fragment or its resources are null, the
        // drawable stays null.
        if ((dirtyFlags & 0x100L) != 0) {

                android.content.res.Resources fragmentGetResources = null;
                if (fragment != null) {
                    // read fragment.getResources()
                    fragmentGetResources = fragment.getResources();
                }
                if (fragmentGetResources != null) {
                    // read fragment.getResources().getDrawable(adapter.smallIcons[imageName.imageName])
                    fragmentSmallIconDrawable = fragmentGetResources.getDrawable(adapterSmallIconsImageName);
                }
        }

        // Null unless the selection does not match and the icon id is not 0. For example, no match
        // with smallIcons giving a non-zero id yields that drawable.
        android.graphics.drawable.Drawable smallIconDrawable = ((dirtyFlags & 0x400L) == 0 || adapterSmallIconsImageNameInt0) ? null : fragmentSmallIconDrawable;

        if ((dirtyFlags & 0x2fL) != 0) {
                // A matching item always gets placeholder_selected; any other item gets the small
                // icon or null.
                placeholder = selectedImageValueEqualsIgnoreCaseImageName ? AppCompatResources.getDrawable(this.imageAd.getContext(), R.drawable.placeholder_selected) : smallIconDrawable;
        }

        if ((dirtyFlags & 0x24L) != 0) {

            this.constraintLayout.setTag(imageName);
            this.imageAd.setScaleType(imageScaleType);
        }
        if ((dirtyFlags & 0x2fL) != 0) {

            com.car.zofeur.data_binding.ViewBinding.serverImage(this.imageAd, imageUrl, placeholder);
        }
        // Mask 0x25 is imageName, selectedImage or a full rebind, so the card's selected state
        // follows the StateFlow's emissions without needing a fragment or adapter change.
        if ((dirtyFlags & 0x25L) != 0) {

            com.car.zofeur.data_binding.ViewBinding.hasSelected(this.mboundView0, selectedImageValueEqualsIgnoreCaseImageName);
        }
        // Only the full-rebind bit attaches the listener, so it is set once per invalidateAll
        // rather than on every data change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback135);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // imageName != null
        boolean imageNameJavaLangObjectNull = false;
        // fragment
        com.car.zofeur.fragment.booking.BookingImageFragment fragment = mFragment;
        // imageName
        com.car.zofeur.data.ImageItem imageName = mImageName;



        // True when an item is present; a click with no fragment or no item is ignored.
        imageNameJavaLangObjectNull = (imageName) != (null);
        if (fragment != null && imageNameJavaLangObjectNull) {




            // Passes the item's name and false to the fragment's image dialog; the click's source
            // id and view are not used.
            fragment.showImageDialog(imageName.getImageName(), false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedImage
        flag 1 (0x2L): fragment
        flag 2 (0x4L): imageName
        flag 3 (0x8L): adapter
        flag 5 (0x20L): null
        flag 6 (0x40L): imageName.imagePicture != null
        flag 7 (0x80L): imageName.imagePicture == null
        flag 8 (0x100L): adapter.smallIcons[imageName.imageName] != 0
        flag 9 (0x200L): adapter.smallIcons[imageName.imageName] == 0
        flag 10 (0x400L): selectedImage.value does not match imageName.imageName
        flag 11 (0x800L): selectedImage.value matches imageName.imageName
        flag 12 (0x1000L): imageName.imagePicture is empty
        flag 13 (0x2000L): imageName.imagePicture is not empty
    flag mapping end*/
}
