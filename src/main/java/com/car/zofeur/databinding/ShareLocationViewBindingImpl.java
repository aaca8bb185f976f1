/*
 * Binds a location row to a customer LiveData. When the customer's live location is on, the row
 * shows "View Live Location", the live pin and the "on" background; otherwise it shows "Request
 * Live Location", the static pin and the "off" background. The root is never disabled, so a click
 * reaches navUtils.locationRequest() in both states. setCustomer observes its LiveData at local
 * field 1 and setNavUtils sets bit 0x4. The other four setters only store their value.
 * executeBindings refreshes the row on bits 0x2 or 0x40, and re-attaches the listener only on
 * 0x40.
 */
package com.car.zofeur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.BindingCallbackListener;
import androidx.appcompat.content.res.AppCompatResources;
import callback.BindingClickListener;

import com.car.zofeur.booking_util.BookingUtils;
import com.car.zofeur.fragment.booking.model.RequestViewModel;
import com.car.zofeur.util.NavigationUtils;
import com.car.zofeur.R;

public final class ShareLocationViewBindingImpl extends com.car.zofeur.databinding.CustomerLocationBinding implements BindingCallbackListener {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback144;

    public ShareLocationViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root layout at 0, icon at 1, text view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ShareLocationViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observed local fields, booking at 0 and customer at 1, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // The mapping tags on the views are cleared once each view is held in a field.
        this.customerLocation.setTag(null);
        this.locationIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 sends root clicks to _internalCallbackOnClick.
        mCallback144 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x40, which mask 0x42 also covers, so one pass
                // rebinds everything.
                mDirtyFlags = 0x40L;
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
        // The variable id decides which setter runs; an unknown id returns false without touching
        // any field.
        if (85 == variableId) {
            setNavUtils((NavigationUtils) variable);
        }
        else if (43 == variableId) {
            setFragment((androidx.fragment.app.Fragment) variable);
        }
        else if (7 == variableId) {
            setBooking((androidx.lifecycle.LiveData) variable);
        }
        else if (9 == variableId) {
            setBookingUtils((BookingUtils) variable);
        }
        else if (24 == variableId) {
            setCustomer((androidx.lifecycle.LiveData) variable);
        }
        else if (138 == variableId) {
            setViewModel((RequestViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setNavUtils(@Nullable NavigationUtils NavUtils) {
        this.mNavUtils = NavUtils;
        synchronized(this) {
            // 0x4 is tested by no mask, so a new navUtils changes no view and is picked up at the
            // next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable androidx.fragment.app.Fragment Fragment) {
        // Stored only: no dirty bit and no rebind, because no binding expression reads the
        // fragment.
        this.mFragment = Fragment;
    }

    @Override
    public void setBooking(@Nullable androidx.lifecycle.LiveData Booking) {
        // The booking is stored without being registered, and no view below depends on it.
        this.mBooking = Booking;
    }

    @Override
    public void setBookingUtils(@Nullable BookingUtils BookingUtils) {
        this.mBookingUtils = BookingUtils;
    }

    @Override
    public void setCustomer(@Nullable androidx.lifecycle.LiveData Customer) {
        // Swaps the observer at local field 1 to the new LiveData before storing it, so later
        // value changes mark bit 0x2 through onChangeCustomer.
        updateLiveDataRegistration(1, Customer);
        this.mCustomer = Customer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable RequestViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is booking and slot 1 is customer; other slots report no change.
                return onChangeBooking((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeCustomer((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBooking(androidx.lifecycle.LiveData Booking, int fieldId) {
        // Field id 0 is a change of the LiveData value; only that marks the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 matches no mask in executeBindings, so this returns true without
                    // changing any view.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomer(androidx.lifecycle.LiveData Customer, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared under the lock before binding, so changes arriving mid-pass set
            // new bits for another pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData customer = mCustomer;
        java.lang.String roomBoardLiveLocation1RoomBooking = null;
        android.graphics.drawable.Drawable locationIconImageViewAndroidDrawableRoomBooking = null;
        com.car.zofeur.data.BookingCustomer customerGetValue = null;
        android.graphics.drawable.Drawable mboundView0AndroidDrawableRoomBooking = null;
        boolean CustomerGetValueLiveLocationRoomBooking = false;

        // Runs when the customer changed (0x2) or on a full invalidation (0x40).
        if ((dirtyFlags & 0x42L) != 0) {


                // A null LiveData leaves customerGetValue null.
                if (customer != null) {
                    // read Customer.getValue()
                    customerGetValue = (com.car.zofeur.data.BookingCustomer) customer.getValue();
                }


                // A null value, or a null liveLocation through safeUnbox, leaves the flag false,
                // which selects the "Request" state.
                if (customerGetValue != null) {
                    // read Customer.getValue().liveLocation
                    CustomerGetValueLiveLocationRoomBooking = androidx.databinding.ViewDataBinding.safeUnbox(customerGetValue.getLiveLocation());
                }
            if((dirtyFlags & 0x42L) != 0) {
                if(CustomerGetValueLiveLocationRoomBooking) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x42L) != 0) {
                if(CustomerGetValueLiveLocationRoomBooking) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x42L) != 0) {
                if(CustomerGetValueLiveLocationRoomBooking) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


            // For example, with the flag true this resolves ic_pin_live against the icon's
            // context; with false it resolves ic_pin_static.
            locationIconImageViewAndroidDrawableRoomBooking = AppCompatResources.getDrawable(locationIcon.getContext(), (CustomerGetValueLiveLocationRoomBooking) ? (R.drawable.ic_pin_live) : (R.drawable.ic_pin_static));


            mboundView0AndroidDrawableRoomBooking = AppCompatResources.getDrawable(mboundView0.getContext(), (CustomerGetValueLiveLocationRoomBooking) ? (R.drawable.bg_live_location_on) : (R.drawable.bg_live_location_off));


                // The text, icon and background all come from the same flag, so they always switch
                // together.
                roomBoardLiveLocation1RoomBooking = ((CustomerGetValueLiveLocationRoomBooking) ? ("View Live Location") : ("Request Live Location"));
        }
        // batch finished
        if ((dirtyFlags & 0x42L) != 0) {

            // All three views are written in one block, so they update in the same pass.
            TextViewBindingAdapter.setText(this.customerLocation, roomBoardLiveLocation1RoomBooking);
            this.locationIcon.setImageDrawable(locationIconImageViewAndroidDrawableRoomBooking);
            this.mboundView0.setBackground(mboundView0AndroidDrawableRoomBooking);
        }
        // The listener never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setOnClickListener(mCallback144);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // navUtils
        com.car.zofeur.util.NavigationUtils navUtils = mNavUtils;


        // navUtils != null
        boolean navUtilsJavaLangObjectNull = false;



        // navUtils is read once into a local, so a setter call from another thread cannot null it
        // between this check and the call.
        navUtilsJavaLangObjectNull = (navUtils) != (null);
        // batch finished
        if (navUtilsJavaLangObjectNull) {

            navUtils.locationRequest();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
