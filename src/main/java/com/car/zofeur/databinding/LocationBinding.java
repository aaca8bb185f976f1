/*
 * Binds a screen with two clickable text views to a host fragment and a LiveData of Location.
 * textView44 is enabled only while the LiveData holds a non-null Location. Clicks on both views go
 * to the fragment's onButtonClick with the clicked view. The Location setter registers the
 * LiveData as observed slot 0, and value changes set dirty bit 0x1 through onFieldChange.
 * executeBindings clears the bits and updates only what changed.
 */
package com.car.zofeur.databinding;

import android.location.Location;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import callback.BindingCallbackListener;
import callback.BindingClickListener;
import app.booking.ui.RideInfoFragment;

import com.car.zofeur.R;

/**
 * BindingCallbackListener lets the two BindingClickListener objects call back into
 * _internalCallbackOnClick with their source ids.
 */
public final class LocationBinding extends LocationFragmentBinding implements BindingCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Source id 1, attached to textView44.
     */
    @Nullable
    private final View.OnClickListener firstClickCallback;

    /**
     * Source id 2, attached to textView45.
     */
    @Nullable
    private final View.OnClickListener secondClickCallback;

    /**
     * Bit meanings: 0x1 location, 0x2 fragment, 0x4 full rebind. 0x2 is tested nowhere, because
     * clicks read the fragment only when they happen.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Views with an id but no binding expression are placed by id: textView42 at index 3 and
        // textView43 at index 4 of the mapped array. Indexes 0 to 2 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView42, 3);
        sViewsWithIds.put(R.id.textView43, 4);
    }

    public LocationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the full array size: the tagged root, the two tagged text views and the two views
        // placed by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LocationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                            Object[] bindings) {
        // The four text views go to the base class in the order of its constructor's parameters,
        // which is not their index order.
        super(bindingComponent, root, 1, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4]);
        mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView44.setTag(null);
        this.textView45.setTag(null);
        setRootTag(root);
        this.secondClickCallback = new BindingClickListener(this, 2);
        this.firstClickCallback = new BindingClickListener(this, 1);
        // Replaces the -1 above with only the full-rebind bit 0x4 and schedules the first pass.
        invalidateAll();
    }

    private boolean onChangeLocation(@Nullable LiveData Location, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        RideInfoFragment localFragment = mFragment;

        // Both cases make the same call with the clicked view, so the source id only selects the
        // case. A null fragment drops the click.
        switch(sourceId) {
            case 1: {
                if (localFragment != null) {
                    localFragment.onButtonClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (localFragment != null) {
                    localFragment.onButtonClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData Location = mLocation;
        // Location.getValue() != null
        boolean locationJavaLangObjectNull = false;
        Location locationD = null;

        // Example: while the LiveData is unset or holds null, locationD stays null and textView44
        // is disabled. Once it holds a Location, bit 0x1 makes this block run again and enables
        // the view.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((Location) != (null)) {
                // read Location.getValue()
                locationD = (Location) Location.getValue();
            }
            // read Location.getValue() != null
            locationJavaLangObjectNull = (locationD) != (null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.textView44.setEnabled(locationJavaLangObjectNull);
        }
        // The listener objects never change, so they are set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.textView44.setOnClickListener(firstClickCallback);
            this.textView45.setOnClickListener(secondClickCallback);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 43 and 69 are known, and any other id returns false. A cast throws
        // ClassCastException on another type.
        if (43 == variableId) {
            setFragment((RideInfoFragment) variable);
        }
        else if (69 == variableId) {
            setLocation((LiveData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable RideInfoFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLocation(@Nullable LiveData Location) {
        // Registering before storing moves the slot 0 observer from the previous LiveData to this
        // one, so value changes reach onChangeLocation.
        updateLiveDataRegistration(0, Location);
        this.mLocation = Location;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Any other slot returns false and asks for no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeLocation((LiveData) object, fieldId);
        }
        return false;
    }

}
