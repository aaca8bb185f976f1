/*
 * Declares the binding surface for the share_location_twilio layout: a TextView for the customer
 * location, an ImageView icon and six bindable variables. Two of those, booking and customer, are
 * raw LiveData holders, so the layout expressions rather than this class decide what element type
 * they carry. The others are helper objects, a generic fragment and a request view model.
 * Instances come only from the static factories, which inflate or bind that layout and cast the
 * result, while the abstract setters leave storing and refreshing to a subclass.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.booking_util.BookingUtils;
import com.car.zofeur.fragment.booking.model.RequestViewModel;
import com.car.zofeur.util.NavigationUtils;
import com.car.zofeur.R;

public abstract class RequestLocationBinding extends ViewDataBinding {

    @NonNull
    public final TextView customerLocation;
    @NonNull
    public final ImageView locationIcon;
    /**
     * Raw LiveData type: a holder of any value type can be passed in, and nothing here checks it
     * before the layout reads it.
     */
    @Bindable
    protected androidx.lifecycle.LiveData mBooking;
    @Bindable
    protected BookingUtils mBookingUtils;
    @Bindable
    protected androidx.lifecycle.LiveData mCustomer;
    /**
     * Typed as the base Fragment, so setFragment accepts any fragment rather than one specific
     * screen.
     */
    @Bindable
    protected androidx.fragment.app.Fragment mFragment;
    @Bindable
    protected NavigationUtils mNavUtils;
    @Bindable
    protected RequestViewModel mViewModel;

    /**
     * The local field count reserves observable slots in the base class; the two views are taken
     * as already located in the inflated layout.
     */
    public RequestLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView customerLocation, ImageView locationIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customerLocation = customerLocation;
        this.locationIcon = locationIcon;
    }

    @NonNull
    public static RequestLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // touching the mapper makes sure DataBindingUtil is initialized
        Object mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static RequestLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast to RequestLocationBinding throws ClassCastException if share_location_twilio is
        // mapped to a different binding class.
        return (RequestLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.share_location_twilio, root, attachToRoot, component);
    }

    @NonNull
    public static RequestLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // touching the mapper makes sure DataBindingUtil is initialized
        Object mapper = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent, so the returned view is unattached and must be added by the
        // caller.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static RequestLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RequestLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.share_location_twilio, null, false, component);
    }

    @NonNull
    public static RequestLocationBinding bind(@NonNull View view) {
        // touching the mapper makes sure DataBindingUtil is initialized
        Object mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static RequestLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses an existing view, which must be the root of share_location_twilio, rather than
        // inflating a new one.
        return (RequestLocationBinding) ViewDataBinding.bind(component, view, R.layout.share_location_twilio);
    }

    public abstract void setBooking(@Nullable androidx.lifecycle.LiveData Booking);

    public abstract void setBookingUtils(@Nullable BookingUtils BookingUtils);

    public abstract void setCustomer(@Nullable androidx.lifecycle.LiveData Customer);

    public abstract void setFragment(@Nullable androidx.fragment.app.Fragment Fragment);

    public abstract void setNavUtils(@Nullable NavigationUtils NavUtils);

    public abstract void setViewModel(@Nullable RequestViewModel Model);

    /**
     * Returns the holder that was last stored, not its current value; callers call getValue on it
     * themselves.
     */
    @Nullable
    public androidx.lifecycle.LiveData getBooking() {
        return mBooking;
    }

    @Nullable
    public BookingUtils getBookingUtils() {
        return mBookingUtils;
    }

    @Nullable
    public androidx.lifecycle.LiveData getCustomer() {
        return mCustomer;
    }

    @Nullable
    public androidx.fragment.app.Fragment getFragment() {
        return mFragment;
    }

    @Nullable
    public NavigationUtils getNavUtils() {
        return mNavUtils;
    }

    @Nullable
    public RequestViewModel getViewModel() {
        return mViewModel;
    }
}
