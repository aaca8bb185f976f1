/*
 * Binding for the fragment_heat_map layout, with one view reference (the toolbar) and one bindable
 * HeatMapFragment variable. Inflate and bind overloads supply the default component when none is
 * given and reach ViewDataBinding with that layout id. setFragment is abstract.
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

import com.car.zofeur.R;
import com.car.zofeur.fragment.help.HeatMapFragment;
import com.car.zofeur.view.CustomToolbar;

public abstract class HeatMapBinding extends ViewDataBinding {
    @NonNull
    public final CustomToolbar toolbarApp;
    @Bindable
    protected HeatMapFragment mFragment;

    /**
     * Only toolbarApp is kept as a view field; _localFieldCount goes straight to the base class.
     */
    public HeatMapBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomToolbar toolbarApp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarApp = toolbarApp;
    }

    @NonNull
    public static HeatMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeatMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attach flag and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeatMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_heat_map, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static HeatMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and no attach, so the returned binding's root view still has to be placed in a
        // hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_heat_map, null, false, component);
    }

    public static HeatMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeatMapBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from fragment_heat_map.
        return (HeatMapBinding)bind(component, view, R.layout.fragment_heat_map);
    }

    @Nullable
    public HeatMapFragment getFragment() {
        // Null until setFragment has been called.
        return this.mFragment;
    }

    public abstract void setFragment(@Nullable HeatMapFragment fragment);
}
