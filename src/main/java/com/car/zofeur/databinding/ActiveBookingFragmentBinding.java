/*
 * Declares the data-binding base for the R.layout.car_info layout used with ActiveBookingFragment.
 * Four TextViews from the layout are held as final fields. Five bindable variables sit in
 * protected fields for a concrete subclass to set: an adapter, the fragment and three LiveData
 * values. The static inflate and bind methods hand view creation to ViewDataBinding and cast the
 * result to this type.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

import adapter.ActiveBookingAdapter;

import com.car.zofeur.fragment.booking.ActiveBookingFragment;
import com.car.zofeur.R;

public abstract class ActiveBookingFragmentBinding extends ViewDataBinding {

    /**
     * Set once by the constructor and never reassigned, so these references stay valid for the
     * life of the binding.
     */
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView57;
    @NonNull
    public final TextView textView77;
    @Bindable
    protected ActiveBookingAdapter mAdapter;
    /**
     * The LiveData fields are raw types, so nothing here fixes what they hold; code reading
     * getBooking, getCarImages or getUserCar must cast the contents.
     */
    @Bindable
    protected androidx.lifecycle.LiveData mBooking;
    @Bindable
    protected androidx.lifecycle.LiveData mCarImages;
    @Bindable
    protected ActiveBookingFragment mFragment;
    @Bindable
    protected androidx.lifecycle.LiveData mUserCar;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable slots the
     * subclass may register. The four TextViews all share one type, so they must arrive in this
     * order to land in the right fields.
     */
    public ActiveBookingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView122, TextView textView132, TextView textView572, TextView textView772) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView12 = textView122;
        this.textView13 = textView132;
        this.textView57 = textView572;
        this.textView77 = textView772;
    }

    @NonNull
    public static ActiveBookingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl dataBinderMapperImpl = g_2.a;
        return inflate(inflater, root, attachToRoot, (Object) null);
    }

    @Deprecated
    @NonNull
    public static ActiveBookingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.car_info, adds it to root only when attachToRoot is
        // true, and returns the binding created for that layout.
        return (ActiveBookingFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.car_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActiveBookingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl dataBinderMapperImpl = g_2.a;
        return inflate(inflater, (Object) null);
    }

    @Deprecated
    @NonNull
    public static ActiveBookingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the new view tree stands alone, and the
        // caller must add getRoot() to a hierarchy itself.
        return (ActiveBookingFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.car_info, (ViewGroup) null, false, component);
    }

    public static ActiveBookingFragmentBinding bind(@NonNull View view) {
        DataBinderMapperImpl dataBinderMapperImpl = g_2.a;
        return bind(view, (Object) null);
    }

    @Deprecated
    public static ActiveBookingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActiveBookingFragmentBinding) ViewDataBinding.bind(component, view, R.layout.car_info);
    }

    /**
     * Getters read the protected field directly and trigger no rebinding. Each returns null if
     * nothing has been stored.
     */
    @Nullable
    public ActiveBookingAdapter getAdapter() {
        return this.mAdapter;
    }

    public abstract void setAdapter(@Nullable ActiveBookingAdapter activeDetailAdapter);

    @Nullable
    public androidx.lifecycle.LiveData getCarImages() {
        return this.mCarImages;
    }

    public abstract void setCarImages(@Nullable androidx.lifecycle.LiveData observableBoolean);

    @Nullable
    public androidx.lifecycle.LiveData getBooking() {
        return this.mBooking;
    }

    public abstract void setBooking(@Nullable androidx.lifecycle.LiveData journeyBooking);

    @Nullable
    public androidx.lifecycle.LiveData getUserCar() {
        return this.mUserCar;
    }

    public abstract void setUserCar(@Nullable androidx.lifecycle.LiveData observableBoolean);

    @Nullable
    public ActiveBookingFragment getFragment() {
        return this.mFragment;
    }

    public abstract void setFragment(@Nullable ActiveBookingFragment activeDetailFragment);
}
