/*
 * Binds a dialog layout whose two option views show the fixed texts YES and NO. A tap on either
 * one calls the fragment's onOptionClick with the tapped view. Only setFragment marks a dirty bit
 * and requests a rebind; the three LiveData setters and the Boolean setter just store the
 * reference. onFieldChange maps local fields 0 to 2 to bits 0x1, 0x2 and 0x4, but executeBindings
 * tests only 0x20, so the texts and listeners are applied on the pass after invalidateAll and not
 * afterwards.
 */
package com.car.zofeur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.BindingClickListener;

public final class RemaimberDialogBinding extends com.car.zofeur.databinding.DialogRemaimberBinding implements BindingClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image and message views are looked up by id into slots 3 and 4; mapBindings fills
        // slots 0 to 2.
        sViewsWithIds.put(com.car.zofeur.R.id.image, 3);
        sViewsWithIds.put(com.car.zofeur.R.id.message, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    public RemaimberDialogBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 5 slots, matching indices 0 to 4 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RemaimberDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 local fields, one for each LiveData variable, matching cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView44.setTag(null);
        this.textView45.setTag(null);
        setRootTag(root);
        // listeners
        mCallback92 = new BindingClickListener(this, 1);
        mCallback93 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x20, the only bit executeBindings checks, so
                // every rebind after invalidateAll reapplies the texts and listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Of ids 55, 43, 70, 69 and 6, only 43 (the fragment) leads to a notifyPropertyChanged and
        // a rebind.
        if (55 == variableId) {
            setIsPicked((androidx.lifecycle.LiveData) variable);
        }
        else if (43 == variableId) {
            setFragment((com.car.zofeur.fragment.booking.RemaimberDialog) variable);
        }
        else if (70 == variableId) {
            setVallaRix((java.lang.Boolean) variable);
        }
        else if (69 == variableId) {
            setLocation((androidx.lifecycle.LiveData) variable);
        }
        else if (6 == variableId) {
            setAssignedPD((androidx.lifecycle.LiveData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPicked(@Nullable androidx.lifecycle.LiveData IsPicked) {
        // Stores the reference only: no dirty bit, no rebind, and nothing here registers the
        // LiveData for change callbacks.
        this.mIsPicked = IsPicked;
    }
    @Override
    public void setFragment(@Nullable com.car.zofeur.fragment.booking.RemaimberDialog Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x8 is not tested in executeBindings, so a new fragment changes no view; it
            // takes effect at the next tap, when the callback reads mFragment.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setVallaRix(@Nullable java.lang.Boolean VallaRix) {
        this.mVallaRix = VallaRix;
    }
    @Override
    public void setLocation(@Nullable androidx.lifecycle.LiveData Location) {
        this.mLocation = Location;
    }
    @Override
    public void setAssignedPD(@Nullable androidx.lifecycle.LiveData AssignedPD) {
        this.mAssignedPD = AssignedPD;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells ViewDataBinding the change needs a rebind; an unknown local field
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsPicked((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeLocation((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeAssignedPD((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsPicked(androidx.lifecycle.LiveData IsPicked, int fieldId) {
        // Only fieldId 0 marks the isPicked bit; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocation(androidx.lifecycle.LiveData Location, int fieldId) {
        // Same rule as isPicked, but for location, with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAssignedPD(androidx.lifecycle.LiveData AssignedPD, int fieldId) {
        // Same rule for assignedPD, with bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        // Example: after the constructor the flags are 0x20, so this block runs once. A later
        // setFragment leaves only 0x8, and since 0x8 & 0x20 is 0 nothing is reapplied.
        if ((dirtyFlags & 0x20L) != 0) {

            this.textView44.setOnClickListener(mCallback92);
            TextViewBindingAdapter.setText(this.textView44, "YES");
            this.textView45.setOnClickListener(mCallback93);
            TextViewBindingAdapter.setText(this.textView45, "NO");
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any source id other than 1 or 2 falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.car.zofeur.fragment.booking.RemaimberDialog fragment = mFragment;


                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                // If no fragment has been set yet, the tap is dropped without a call.
                if (fragmentJavaLangObjectNull) {


                    fragment.onOptionClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.car.zofeur.fragment.booking.RemaimberDialog fragment = mFragment;


                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                // With the fragment present, the NO option reaches the same onOptionClick handler
                // as YES, carrying its own view.
                if (fragmentJavaLangObjectNull) {


                    fragment.onOptionClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isPicked
        flag 1 (0x2L): location
        flag 2 (0x4L): assignedPD
        flag 3 (0x8L): fragment
        flag 5 (0x20L): null
    flag mapping end*/
}
