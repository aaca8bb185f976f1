/*
 * Declares the binding surface for the car_interior_sketch layout, which exposes one
 * CarSketchImage for the front windshield and a nested CarSketchBinding for an included part. It
 * has no bindable variables, so a binding only gives typed access to these two members. Every
 * static inflate and bind method passes that layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and casts the result to this type.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.view.CarSketchImage;
import com.car.zofeur.R;

public abstract class WindshieldBinding extends ViewDataBinding {

    @NonNull
    public final CarSketchImage frontWindshield;
    /**
     * part1 is itself a binding, so the views and variables of the included part are reached
     * through it rather than through this class.
     */
    @NonNull
    public final CarSketchBinding part1;

    public WindshieldBinding(Object _bindingComponent, View _root, int _localFieldCount, CarSketchImage frontWindshield, CarSketchBinding part1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frontWindshield = frontWindshield;
        this.part1 = part1;
    }

    @NonNull
    public static WindshieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // touching the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = null;
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static WindshieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException unless car_interior_sketch is mapped to a subclass of
        // WindshieldBinding.
        return (WindshieldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.car_interior_sketch, root, attachToRoot, component);
    }

    @NonNull
    public static WindshieldBinding inflate(@NonNull LayoutInflater inflater) {
        // touching the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = null;
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static WindshieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (WindshieldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.car_interior_sketch, null, false, component);
    }

    @NonNull
    public static WindshieldBinding bind(@NonNull View view) {
        // touching the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = null;
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static WindshieldBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a car_interior_sketch layout; the single-argument overload
        // passes a null component here.
        return (WindshieldBinding) ViewDataBinding.bind(component, view, R.layout.car_interior_sketch);
    }
}
