/*
 * Shows or hides the invoice toolbar's back button from the current ride: it passes true to
 * showHideBackButton when the ride's payment status is 1, otherwise when its card payment source
 * is 1. setRide observes the StateFlow as local field 0, so each new value sets bit 0x1 and
 * requests a rebind, and executeBindings reads the flow's current value. The model, fragment and
 * JSON-array setters only store their value and request no rebind.
 */
package com.car.zofeur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.car.zofeur.BR;
import com.car.zofeur.R;
import com.car.zofeur.data.RideDetail;
import com.car.zofeur.data_binding.ViewBinding;
import com.car.zofeur.fragment.booking.InvoiceFragment;
import com.car.zofeur.fragment.booking.model.InvoiceViewModel;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class InvoiceBindingImpl extends com.car.zofeur.databinding.InvoiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list sits at a slot found by id (2); the toolbar in slot 1 is found by its
        // binding tag.
        sViewsWithIds.put(R.id.list, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: 0 for the ride flow, 1 for the JSON array.
        super(bindingComponent, root, 2
            , (com.car.zofeur.view.CustomToolbar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarApp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit; the 0x11 mask that drives the toolbar update
                // includes it.
                mDirtyFlags = 0x10L;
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
        // Each known variable id calls its setter; any other id returns false.
        if (84 == variableId) {
            setModel((InvoiceViewModel) variable);
        }
        else if (43 == variableId) {
            setFragment((InvoiceFragment) variable);
        }
        else if (103 == variableId) {
            setRide((StateFlow) variable);
        }
        else if (58 == variableId) {
            setJsonArray((androidx.lifecycle.LiveData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable InvoiceViewModel Model) {
        this.mModel = Model;
    }
    @Override
    public void setFragment(@Nullable InvoiceFragment Fragment) {
        this.mFragment = Fragment;
    }
    @Override
    public void setRide(@Nullable StateFlow Ride) {
        // Moves the collector from the old flow to the new one before storing it, so later
        // emissions arrive through onChangeRide.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, Ride);
        this.mRide = Ride;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setJsonArray(@Nullable androidx.lifecycle.LiveData JsonArray) {
        this.mJsonArray = JsonArray;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRide((StateFlow) object, fieldId);
            case 1 :
                return onChangeJsonArray((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRide(StateFlow Ride, int fieldId) {
        // Only a whole-value change marks the ride dirty; returning true tells the base class a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJsonArray(androidx.lifecycle.LiveData JsonArray, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so an emission during this pass schedules
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // ride
        StateFlow ride = mRide;
        // ride.value
        RideDetail ride1 = null;
        // ride.cardPaymentSource == 1
        boolean rideCardPaymentSourceInt3 = false;
        // ride.paymentStatus == 1
        boolean ridePaymentStatusInt1 = false;
        // ride.paymentStatus == 1 ? true : ride.cardPaymentSource == 1
        boolean rideCardPaymentSourceInt1Int0 = false;

        if ((dirtyFlags & 0x11L) != 0) {

            // A null flow leaves ride1 null; safeUnbox then turns the missing status into 0, so
            // the status check is false.
            if (ride != null) {
                    // read ride.getValue()
                    ride1 = (RideDetail) ride.getValue();
            }

                // read safeUnbox(ride.paymentStatus) == 1
                ridePaymentStatusInt1 = safeUnbox(ride1 != null ? ride1.getPaymentStatus() : null) == 1;
            // 0x40: payment status is 1, 0x20: card payment source still to be read
            if((dirtyFlags & 0x11L) != 0) {
                // These bits record which branch was taken, so the card payment source is read
                // only when the status is not 1.
                if(ridePaymentStatusInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {

                // read safeUnbox(ride.cardPaymentSource) == 1
                rideCardPaymentSourceInt3 = safeUnbox(ride1 != null ? ride1.getCardPaymentSource() : null) == 1;
        }

        // Example: status 1 gives true whatever the card source; status 0 with card source 1 gives
        // true; status 0 with card source 0, or no ride at all, gives false.
        if ((dirtyFlags & 0x11L) != 0) {

                // read ride.paymentStatus == 1 ? true : ride.cardPaymentSource == 1
                rideCardPaymentSourceInt1Int0 = ((ridePaymentStatusInt1) ? (true) : (rideCardPaymentSourceInt3));
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            ViewBinding.showHideBackButton(this.toolbarApp, Boolean.valueOf(rideCardPaymentSourceInt1Int0));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
