/*
 * Provides a binding for the car_interior_dashboard layout that exposes no views and no variables,
 * so it mainly gives a typed handle on the inflated root. Inflate overloads go through
 * ViewDataBinding.inflateInternal and bind overloads through the base bind call. The short forms
 * pass a null binding component.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.car.zofeur.R;

public abstract class PlainLayoutBinding extends ViewDataBinding {
    /**
     * With no fields of its own, construction only forwards to ViewDataBinding.
     */
    public PlainLayoutBinding(Object _bindingComponent, View _root,
                                 int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PlainLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot only takes effect when root is non-null.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static PlainLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PlainLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.car_interior_dashboard, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PlainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static PlainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The root is created without a parent and must be added to a hierarchy by the caller.
        return (PlainLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.car_interior_dashboard, null, false, bindingComponent);
    }

    public static PlainLayoutBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @Deprecated
    public static PlainLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on view being the root of a car_interior_dashboard layout.
        return (PlainLayoutBinding) bind(bindingComponent, view, R.layout.car_interior_dashboard);
    }
}
