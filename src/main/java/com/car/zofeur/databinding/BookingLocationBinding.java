/*
 * Declares the abstract binding for a layout with a customer location text and a location icon,
 * plus six bound variables: booking and customer LiveData, a BookingUtils and a NavigationUtils
 * helper, a Fragment and a RequestViewModel. The static inflate and bind factories pass the layout
 * id R.layout.video_view to ViewDataBinding and cast the result to this type. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent(). Every setter is abstract, and the
 * getters return the protected m-fields, which nothing in this class assigns.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.car.zofeur.booking_util.BookingUtils;
import com.car.zofeur.fragment.booking.model.RequestViewModel;
import com.car.zofeur.util.NavigationUtils;
import com.car.zofeur.R;

public abstract class BookingLocationBinding extends ViewDataBinding {
    public final TextView customerLocation;
    public final ImageView locationIcon;
    /**
     * Raw LiveData type: the element type of the booking value is not fixed here, so code reading
     * it through getBooking must cast.
     */
    protected LiveData mBooking;
    protected BookingUtils mBookingUtils;
    protected LiveData mCustomer;
    protected Fragment mFragment;
    protected NavigationUtils mNavUtils;
    protected RequestViewModel mViewModel;

    /**
     * Both view references are final and fixed for the binding's lifetime; _localFieldCount sizes
     * the base class's table of observed fields.
     */
    public BookingLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView customerLocation, ImageView locationIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customerLocation = customerLocation;
        this.locationIcon = locationIcon;
    }

    public abstract void setBooking(@Nullable LiveData booking);

    public abstract void setBookingUtils(@Nullable BookingUtils bookingUtils);

    public abstract void setCustomer(@Nullable LiveData customer);

    public abstract void setFragment(@Nullable Fragment fragment);

    public abstract void setNavUtils(@Nullable NavigationUtils navigationUtils);

    public abstract void setViewModel(@Nullable RequestViewModel requestViewModel);

    @Nullable
    public LiveData getBooking() {
        return this.mBooking;
    }

    @Nullable
    public BookingUtils getBookingUtils() {
        return this.mBookingUtils;
    }

    @Nullable
    public LiveData getCustomer() {
        return this.mCustomer;
    }

    @Nullable
    public Fragment getFragment() {
        return this.mFragment;
    }

    @Nullable
    public NavigationUtils getNavUtils() {
        return this.mNavUtils;
    }

    @Nullable
    public RequestViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Inflates with no parent, so the root's layout_width and layout_height are ignored until a
     * parent supplies LayoutParams.
     */
    public static BookingLocationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BookingLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the inflated layout's binding class is BookingLocationBinding or a
     * subclass; any other binding type throws ClassCastException.
     */
    @Deprecated
    public static BookingLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (BookingLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.video_view, root, attachToRoot, component);
    }

    @Deprecated
    public static BookingLocationBinding inflate(LayoutInflater inflater, Object component) {
        return (BookingLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.video_view, null, false, component);
    }

    /**
     * Wraps an already inflated view rather than creating one, using the default binding
     * component.
     */
    public static BookingLocationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookingLocationBinding bind(View view, Object component) {
        return (BookingLocationBinding) bind(component, view, R.layout.video_view);
    }
}
