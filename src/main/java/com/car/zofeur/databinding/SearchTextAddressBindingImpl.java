/*
 * Binds an address search row: the item's subtitle is shown in searchText, and a click on it is
 * routed through a callback listener into _internalCallbackOnClick, which passes the fragment and
 * item to the model's setAddres. The setters store the model, item or fragment, set bits 0x1, 0x2
 * or 0x4 and request a rebind, while invalidateAll sets 0x8. executeBindings rewrites the text
 * only for the item or invalidation bits and attaches the listener only on invalidation. The click
 * handler reads the variables at click time, so new values for the model and fragment take effect
 * without a rebind.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public  final class SearchTextAddressBindingImpl extends SearchPickDropBinding implements callback.BindingCallbackListener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback;
    private long mDirtyFlags = -1L;

    public SearchTextAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SearchTextAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new callback.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both the 0xa text mask and the 0x8 listener mask, so the first
                // pass sets the text and attaches the click listener.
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
        // Ids 84, 57 and 43 match the ids the setters notify; any other id returns false.
        if (84 == variableId) {
            setModel((com.car.zofeur.fragment.home.SearchPdPickDropViewModel) variable);
        }
        else if (57 == variableId) {
            setItem((app.vallarix.LocationItem) variable);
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
    public void setModel(@Nullable com.car.zofeur.fragment.home.SearchPdPickDropViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // No mask in executeBindings includes 0x1; the model is read only when the row is
            // clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable app.vallarix.LocationItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable androidx.fragment.app.Fragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x4 is also outside every mask in executeBindings; the fragment is read only in the
            // click handler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        app.vallarix.LocationItem item = mItem;
        java.lang.String itemSubtitle = null;

        // 0xa is item or invalidation, the only bits that can change the subtitle.
        if ((dirtyFlags & 0xaL) != 0) {
                if (item != null) {
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                }
        }
        // The listener needs attaching only once, so only the full-invalidation bit does it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.searchText.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchText, itemSubtitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment
        androidx.fragment.app.Fragment fragment = mFragment;
        // item
        app.vallarix.LocationItem item = mItem;
        // model
        com.car.zofeur.fragment.home.SearchPdPickDropViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.setAddres(fragment, item)


        modelJavaLangObjectNull = (model) != (null);
        // A click before any model is set does nothing; the fragment and item are passed as they
        // are, even when null.
        if (modelJavaLangObjectNull) {


            model.setAddres(fragment, item);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): item
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
