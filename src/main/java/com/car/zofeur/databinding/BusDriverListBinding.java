/*
 * Binding for the fragment_bus_driver layout that exposes its RecyclerView and toolbar and holds
 * one bindable fragment variable. Every inflate and bind overload reaches ViewDataBinding with
 * that layout id, supplying the default component when none is given. The fragment setter is
 * abstract and left to a concrete subclass.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.R;
import com.car.zofeur.fragment.bus_driver.BusDriverFragment;
import com.car.zofeur.view.CustomToolbar;

public abstract class BusDriverListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView driverList;
    @NonNull
    public final CustomToolbar toolbarApp;
    @Bindable
    protected BusDriverFragment mFragment;

    /**
     * Both view fields are final and set only here, from views the base class has already located.
     */
    public BusDriverListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView driverList, CustomToolbar toolbarApp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.driverList = driverList;
        this.toolbarApp = toolbarApp;
    }

    @NonNull
    public static BusDriverListBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in the overload with a null root and attachToRoot false, so the returned root is
        // not yet attached to any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BusDriverListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BusDriverListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The caller's root and attach flag pass through unchanged to inflateInternal.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bus_driver, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BusDriverListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bus_driver, null, false, component);
    }

    public static BusDriverListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BusDriverListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_bus_driver.
        return (BusDriverListBinding)bind(component, view, R.layout.fragment_bus_driver);
    }

    /**
     * Null until setFragment supplies a fragment.
     */
    @Nullable
    public BusDriverFragment getFragment() {
        return this.mFragment;
    }

    public abstract void setFragment(@Nullable BusDriverFragment fragment);
}
