/*
 * Shows an image item's damage name in a card and, when the card is clicked, navigates to the
 * camera destination with that item's image name. Setters store variables, and the item and
 * adapter setters also set a dirty bit and request a rebind. executeBindings takes and clears the
 * bits under a lock, then rewrites the text or attaches the click listener depending on which bits
 * were set. The click handler reads the current item and adapter at click time rather than at bind
 * time.
 */
package com.car.zofeur.databinding;

import android.os.Bundle;
import androidx.navigation.fragment.NavHostFragment;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.booking.ui.DamageAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.BindingClickListener;

import com.car.zofeur.BR;
import com.car.zofeur.R;
import com.car.zofeur.data.ImageItem;
import com.car.zofeur.util.ConstantKeys;

public final class DamageImageItemBinding2 extends DamageScreenBinding implements BindingClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * View ids map to slots in the bindings array: the bottom container goes to slot 2 and the
     * image to slot 3, while slot 0 is the root card and slot 1 the tagged text view.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.bottom_container, 2);
        viewsWithIds.put(R.id.image, 3);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCard;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callback;

    public DamageImageItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a four-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private DamageImageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the image-data map, whose
        // changes arrive through onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags on the bound views keeps a later scan from treating them as unbound.
        this.imageText.setTag(null);
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        // listeners
        callback = new BindingClickListener(this, 1);
        // Sets the initial-pass flag so the first executeBindings both writes the text and
        // attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones starting value with just
                // the initial-pass bit.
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
        // An id that matches none of these branches returns false, which tells the caller the
        // variable does not belong to this layout.
        if (84 == variableId) {
            setModel((com.car.zofeur.fragment.booking.model.DamageScreenViewModel) variable);
        }
        else if (57 == variableId) {
            setItem((com.car.zofeur.data.ImageItem) variable);
        }
        else if (47 == variableId) {
            setImageData((androidx.databinding.ObservableArrayMap) variable);
        }
        else if (43 == variableId) {
            setFragment((com.car.zofeur.fragment.booking.DamageFragment) variable);
        }
        else if (2 == variableId) {
            setAdapter((DamageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.car.zofeur.fragment.booking.model.DamageScreenViewModel Model) {
        // Model, image data and fragment are only stored, with no dirty bit or rebind request, and
        // executeBindings here reads none of them.
        this.mModel = Model;
    }
    @Override
    public void setItem(@Nullable ImageItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setImageData(@Nullable androidx.databinding.ObservableArrayMap ImageData) {
        this.mImageData = ImageData;
    }
    @Override
    public void setFragment(@Nullable com.car.zofeur.fragment.booking.DamageFragment Fragment) {
        this.mFragment = Fragment;
    }
    @Override
    public void setAdapter(@Nullable DamageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // executeBindings never tests bit 0x10, because the adapter is read only when a click
            // happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageData((androidx.databinding.ObservableArrayMap) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageData(androidx.databinding.ObservableArrayMap ImageData, int fieldId) {
        // Only a whole-object change notification marks bit 0x1; any other field id returns false.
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
        // Taking and clearing the flags under the lock means a change made during binding sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        ImageItem item = mItem;
        // item.damageName()
        String itemDamageName = null;

        // 0x24 combines the item bit (0x4) and the initial bit (0x20). For example, after setItem
        // the flags are 0x4: 0x4 & 0x24 is non-zero, so the text is rewritten, but 0x4 & 0x20 is
        // 0, so the listener is left as it is. A null item writes null text.
        if ((dirtyFlags & 0x24L) != 0) {
                if (item != null) {
                    // read item.damageName()
                    itemDamageName = item.damageName();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.imageText, itemDamageName);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener is attached only on a full invalidation, because it reads its fields at
            // click time.
            this.rootCard.setOnClickListener(callback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        ImageItem item = mItem;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        // adapter
        DamageAdapter adapter = mAdapter;

        // The nav controller is found through the adapter's fragment, so a click with no adapter
        // or no item does nothing.
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {
            if (item != null) {
                // pass the clicked image's name on to the next screen
                Bundle bundle = new Bundle();
                bundle.putString(ConstantKeys.INSTANCE.getImageName(), item.getImageName());
                // Navigates to the camera destination with the bundle and no navigation options.
                NavHostFragment.findNavController(adapter.fragment).navigate(R.id.cameraFragment, bundle, null);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageData
        flag 2 (0x4L): item
        flag 4 (0x10L): adapter
        flag 5 (0x20L): null
    flag mapping end*/
}
