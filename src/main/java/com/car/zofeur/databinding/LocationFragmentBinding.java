/*
 * Binds the location_message layout to two variables, a RideInfoFragment and a LiveData location,
 * and exposes four of its text views as final fields. Callers get an instance only through the
 * inflate or bind overloads, which cast what ViewDataBinding produces for that layout. A concrete
 * subclass implements both setters. The getters return the last stored value, or null before any
 * set.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.booking.ui.RideInfoFragment;

/**
 * Abstract because the setters depend on the layout's expressions, so a generated subclass
 * supplies them.
 */
public abstract class LocationFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView43;
    @NonNull
    public final TextView textView44;
    @NonNull
    public final TextView textView45;
    @NonNull
    public final TextView textView71;

    /**
     * Protected so the subclass setters can assign it. The getter below just reads it back.
     */
    @Bindable
    protected RideInfoFragment mFragment;
    /**
     * Raw LiveData type, so nothing here checks what the location value holds.
     */
    @Bindable
    protected androidx.lifecycle.LiveData mLocation;

    /**
     * The view arguments are the views already found in __root. __localFieldCount goes unchanged
     * to ViewDataBinding.
     */
    public LocationFragmentBinding(Object __dataBindingComponent, View __root, int __localFieldCount
            , TextView textView43
            , TextView textView44
            , TextView textView45
            , TextView textView71
            ) {
        super(__dataBindingComponent, __root, __localFieldCount);
        this.textView43 = textView43;
        this.textView44 = textView44;
        this.textView45 = textView45;
        this.textView71 = textView71;
    }

    /**
     * Implemented by the subclass, which stores the value in mFragment.
     */
    public abstract void setFragment(@Nullable RideInfoFragment Fragment);
    @Nullable
    public RideInfoFragment getFragment() {
        return mFragment;
    }

    public abstract void setLocation(@Nullable androidx.lifecycle.LiveData Location);
    @Nullable
    public androidx.lifecycle.LiveData getLocation() {
        return mLocation;
    }

    @NonNull
    public static LocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Every inflate and bind overload works against R.layout.location_message. The
        // non-deprecated ones pass DataBindingUtil's default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LocationFragmentBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object bindingComponent) {
        // A null root and false attachToRoot leave the inflated view detached, so the caller must
        // add it to a parent.
        return (LocationFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.car.zofeur.R.layout.location_message, null, false, bindingComponent);
    }

    @NonNull
    public static LocationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LocationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the view is added to root. With false, root only guides layout
        // parameters.
        return (LocationFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.car.zofeur.R.layout.location_message, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static LocationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from location_message.
        return (LocationFragmentBinding) ViewDataBinding.bind(component, view, com.car.zofeur.R.layout.location_message);
    }
    public static LocationFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
