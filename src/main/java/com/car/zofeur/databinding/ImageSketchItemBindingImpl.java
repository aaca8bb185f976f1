/*
 * Binds an image item layout to an image-upload view model. The image view shows the string held
 * in the view model's newImage StateFlow, and a tap calls the view model's showImages with the
 * fragment. Setters and the flow observer raise bits in mDirtyFlags under the instance lock, and
 * executeBindings consumes them. The flow is registered as local field 0, so its changes reach
 * onFieldChange, which marks the image bit for the next bind. Clicks go through a listener created
 * in the constructor that calls _internalCallbackOnClick with source id 1.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public  final class ImageSketchItemBindingImpl extends CarImageSketchBinding2 implements callback.BindingCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback;
    /**
     * The bit meanings are listed in the flag mapping at the end of the class; the constructor's
     * invalidateAll replaces this starting value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ImageSketchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImageSketchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot, which is used for
        // viewModel.newImage.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.cameraImageList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new callback.BindingClickListener(this, 1);
        // Schedules the first bind; this pass carries bit 0x8, which is the only bit that installs
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (138 == variableId) {
            setViewModel((com.car.zofeur.fragment.booking.model.ImageSketchUploadModel) variable);
        }
        else if (43 == variableId) {
            setFragment((com.car.zofeur.fragment.booking.BookingCarImageSketchFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.car.zofeur.fragment.booking.model.ImageSketchUploadModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.car.zofeur.fragment.booking.BookingCarImageSketchFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Fragment changes raise 0x2, which executeBindings never tests, because the fragment
            // is read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is registered, so any other id returns false.
                return onChangeViewModelNewImage((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNewImage(kotlinx.coroutines.flow.StateFlow ViewModelNewImage, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which tells the superclass to schedule a
        // rebind; any other field id returns false.
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        java.lang.String viewModelNewItem = null;
        com.car.zofeur.fragment.booking.model.ImageSketchUploadModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelUrl = null;
        kotlinx.coroutines.flow.StateFlow viewModelNewImage = null;

        // 0xd is 0x1 | 0x4 | 0x8, so a flow change, a new view model or a full invalidation
        // re-reads the image; after setFragment alone the flags are 0x2, and 0x2 & 0xd = 0, so
        // this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                // The registration below runs even when viewModel is null; it then receives a null
                // flow, so the observer slot always matches the current view model.
                if (viewModel != null) {
                    // read viewModel.newImage
                    viewModelNewImage = viewModel.getNewImage();
                }
                // observe viewModel.newImage as local field 0
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelNewImage);


                // The flow value is cast to String; if the view model or its flow is null, the
                // image string stays null and serverImage still runs with it.
                if (viewModelNewImage != null) {
                    // read viewModel.newImage.value
                    viewModelNewItem = (java.lang.String) ((kotlinx.coroutines.flow.StateFlow) viewModelNewImage).getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is set only on passes carrying 0x8, because mCallback is final and
            // never changes after construction.
            this.cameraImageList.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // viewModelUrl is never assigned, so the third argument is always null.
            com.car.zofeur.data_binding.ViewBinding.serverImage(this.cameraImageList, viewModelNewItem, viewModelUrl);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // fragment
        com.car.zofeur.fragment.booking.BookingCarImageSketchFragment fragment = mFragment;
        // viewModel
        com.car.zofeur.fragment.booking.model.ImageSketchUploadModel viewModel = mViewModel;



        // mViewModel and mFragment are read at click time, so the latest values from the setters
        // are used; sourceId is not checked. Without a view model the click does nothing, while a
        // null fragment is still passed to showImages.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.showImages(fragment);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.newImage
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
