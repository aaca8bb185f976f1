/*
 * Abstract data-binding base for the booking_header layout: it holds the two views that have ids
 * (messagePin and notesHeading) and six bindable variables, which the concrete binding subclass
 * sets through the abstract setters. Every bind and inflate overload ends in ViewDataBinding.bind
 * or ViewDataBinding.inflateInternal with R.layout.booking_header. The overloads without an Object
 * argument pass null as the binding component. The getters only read back the protected fields, so
 * they stay null until the matching setter has run.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.R;
import com.car.zofeur.booking_util.BookingUtils;
import com.car.zofeur.fragment.booking.model.RequestViewModel;
import com.car.zofeur.util.NavigationUtils;

public abstract class BookingHeaderBinding extends ViewDataBinding {

    @Bindable
    protected androidx.lifecycle.LiveData mBooking;

    @Bindable
    protected BookingUtils mBookingUtils;

    @Bindable
    protected androidx.lifecycle.LiveData mCustomer;

    @Bindable
    protected androidx.fragment.app.Fragment mFragment;

    @Bindable
    protected NavigationUtils mNavUtils;

    @Bindable
    protected RequestViewModel mViewModel;
    public final ImageView messagePin;
    public final TextView notesHeading;

    /**
     * Each setter is implemented by the concrete binding, and the getters below read the field
     * that it fills.
     */
    public abstract void setBooking(androidx.lifecycle.LiveData booking);

    public abstract void setBookingUtils(BookingUtils bookingUtils);

    public abstract void setCustomer(androidx.lifecycle.LiveData customer);

    public abstract void setFragment(androidx.fragment.app.Fragment fragment);

    public abstract void setNavUtils(NavigationUtils navigationUtils);

    public abstract void setViewModel(RequestViewModel requestViewModel);

    @Deprecated
    public static BookingHeaderBinding bind(View view, Object obj) {
        // The cast only succeeds when the view was inflated from R.layout.booking_header; for any
        // other layout, the library returns a different binding type.
        return (BookingHeaderBinding) ViewDataBinding.bind(obj, view, R.layout.booking_header);
    }

    public static BookingHeaderBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        // Passing null as the component selects the default binding component.
        return bind(view, (Object) null);
    }

    /**
     * z tells the inflater whether to attach the new root to viewGroup, with the same meaning as
     * in LayoutInflater.inflate.
     */
    public static BookingHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        return inflate(layoutInflater, viewGroup, z, (Object) null);
    }

    @Deprecated
    public static BookingHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (BookingHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.booking_header, viewGroup, z, obj);
    }

    public static BookingHeaderBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static BookingHeaderBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With no parent and attach false, the inflated root is returned without being added to
        // any view group.
        return (BookingHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.booking_header, (ViewGroup) null, false, obj);
    }

    public BookingHeaderBinding(Object obj, View view, int i, ImageView imageView, TextView textView) {
        // i is the number of observable local fields that the subclass tracks, and the superclass
        // needs it to size its listener storage.
        super(obj, view, i);
        this.messagePin = imageView;
        this.notesHeading = textView;
    }

    /**
     * Returns whatever setBooking last stored, or null before the first call.
     */
    public androidx.lifecycle.LiveData getBooking() {
        return this.mBooking;
    }

    public BookingUtils getBookingUtils() {
        return this.mBookingUtils;
    }

    public androidx.lifecycle.LiveData getCustomer() {
        return this.mCustomer;
    }

    public androidx.fragment.app.Fragment getFragment() {
        return this.mFragment;
    }

    public NavigationUtils getNavUtils() {
        return this.mNavUtils;
    }

    public RequestViewModel getViewModel() {
        return this.mViewModel;
    }
}
