/*
 * Binds one text view to a search item: the view shows the item's subtitle, and a click passes the
 * current fragment and item to the model's setAddres. Each setter stores its variable, sets a
 * dirty bit under the lock and requests a rebind. executeBindings then takes the bits and updates
 * only the views whose mask matches. Bit 0x8 is set only by invalidateAll, so the click listener
 * is attached on the first pass or after a full invalidation.
 */
package com.car.zofeur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.BindingCallbackListener;
import callback.BindingClickListener;

import app.vallarix.LocationItem;

import com.car.zofeur.fragment.home.UserDefaultLocationSearchViewModel;

public final class SearchTextAddressDialogBindingImpl extends LocationSearchBinding implements BindingCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    
    public SearchTextAddressDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root ConstraintLayout and slot 1 is
        // the text view handed to the superclass as searchText.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SearchTextAddressDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The 0 here registers no observed fields, which matches onFieldChange returning false for
        // every call.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                );
        // views
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags used to locate views during mapping are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.searchText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new BindingClickListener(this, 1);
        // Called last so the first binding pass sees bit 0x8 and binds both the text and the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped; the text still refreshes
                // because 0x8 & 0xa = 0x8, which is non-zero.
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
        // Each known variable id goes to its setter; any other id returns false and changes
        // nothing.
        if (84 == variableId) {
            setModel((com.car.zofeur.fragment.home.UserDefaultLocationSearchViewModel) variable);
        }
        else if (57 == variableId) {
            setItem((LocationItem) variable);
        }
        else if (43 == variableId) {
            setFragment((androidx.fragment.app.Fragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.car.zofeur.fragment.home.UserDefaultLocationSearchViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in neither mask that executeBindings tests (0xa, 0x8), so a new model
            // changes no view; it is read only when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable LocationItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is inside mask 0xa, so a new item re-reads its subtitle on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable androidx.fragment.app.Fragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Like the model, the fragment bit matches no mask and the fragment is only read at
            // click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter running during the pass
            // marks work for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        LocationItem item = mItem;
        java.lang.String itemSubtitle = null;
        
        if ((dirtyFlags & 0xaL) != 0) {
            // A null item leaves itemSubtitle null, and that null is passed to setText below.
            if (item != null) {

                itemSubtitle = item.getSubtitle();
            }
    
        }
        if ((dirtyFlags & 0x8L) != 0) {
            searchText.setOnClickListener(mCallback);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.searchText, itemSubtitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.car.zofeur.fragment.home.UserDefaultLocationSearchViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // item
        LocationItem item = mItem;
        // fragment
        androidx.fragment.app.Fragment fragment = mFragment;
        // model.setAddres(fragment, item)
        modelJavaLangObjectNull = (model) != (null);
        // With a null model the click does nothing; fragment and item are passed on even if they
        // are null.
        if (modelJavaLangObjectNull) {
            model.setAddres(fragment, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): item
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
