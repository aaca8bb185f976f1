/*
 * Binds a clickable card holding one booking image: the card's height follows the adapter's grid
 * size, the image shows the local picture of the LiveData's item or, lacking one, its server URL,
 * and a click asks the fragment to open its image dialog. Each setter records a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose inputs changed. The LiveData is observed through local field slot 0, so a new value
 * re-marks its bit via onFieldChange.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapter.BookingImageAdapter;
import callback.BindingCallbackListener;
import callback.BindingClickListener;
import com.car.zofeur.data.ImageItem;
import com.car.zofeur.data_binding.SizeBinding;
import com.car.zofeur.data_binding.ViewBinding;
import com.car.zofeur.fragment.booking.BookingImageFragment;
import com.car.zofeur.fragment.booking.model.ImageUploadModel;
import com.google.android.material.card.MaterialCardView;
import androidx.appcompat.content.res.AppCompatResources;
import com.car.zofeur.R;

/**
 * Implements BindingCallbackListener so the card's click listener, built with source id 1, calls
 * back into _internalCallbackOnClick.
 */
public final class BookingImageBinding extends FragmentBookingImageBinding implements BindingCallbackListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final MaterialCardView cardView;
    private final View.OnClickListener cardClickListener;
    private final ImageView imageView;

    /**
     * Bit set of pending changes: 0x1 image LiveData, 0x2 fragment, 0x4 image name, 0x8 adapter,
     * 0x20 full invalidation. 0x40 and 0x80 are set only inside executeBindings to record which
     * image branch was taken. Guarded by synchronized(this).
     */
    private long mDirtyFlags;

    static {
        // Both stay null, so mapBindings is given no included layouts and no id-only views to
        // collect.
        ViewDataBinding.IncludedLayouts _sIncludes = null;
        SparseIntArray _sViewsWithIds = null;
        sIncludes = _sIncludes;
        sViewsWithIds = _sViewsWithIds;
    }

    public BookingImageBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the layout's 2 views into an array; the next constructor casts index 0 to the
        // card and index 1 to the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BookingImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only slot 0, the image LiveData, is used.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        MaterialCardView materialCardView = (MaterialCardView) bindings[0];
        this.cardView = materialCardView;
        materialCardView.setTag(null);
        ImageView imageView2 = (ImageView) bindings[1];
        this.imageView = imageView2;
        imageView2.setTag(null);
        setRootTag(root);
        this.cardClickListener = new BindingClickListener(this, 1);
        // Replaces the all-bits value with the full-invalidation bit, so the first executeBindings
        // sets every view, including the click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-invalidation bit, means executeBindings still has
            // work.
            if (this.mDirtyFlags == 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 alone is enough because every mask in executeBindings
            // (0x21, 0x28, 0x20) includes it.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id routes to its setter; an unknown id returns false so the caller knows it was not
        // handled. A wrong object type for a known id fails with ClassCastException.
        if (43 == variableId) {
            setFragment((BookingImageFragment) variable);
            return true;
        } else if (49 == variableId) {
            setImageName((String) variable);
            return true;
        } else if (51 == variableId) {
            setImageValue((LiveData) variable);
            return true;
        } else if (2 == variableId) {
            setAdapter((BookingImageAdapter) variable);
            return true;
        } else if (138 != variableId) {
            return false;
        } else {
            setViewModel((ImageUploadModel) variable);
            return true;
        }
    }

    @Override
    public void setViewModel(ImageUploadModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public void setFragment(BookingImageFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Uses the same id that setVariable maps to this setter, then schedules executeBindings.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setImageName(String imageName) {
        this.mImageName = imageName;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setImageValue(LiveData imageValue) {
        // Moves the slot 0 observer to this LiveData so its later value changes reach
        // onFieldChange.
        updateLiveDataRegistration(0, imageValue);
        this.mImageValue = imageValue;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setAdapter(BookingImageAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a setter called during binding
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LiveData imageValue = this.mImageValue;
        BookingImageAdapter adapter = this.mAdapter;
        // 0x21 is non-zero when the image LiveData changed or everything was invalidated.
        long imageFlags = dirtyFlags & 0x21L;
        int peekHeight = 0;
        String imageUrl = null;
        ImageItem item;
        String imagePicture;
        boolean pictureMissing;
        if (imageFlags != 0L) {
            if (imageValue != null) {
                // An empty LiveData and a null LiveData both leave item null.
                item = (ImageItem) imageValue.getValue();
            } else {
                item = null;
            }
            if (item != null) {
                imagePicture = item.getImagePicture();
            } else {
                imagePicture = null;
            }
            // Example: an item whose picture is null sets 0x80, so serverUrl below is read; an
            // item with a picture sets 0x40 and that picture is used. A null item also counts as
            // missing, but then serverUrl stays null.
            pictureMissing = imagePicture == null;
            if (imageFlags != 0L) {
                if (pictureMissing) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            pictureMissing = false;
            item = null;
            imagePicture = null;
        }
        long adapterFlags = dirtyFlags & 0x28L;
        // Without an adapter peekHeight stays 0 and is still applied when the adapter bit or full
        // invalidation is set.
        if (adapterFlags != 0L && adapter != null) {
            peekHeight = adapter.gridSize;
        }
        // Without a local picture the server copy is shown instead
        String serverUrl = (0x80L & dirtyFlags) != 0L && item != null ? item.getIamgeServerUrl() : null;
        long bindImageFlags = dirtyFlags & 0x21L;
        if (bindImageFlags != 0L) {
            // imageUrl stays null when neither 0x1 nor 0x20 is set, but then the image view is not
            // touched.
            imageUrl = pictureMissing ? serverUrl : imagePicture;
        }
        if (adapterFlags != 0L) {
            SizeBinding.peekHeight(cardView, peekHeight);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // Attached only on full invalidation; the listener reads fragment and name at click
            // time, so their setters do not need to re-attach it.
            cardView.setOnClickListener(cardClickListener);
        }
        if (bindImageFlags != 0L) {
            ImageView imageView = this.imageView;
            // The placeholder drawable is loaded on each image rebind and passed along with a URL
            // that may be null.
            ViewBinding.serverImage(imageView, imageUrl, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.placeholder_booking_image));
        }
    }

    @Override // BindingCallbackListener
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both are read when the click happens, so the latest set values are used; with no
        // fragment the click does nothing. sourceId is not checked.
        BookingImageFragment fragment = this.mFragment;
        String imageName = this.mImageName;
        if (fragment != null) {
            fragment.showImageDialog(imageName, true);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot is reported as unhandled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeImageValue((LiveData) object, fieldId);
    }

    private boolean onChangeImageValue(LiveData imageValue, int fieldId) {
        // Field id 0 means the LiveData value itself changed; returning true after setting bit 0x1
        // lets the framework schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
