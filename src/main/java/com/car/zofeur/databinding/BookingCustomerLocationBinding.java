/*
 * Holds typed references to three views of the fragment_booking_customer_location layout and the
 * bindable variables its expressions read. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, using the default binding component
 * unless one is passed in. The getters return the stored protected fields. The setters are
 * abstract, so how a value is stored and when the views rebind is left to a concrete subclass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.R;
import com.car.zofeur.booking_util.BookingUtils;
import com.car.zofeur.fragment.booking.BookingCustomerLocationFragment;
import com.car.zofeur.fragment.booking.model.RequestViewModel;
import com.car.zofeur.map.CustomerBookingMapUtil;
import com.car.zofeur.view.CustomToolbar;

import java.util.Map;

public abstract class BookingCustomerLocationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView directionIcon;
    @NonNull
    public final TextView findAddressText;
    @NonNull
    public final CustomToolbar toolbarApp;
    /**
     * Raw LiveData with no type argument, so values read from it are plain Object; the same holds
     * for mBtnEnable and mPdDetail.
     */
    @Bindable
    protected androidx.lifecycle.LiveData mBooking;
    @Bindable
    protected BookingUtils mBookingUtil;
    /**
     * MutableLiveData, unlike the other two observable fields, lets whoever obtains it through
     * getBtnEnable() post new values as well as observe them.
     */
    @Bindable
    protected androidx.lifecycle.MutableLiveData mBtnEnable;
    @Bindable
    protected BookingCustomerLocationFragment mFragment;
    @Bindable
    protected CustomerBookingMapUtil mMapUtils;
    @Bindable
    protected RequestViewModel mModel;
    @Bindable
    protected androidx.lifecycle.LiveData mPdDetail;
    /**
     * A plain Map is not observable, so editing its entries does not by itself notify the binding.
     */
    @Bindable
    protected Map<String, String> mRideTags;

    /**
     * The view arguments are views already located in the inflated layout; _localFieldCount is
     * passed straight to the base class, which uses it to size its tracking of observable fields.
     */
    public BookingCustomerLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView directionIcon, TextView findAddressText, CustomToolbar toolbarApp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.directionIcon = directionIcon;
        this.findAddressText = findAddressText;
        this.toolbarApp = toolbarApp;
    }

    @NonNull
    public static BookingCustomerLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which passes a null root and attachToRoot false, so
        // the caller must add the returned root view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookingCustomerLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BookingCustomerLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated tree is added to root;
        // otherwise root only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_booking_customer_location, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BookingCustomerLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_booking_customer_location, null, false, component);
    }

    public static BookingCustomerLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookingCustomerLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated; the cast assumes that view came from
        // fragment_booking_customer_location.
        return (BookingCustomerLocationBinding)bind(component, view, R.layout.fragment_booking_customer_location);
    }

    /**
     * Returns null until setBooking has been called; the other getters behave the same way for
     * their own fields.
     */
    @Nullable
    public androidx.lifecycle.LiveData getBooking() {
        return this.mBooking;
    }

    /**
     * Abstract, so storing the value and scheduling a rebind happen in the concrete subclass.
     */
    public abstract void setBooking(@Nullable androidx.lifecycle.LiveData booking);

    @Nullable
    public BookingUtils getBookingUtil() {
        return this.mBookingUtil;
    }

    public abstract void setBookingUtil(@Nullable BookingUtils bookingUtil);

    @Nullable
    public androidx.lifecycle.MutableLiveData getBtnEnable() {
        return this.mBtnEnable;
    }

    public abstract void setBtnEnable(@Nullable androidx.lifecycle.MutableLiveData btnEnable);

    @Nullable
    public BookingCustomerLocationFragment getFragment() {
        return this.mFragment;
    }

    public abstract void setFragment(@Nullable BookingCustomerLocationFragment fragment);

    @Nullable
    public CustomerBookingMapUtil getMapUtils() {
        return this.mMapUtils;
    }

    public abstract void setMapUtils(@Nullable CustomerBookingMapUtil mapUtils);

    @Nullable
    public RequestViewModel getModel() {
        return this.mModel;
    }

    public abstract void setModel(@Nullable RequestViewModel model);

    @Nullable
    public androidx.lifecycle.LiveData getPdDetail() {
        return this.mPdDetail;
    }

    public abstract void setPdDetail(@Nullable androidx.lifecycle.LiveData pdDetail);

    @Nullable
    public Map<String, String> getRideTags() {
        return this.mRideTags;
    }

    public abstract void setRideTags(@Nullable Map<String, String> rideTags);
}
