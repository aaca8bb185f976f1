/*
 * Binds one image tile in an upload grid. The tile shows the item's local picture, or its server
 * URL when the picture is null. The card is sized from the adapter's grid size, and it is marked
 * selected when the picture equals the model's current newImage value. The model's newImage
 * StateFlow is registered as local field 0, so each change it reports sets a dirty bit and
 * schedules a pass. Clicking the card hands the image to the adapter, and clicking the remove icon
 * asks the model to remove the picture; both handlers read the current variables at click time.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import adapter.BookingImageAdapter;

import callback.BindingCallbackListener;
import callback.BindingClickListener;

import com.car.zofeur.BR;
import com.car.zofeur.R;

public final class ImageUploadItemBinding extends ImageUploadBinding implements BindingCallbackListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // imagePart is found by its id and goes into slot 3; slots 0 to 2 are mapped without an id
        // entry.
        sViewsWithIds.put(R.id.imagePart, 3);
    }
    // views
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Source id 2 matches the remove case in _internalCallbackOnClick, and mCallback80's id 1
     * matches the card click case.
     */
    private final android.view.View.OnClickListener mCallback81;
    private final android.view.View.OnClickListener mCallback80;

    public ImageUploadItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImageUploadItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is used for the newImage StateFlow.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
        );
        this.docImage.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.removeImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback81 = new BindingClickListener(this, 2);
        // The listeners are built before invalidateAll, so the first pass, which carries bit 0x20,
        // can attach them.
        mCallback80 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 newImage change, 0x2 model, 0x4 image, 0x10 adapter and 0x20
                // full invalidation.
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
            if (84 == variableId) {
                setModel((com.car.zofeur.fragment.booking.model.ImageUploadModel) variable);
            }
            else if (46 == variableId) {
                setImage((com.car.zofeur.data.ImageItem) variable);
            }
            else if (43 == variableId) {
                setFragment((com.car.zofeur.fragment.booking.BookingImageFragment) variable);
            }
            else if (2 == variableId) {
                setAdapter((BookingImageAdapter) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.car.zofeur.fragment.booking.model.ImageUploadModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setImage(@Nullable com.car.zofeur.data.ImageItem Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.car.zofeur.fragment.booking.BookingImageFragment Fragment) {
        // This only stores the fragment: it sets no bit, and neither executeBindings nor the click
        // handler reads it.
        this.mFragment = Fragment;
    }
    @Override
    public void setAdapter(@Nullable BookingImageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelNewImage((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelNewImage(kotlinx.coroutines.flow.StateFlow ModelNewImage, int fieldId) {
        // Only the whole-object field id sets bit 0x1; any other field id marks nothing.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String iamgeServerUrlGetValue = null;
        com.car.zofeur.data.ImageItem image = mImage;
        java.lang.String imageGetImagePicture = null;
        com.car.zofeur.fragment.booking.model.ImageUploadModel model = mModel;
        kotlinx.coroutines.flow.StateFlow modelNewImage = null;
        // This is true only when imagePicture is non-null and equals newImage's current value. A
        // null picture gives false even when that value is also null.
        boolean imagePictureEqualsModelNewImageGet = false;
        BookingImageAdapter adapter = mAdapter;
        int adapterGridSize = 0;
        java.lang.String modelNewImageGet = null;
        boolean imagePictureIsNull = false;

        if ((dirtyFlags & 0x27L) != 0) {

            if (model != null) {
                // read model.newImage
                modelNewImage = model.getNewImage();
            }
            // This runs on every pass through this block, so a replaced model swaps the observed
            // flow. When the model is null, it is given null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, modelNewImage);

            if (image != null) {
                // read image.imagePicture
                imageGetImagePicture = image.getImagePicture();
            }
            // A null model or flow leaves the value null, which can never equal a non-null
            // picture.
            if (modelNewImage != null) {
                // read model.newImage.value
                modelNewImageGet = (java.lang.String) ((kotlinx.coroutines.flow.StateFlow) modelNewImage).getValue();
            }

                // read image.imagePicture.equals(model.newImage.value)
                imagePictureEqualsModelNewImageGet = imageGetImagePicture != null ? imageGetImagePicture.equals(modelNewImageGet) : false;
            // Only an image change or full invalidation recomputes the source choice. Bit 0x80
            // marks a null picture and 0x40 a non-null one.
            if ((dirtyFlags & 0x24L) != 0) {
                // read image.imagePicture == null
                imagePictureIsNull = imageGetImagePicture == null;
                if((dirtyFlags & 0x24L) != 0) {
                    if(imagePictureIsNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }

        // With a null adapter the grid size stays 0, and that 0 is still applied to the card.
        if ((dirtyFlags & 0x30L) != 0) {

                if (adapter != null) {
                    // read adapter.gridSize
                    adapterGridSize = adapter.gridSize;
                }
        }

        // The server URL is fetched only when the picture is null. Example: a null picture with
        // URL "u" sets 0x80, reads "u", and the next step keeps it. A picture "p" sets 0x40, skips
        // this read and uses "p".
        if (((dirtyFlags & 0x80L) != 0) && (image != null)) {
            // read image.iamgeServerUrl
            iamgeServerUrlGetValue = image.getIamgeServerUrl();
        }

        if ((dirtyFlags & 0x24L) != 0) {

                // read image.imagePicture == null ? image.iamgeServerUrl : image.imagePicture
                iamgeServerUrlGetValue = imagePictureIsNull ? iamgeServerUrlGetValue : imageGetImagePicture;
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The third argument is always null here.
            com.car.zofeur.data_binding.ViewBinding.serverImage(this.docImage, iamgeServerUrlGetValue, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.car.zofeur.data_binding.SizeBinding.peekHeight(this.mboundView0, adapterGridSize);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            // Mask 0x27 covers a model change, an image change, a newImage change or full
            // invalidation, since any of these can change the equality result.
            com.car.zofeur.data_binding.ViewBinding.hasSelected(this.mboundView0, imagePictureEqualsModelNewImageGet);
        }
        // The listener objects never change, so they are attached only on full invalidation, which
        // the constructor triggers.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback80);
            this.removeImage.setOnClickListener(mCallback81);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.car.zofeur.fragment.booking.model.ImageUploadModel model = mModel;
                // image != null
                boolean imageJavaLangObjectNull = false;
                // image
                com.car.zofeur.data.ImageItem image = mImage;

                // Both variables are read at click time, not bind time. If either is null, the
                // click does nothing.
                modelJavaLangObjectNull = (model) != (null);
                imageJavaLangObjectNull = (image) != (null);
                if ((modelJavaLangObjectNull) && (imageJavaLangObjectNull)) {

                    model.removeImage(image.getImagePicture());
                }
                break;
            }
            case 1: {
                // image
                com.car.zofeur.data.ImageItem image = mImage;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;
                // adapter
                BookingImageAdapter adapter = mAdapter;

                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {

                    // The image is passed even when it is null; only a null adapter skips the
                    // call.
                    adapter.setNewImage(image);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
