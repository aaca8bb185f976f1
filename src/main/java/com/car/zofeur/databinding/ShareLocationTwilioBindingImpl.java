/*
 * Binds a location row to a customer LiveData. Whether the customer's live location is on chooses
 * the row text, the pin icon and the background drawable, and it also decides whether the root is
 * enabled. A click on the root calls navUtils.locationRequest(). setCustomer registers its
 * LiveData at local field 1, so value changes come back through onFieldChange and set bit 0x2.
 * setFragment, setBooking, setBookingUtils and setViewModel only store their value and request no
 * rebind. executeBindings reads the customer when bit 0x2 or 0x40 is set, and attaches the click
 * listener only on 0x40, which invalidateAll sets.
 */
package com.car.zofeur.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.BindingClickListener;
import callback.BindingCallbackListener;

import com.car.zofeur.booking_util.BookingUtils;
import com.car.zofeur.data.BookingCustomer;
import com.car.zofeur.fragment.booking.model.RequestViewModel;
import com.car.zofeur.util.NavigationUtils;
import com.car.zofeur.R;

public final class ShareLocationTwilioBindingImpl extends RequestLocationBinding implements BindingCallbackListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x40 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ShareLocationTwilioBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout, 1 the location icon and 2 the customer text view, in
        // the order the superclass takes them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ShareLocationTwilioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, matching the onFieldChange cases: 0 for booking and 1 for
        // customer.
        super(bindingComponent, root, 2
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
        );
        this.customerLocation.setTag(null);
        this.locationIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback84 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 falls inside mask 0x42, so a full invalidation both rebuilds the text, icon and
            // background and re-attaches the listener.
            mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Known ids go to their setters and any other id returns false.
        if (85 == variableId) {
            setNavUtils((NavigationUtils) variable);
        } else if (43 == variableId) {
            setFragment((androidx.fragment.app.Fragment) variable);
        } else if (7 == variableId) {
            setBooking((LiveData) variable);
        } else if (9 == variableId) {
            setBookingUtils((BookingUtils) variable);
        } else if (24 == variableId) {
            setCustomer((LiveData) variable);
        } else if (138 == variableId) {
            setViewModel((RequestViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNavUtils(NavigationUtils NavUtils) {
        this.mNavUtils = NavUtils;
        synchronized (this) {
            // Bit 0x4 is tested by no mask in executeBindings; navUtils is read only when the row
            // is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setFragment(androidx.fragment.app.Fragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    public void setBooking(LiveData Booking) {
        // Stored without a call to updateLiveDataRegistration, so this setter does not observe the
        // booking, and no view in executeBindings reads it.
        this.mBooking = Booking;
    }

    @Override
    public void setBookingUtils(BookingUtils BookingUtils) {
        this.mBookingUtils = BookingUtils;
    }

    @Override
    public void setCustomer(LiveData Customer) {
        // Registering before the field is stored moves the observer at local field 1 from the
        // previous LiveData to this one; a null argument leaves no LiveData observed there.
        updateLiveDataRegistration(1, Customer);
        this.mCustomer = Customer;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setViewModel(RequestViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to the registration call, so slot 1 means a customer
        // change; unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeBooking((LiveData) object, fieldId);
            case 1:
                return onChangeCustomer((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBooking(LiveData Booking, int fieldId) {
        // Only field id 0, the LiveData value itself, marks the binding dirty; other ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 is in no mask below, so a booking change causes no view update.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCustomer(LiveData Customer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final LiveData customer = mCustomer;
        java.lang.String customerLocationCustomerLiveLocationJavaLangStringViewViewGetContextDrawablePaddingTopCustomerLiveLocationView = null;
        boolean customerGetLiveLocation = false;
        boolean customerLiveLocation = false;
        java.lang.Boolean customerGetLiveLocation1 = null;
        Drawable locationIconGetContextDrawable2131231164LocationIconView = null;
        Drawable customerLocationGetDrawableCustomerLiveLocationView2131231288CustomerLocation = null;

        // 0x42 combines the customer bit 0x2 and the full-invalidation bit 0x40.
        if ((dirtyFlags & 0x42L) != 0) {
            BookingCustomer customerGetLiveLocation2 = null;
            if (customer != null) {
                // A null LiveData or a null value leaves customerGetLiveLocation1 null.
                customerGetLiveLocation2 = (BookingCustomer) customer.getValue();
            }
            if (customerGetLiveLocation2 != null) {
                customerGetLiveLocation1 = customerGetLiveLocation2.getLiveLocation();
            }

            // safeUnbox turns null into false, so missing customer data shows the stopped state.
            customerLiveLocation = ViewDataBinding.safeUnbox(customerGetLiveLocation1);
            if ((dirtyFlags & 0x42L) != 0) {
                if (customerLiveLocation) {
                    dirtyFlags |= 0x1500L;
                } else {
                    dirtyFlags |= 0xa80L;
                }
            }

            // For example, with liveLocation true the row gets the "View Live Location" text,
            // ic_pin_live, bg_live_location_on and is enabled; with false it gets the stopped
            // text, ic_pin_static and bg_live_location_off and is disabled.
            customerLocationCustomerLiveLocationJavaLangStringViewViewGetContextDrawablePaddingTopCustomerLiveLocationView = ((customerLiveLocation) ? "View Live Location" : "Location sharing has been stopped");
            // Each drawable is loaded from the context of the view it will be set on.
            locationIconGetContextDrawable2131231164LocationIconView = AppCompatResources.getDrawable(locationIcon.getContext(), ((customerLiveLocation) ? R.drawable.ic_pin_live : R.drawable.ic_pin_static));
            customerGetLiveLocation = customerLiveLocation;
            customerLocationGetDrawableCustomerLiveLocationView2131231288CustomerLocation = AppCompatResources.getDrawable(mboundView0.getContext(), ((customerLiveLocation) ? R.drawable.bg_live_location_on : R.drawable.bg_live_location_off));
        }
        // batch finished
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.customerLocation, customerLocationCustomerLiveLocationJavaLangStringViewViewGetContextDrawablePaddingTopCustomerLiveLocationView);
            this.locationIcon.setImageDrawable(locationIconGetContextDrawable2131231164LocationIconView);
            // A disabled view does not deliver clicks, so locationRequest can only be reached
            // while sharing is live.
            this.mboundView0.setEnabled(customerGetLiveLocation);
            this.mboundView0.setBackground(customerLocationGetDrawableCustomerLiveLocationView2131231288CustomerLocation);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on a full invalidation, because the listener object never changes.
            this.mboundView0.setOnClickListener(mCallback84);
        }
    }

    // callback impls
    private final android.view.View.OnClickListener mCallback84;

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.car.zofeur.util.NavigationUtils navUtils = mNavUtils;
        // If navUtils is null, the click is ignored.
        if (navUtils != null) {
            navUtils.locationRequest();
        }
    }
}
