/*
 * Binds one image entry inside a card: the entry's name is shown as text, and an icon is looked up
 * by that name in the adapter's carIconMap and handed to ImageBinder.imageIcon. Setters record
 * which inputs changed as bits in mDirtyFlags and request a rebind, and executeBindings applies
 * only the affected views. A tap on the inner layout asks the bound fragment to show an image
 * dialog for the current name.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.car.zofeur.BR;

public final class ImageUploadItemBindingImpl extends ImageUploadBinding7 implements callback.BindingCallbackListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are added by id, so the bindings array holds only the four views the constructor
     * reads.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final com.google.android.material.card.MaterialCardView mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private final android.view.View.OnClickListener mCallback64;

    public ImageUploadItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImageUploadItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: imageValue under id 0, dispatched by onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imageNameView.setTag(null);
        this.imageValue.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new callback.BindingClickListener(this, 1);
        // Called after all views and the listener are set; it replaces the all-ones initial flags
        // with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 lies in every mask executeBindings tests (0x2c, 0x28, 0x20), so a full
                // invalidation refreshes the icon and text and attaches the click listener.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The ids checked here match those passed to notifyPropertyChanged by the setters; any
        // other id returns false.
        if (43 == variableId) {
            setFragment((com.car.zofeur.fragment.booking.BookingImageFragment) variable);
        }
        else if (2 == variableId) {
            setAdapter((adapter.BookingImageAdapter) variable);
        }
        else if (49 == variableId) {
            setImageName((java.lang.String) variable);
        }
        else if (138 == variableId) {
            setViewModel((com.car.zofeur.fragment.booking.model.ImageUploadModel) variable);
        }
        else if (51 == variableId) {
            setImageValue((androidx.lifecycle.LiveData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.car.zofeur.fragment.booking.BookingImageFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x2; the fragment is read from mFragment only
            // when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setAdapter(adapter.BookingImageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 lies only in mask 0x2c, so a new adapter refreshes the icon but not the
            // text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setImageName(java.lang.String ImageName) {
        this.mImageName = ImageName;
        synchronized(this) {
            // Bit 0x8 lies in both 0x2c and 0x28, so a new name refreshes the icon lookup and the
            // displayed text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.car.zofeur.fragment.booking.model.ImageUploadModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setImageValue(androidx.lifecycle.LiveData ImageValue) {
        this.mImageValue = ImageValue;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageValue((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageValue(androidx.lifecycle.LiveData ImageValue, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1; other field ids return false.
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
            // Snapshot and clear under the lock, so a setter running during the pass leaves its
            // bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        adapter.BookingImageAdapter adapter = mAdapter;
        java.lang.String imageName = mImageName;
        java.lang.Integer adapterCarIconMapGetImageName = null;
        java.util.Map adapterCarIconMap = null;

        if ((dirtyFlags & 0x2cL) != 0) {





                // A null adapter, a null map or a name missing from carIconMap leaves the Integer
                // null, and that null is what imageIcon receives.
                if (adapter != null) {
                    // read adapter.carIconMap
                    adapterCarIconMap = adapter.carIconMap;
                }


                if (adapterCarIconMap != null) {
                    // read adapter.carIconMap.get(imageName)
                    adapterCarIconMapGetImageName = (java.lang.Integer) adapterCarIconMap.get(imageName);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2cL) != 0) {

            com.car.zofeur.data_binding.ImageBinder.imageIcon(this.imageNameView, adapterCarIconMapGetImageName);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageValue, imageName);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Bit 0x20 comes only from invalidateAll, so the listener is attached at construction
            // and after full invalidations.
            this.mboundView1.setOnClickListener(mCallback64);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both fields are read at click time, so the dialog gets the name bound most recently;
        // with no fragment set, the tap does nothing.
        com.car.zofeur.fragment.booking.BookingImageFragment fragmentImageUploadItemBindingImplKt =mFragment;
        java.lang.String imageName =mImageName;
        // is fragment not null
        if (fragmentImageUploadItemBindingImplKt != null) {

            // Passes the same name that executeBindings shows in imageValue.
            fragmentImageUploadItemBindingImplKt.showImageDialog(imageName, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageValue
        flag 1 (0x2L): fragment
        flag 2 (0x4L): adapter
        flag 3 (0x8L): imageName
        flag 5 (0x20L): null
    flag mapping end*/
}
