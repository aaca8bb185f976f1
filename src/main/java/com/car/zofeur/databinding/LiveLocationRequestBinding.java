/*
 * Binds a header row that shows whether a customer's live location is available and lets a click
 * on the row or its heading request one. The customer LiveData drives the pin image and the
 * heading text through dirty bit 0x2. Bit 0x40, set by invalidateAll, also attaches the click
 * listeners and the bottom border. Both listeners carry a source id and return through
 * _internalCallbackOnClick, which reads the navigation helper at click time. Booking, fragment,
 * booking utilities and view model are only stored.
 */
package com.car.zofeur.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.car.zofeur.R;

public final class LiveLocationRequestBinding extends BookingHeaderBinding implements callback.BindingCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views: all three slots come from tags, with the root at 0, the pin
        // image at 1 and the heading at 2.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once and reused; the ids 1 and 2 tell _internalCallbackOnClick which view was
     * clicked.
     */
    private final android.view.View.OnClickListener mCallback199;
    private final android.view.View.OnClickListener mCallback200;

    public LiveLocationRequestBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LiveLocationRequestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messagePin.setTag(null);
        this.notesHeading.setTag(null);
        setRootTag(root);
        // listeners
        mCallback199 = new callback.BindingClickListener(this, 1);
        mCallback200 = new callback.BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the only bit that makes executeBindings attach the listeners and draw
                // the bottom line, and it also matches the 0x42 customer mask.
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
        boolean variableSet = true;
        if (85 == variableId) {
            setNavUtils((com.car.zofeur.util.NavigationUtils) variable);
        }
        else if (43 == variableId) {
            setFragment((androidx.fragment.app.Fragment) variable);
        }
        else if (7 == variableId) {
            setBooking((androidx.lifecycle.LiveData) variable);
        }
        else if (24 == variableId) {
            setCustomer((androidx.lifecycle.LiveData) variable);
        }
        else if (9 == variableId) {
            setBookingUtils((com.car.zofeur.booking_util.BookingUtils) variable);
        }
        else if (138 == variableId) {
            setViewModel((com.car.zofeur.fragment.booking.model.RequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBooking(@Nullable androidx.lifecycle.LiveData Booking) {
        // Only stored: executeBindings never reads mBooking, so no view refresh follows.
        this.mBooking = Booking;
    }
    @Override
    public void setCustomer(@Nullable androidx.lifecycle.LiveData Customer) {
        // Slot 1 matches case 1 of onFieldChange, which sets bit 0x2 whenever the customer
        // LiveData reports a change with field id 0.
        updateLiveDataRegistration(1, Customer);
        this.mCustomer = Customer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setBookingUtils(@Nullable com.car.zofeur.booking_util.BookingUtils utils) {
        this.mBookingUtils = utils;
    }
    @Override
    public void setFragment(@Nullable androidx.fragment.app.Fragment Fragment) {
        this.mFragment = Fragment;
    }
    @Override
    public void setNavUtils(@Nullable com.car.zofeur.util.NavigationUtils NavUtils) {
        // Bit 0x4 is not tested by any mask in executeBindings; the click handlers read mNavUtils
        // when a click happens, so a new helper takes effect on the next click.
        this.mNavUtils = NavUtils;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.car.zofeur.fragment.booking.model.RequestViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBooking((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeCustomer((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBooking(androidx.lifecycle.LiveData Booking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            mDirtyFlags = 0;
        }
        // Defaults to false, so the static pin and the request text are used when there is no
        // customer data.
        boolean androidDataBindingUtilSafeUnboxCustomerGetLiveLocation0 = false;
        androidx.lifecycle.LiveData customer = mCustomer;
        com.car.zofeur.data.BookingCustomer customerGetValue = null;
        java.lang.Boolean customerGetLiveLocation = null;
        android.graphics.drawable.Drawable messagePinDrawable = null;
        java.lang.String notesHeadingText = null;

        if ((dirtyFlags & 0x42L) != 0) {



                // read customer value
                if (customer != null) {
                    customerGetValue = (com.car.zofeur.data.BookingCustomer) customer.getValue();
                }
                // read customer.getLiveLocation()
                if (customerGetValue != null) {
                    customerGetLiveLocation = customerGetValue.getLiveLocation();
                }
                // read android.databinding.ViewDataBinding.safeUnbox(customer.getLiveLocation())
                androidDataBindingUtilSafeUnboxCustomerGetLiveLocation0 = androidx.databinding.ViewDataBinding.safeUnbox(customerGetLiveLocation);
            if((dirtyFlags & 0x42L) != 0) {
                if(androidDataBindingUtilSafeUnboxCustomerGetLiveLocation0) {
                        dirtyFlags |= 0x500L;
                }
                else {
                        dirtyFlags |= 0x280L;
                }
            }

                messagePinDrawable = AppCompatResources.getDrawable(messagePin.getContext(), androidDataBindingUtilSafeUnboxCustomerGetLiveLocation0 ? R.drawable.ic_pin_live : R.drawable.ic_pin_static);
                notesHeadingText = androidDataBindingUtilSafeUnboxCustomerGetLiveLocation0 ? "View Live Location" : "Request Live Location";
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.messagePin.setImageDrawable(messagePinDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesHeading, notesHeadingText);
        }
        // Runs only on a full refresh, so the border and the listeners are set once rather than on
        // every customer change; the border width comes from the border_width dimension.
        if ((dirtyFlags & 0x40L) != 0) {

            com.car.zofeur.data_binding.ViewBinding.bottomLine(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.border_width));
            this.mboundView0.setOnClickListener(mCallback199);
            this.notesHeading.setOnClickListener(mCallback200);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // navUtils
                com.car.zofeur.util.NavigationUtils navUtils = mNavUtils;
                // navUtils != null
                boolean navUtilsJavaLangObjectNull = false;



                // A click before setNavUtils, or after it was set to null, does nothing.
                navUtilsJavaLangObjectNull = (navUtils) != (null);
                if (navUtilsJavaLangObjectNull) {


                    navUtils.locationRequest();
                }
                break;
            }
            case 2: {
                // navUtils
                com.car.zofeur.util.NavigationUtils navUtils = mNavUtils;
                // navUtils != null
                boolean navUtilsJavaLangObjectNull = false;



                navUtilsJavaLangObjectNull = (navUtils) != (null);
                if (navUtilsJavaLangObjectNull) {


                    navUtils.locationRequest();
                }
                break;
            }
        }
    }
}
