/*
 * Holds a passenger row's image and three text views along with three variables: an adapter, a
 * fragment and a passenger. Each setter stores its value in the inherited field, sets one dirty
 * bit and requests a rebind. executeBindings only takes and clears those bits, so the four views
 * keep whatever the layout or other code put in them.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.busdriver.InCarPassengerAdapter;
import com.car.zofeur.BR;
import com.car.zofeur.data.Passenger;
import com.car.zofeur.fragment.bus_driver.InCarFragment;
import com.mikhaellopez.circularimageview.CircularImageView;

public class PassengerItemBindingImpl extends PassengerInCarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.view.View mboundView0;

    public PassengerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in slot 0, then the image and three text views in slots 1 to 4, all
        // found by binding tags since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PassengerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircularImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView5.setTag(null);
        this.textView46.setTag(null);
        this.textView73.setTag(null);
        this.textView94.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit from the flag table. It only makes hasPendingBindings
                // report true until the next pass.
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
        // Ids are compared with BR constants. An unknown id returns false with nothing stored, and
        // a value of the wrong type throws ClassCastException at its cast.
        if (BR.adapter == variableId) {
            setAdapter((InCarPassengerAdapter) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((InCarFragment) variable);
        }
        else if (BR.passenger == variableId) {
            setPassenger((Passenger) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable InCarPassengerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    public void setFragment(@Nullable InCarFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    public void setPassenger(@Nullable Passenger Passenger) {
        this.mPassenger = Passenger;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.passenger);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (the base was given 0), so no local id can match.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, but no bit is tested afterwards, so
            // variables set on this binding never reach the views here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Local field listeners
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): fragment
        flag 2 (0x4L): passenger
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
