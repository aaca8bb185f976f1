/*
 * Binds a passenger avatar. The circular image shows the passenger's picture with a placeholder,
 * and a tap navigates to the in-car screen. Dirty bit 2 marks the adapter, bit 4 the passenger and
 * bit 8 a full rebind. executeBindings snapshots and clears these bits under the lock, loads the
 * image when bit 4 or 8 is set, and attaches the click listener only on a full rebind. The click
 * handler reads the adapter's fragment when it runs.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import androidx.navigation.fragment.NavHostFragment;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import callback.BindingClickListener;
import com.car.zofeur.data.Passenger;
import com.car.zofeur.data_binding.ViewBinding;
import com.mikhaellopez.circularimageview.CircularImageView;
import app.busdriver.PassengerAdapter;
import com.car.zofeur.R;

public final class PassengerBinding extends PassengerItemBinding implements callback.BindingCallbackListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means every bound view is found by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback284;
    private long mDirtyFlags = -1;

    public PassengerBinding(DataBindingComponent dataBindingComponent, View view) {
        // Two slots: bindings[0] is the root layout and bindings[1] is the image.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private PassengerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (CircularImageView) bindings[1]);
        this.imageView5.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        // Callback id 1 routes image taps to _internalCallbackOnClick.
        this.mCallback284 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full-rebind bit, which both masks in executeBindings include.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Ids: 43 fragment, 2 adapter, 89 passenger. Any other id returns false.
        if (43 == i) {
            setFragment((Fragment) obj);
        } else if (2 == i) {
            setAdapter((PassengerAdapter) obj);
        } else if (89 != i) {
            return false;
        } else {
            setPassenger((Passenger) obj);
        }
        return true;
    }

    @Override
    public void setAdapter(PassengerAdapter passengerAdapter) {
        this.mAdapter = passengerAdapter;
        synchronized (this) {
            // No mask in executeBindings includes bit 2. The adapter is used only when the image
            // is clicked.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setFragment(Fragment fragment) {
        this.mFragment = fragment;
    }

    @Override
    public void setPassenger(Passenger passenger) {
        this.mPassenger = passenger;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String picture;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Passenger passenger = this.mPassenger;
        // Mask 12 is 8|4. A null passenger leaves picture null, which is still handed to
        // serverImage along with the placeholder.
        if ((12 & dirtyFlags) == 0 || passenger == null) {
            picture = null;
        } else {
            picture = passenger.getPicture();
        }
        if ((dirtyFlags & 8) != 0) {
            // The listener depends on no variable, so it is attached only on a full rebind.
            this.imageView5.setOnClickListener(this.mCallback284);
        }
        if ((dirtyFlags & 12) != 0) {
            // The placeholder drawable is resolved from the image view's own context on each load.
            ViewBinding.serverImage(this.imageView5, picture, AppCompatResources.getDrawable(this.imageView5.getContext(), R.drawable.placeholder_passenger));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        PassengerAdapter passengerAdapter = this.mAdapter;
        // With no adapter the tap is ignored. Otherwise the adapter's fragment finds its
        // NavController and navigates to inCarFragment with no arguments and no navigation
        // options.
        if (passengerAdapter != null) {
            NavHostFragment.findNavController(passengerAdapter.fragment).navigate(R.id.inCarFragment, null, null);
        }
    }
}
