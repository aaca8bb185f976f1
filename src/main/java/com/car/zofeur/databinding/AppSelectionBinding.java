/*
 * Binds a layout offering two choices to a fragment, turning taps on two text views into
 * fragment.onExitChoice(true) or onExitChoice(false). The constructor resolves the views through
 * mapBindings and hands them to the superclass. It then builds one click listener per choice and
 * calls invalidateAll, which sets dirty bit 0x2 and requests a rebind. executeBindings consumes
 * the dirty flags and attaches both listeners; each click reads mFragment at that moment, so a
 * fragment set after binding still receives the choice. mDirtyFlags is the shared state, and every
 * method reads or writes it under synchronized(this).
 */
package com.car.zofeur.databinding;

import com.car.zofeur.R;

public final class AppSelectionBinding extends com.car.zofeur.databinding.LoginAppSelectionBinding implements callback.BindingCallbackListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without a binding tag are found by id and placed in fixed slots 3 to 7 of the
        // bindings array; each slot must agree with the cast at the same index in the constructor,
        // e.g. R.id.logo lands in slot 3 and is cast to ImageView.
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.constraintLayout18, 4);
        sViewsWithIds.put(R.id.microphone_search, 5);
        sViewsWithIds.put(R.id.message_search, 6);
        sViewsWithIds.put(R.id.editTextTextPersonName6, 7);
    }


    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private final android.view.View.OnClickListener mCallbackDriver;

    private final android.view.View.OnClickListener mCallbackCustomer;

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings;
     * the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    public AppSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 8 is the size of the bindings array: slot 0 is the root layout, slots 3 to 7 come from
        // the id map, and slots 1 and 2, not in that map, come from the layout's binding tags.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AppSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (android.widget.ImageView) bindings[3]
        );
        // Once mapBindings has resolved the views, their binding tags are cleared on the two
        // clickable views and the root.
        this.customerApp.setTag(null);
        this.driverApp.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackDriver = new callback.BindingClickListener(this, 2);
        // Ids 1 and 2 are the sourceId values _internalCallbackOnClick switches on: 1 leads to
        // onExitChoice(true), 2 to onExitChoice(false).
        mCallbackCustomer = new callback.BindingClickListener(this, 1);
        // Only marks the listeners for attachment; nothing is attached until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 bit is dropped; that bit triggers no work
            // in executeBindings anyway.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 43 is the only variable id handled; any other id leaves state unchanged and returns
        // false.
        if (43 == variableId) {
            setFragment((com.car.zofeur.fragment.login.ZofeurAppFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@androidx.annotation.Nullable com.car.zofeur.fragment.login.ZofeurAppFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 records the new fragment, but executeBindings acts only on 0x2, so the
            // listeners are not re-attached; they read mFragment when tapped, so the new value
            // still applies.
            mDirtyFlags |= 0x1L;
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
            // Snapshotting and clearing under the lock means a change made while bindings run sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit from invalidateAll attaches the listeners; a pass that carries only 0x1
        // does nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.customerApp.setOnClickListener(mCallbackCustomer);
            this.driverApp.setOnClickListener(mCallbackDriver);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id other than 1 or 2 matches no case and the tap does nothing.
        switch(sourceId) {
            case 1: {
                // fragment
                com.car.zofeur.fragment.login.ZofeurAppFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // With no fragment set, the tap is ignored.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // The listener on customerApp, id 1, reports true.
                    fragment.onExitChoice(true);
                }
                break;
            }
            case 2: {
                // fragment
                com.car.zofeur.fragment.login.ZofeurAppFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // The listener on driverApp, id 2, reports false.
                    fragment.onExitChoice(false);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
