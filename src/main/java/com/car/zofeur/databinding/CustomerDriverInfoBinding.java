/*
 * Abstract view binding for the fragment_zofeur_info_dialog layout, holding its four text views
 * and one AppSwitchFragment variable whose setter a concrete subclass implements. Every static
 * bind and inflate overload ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * that layout id and casts the result to this class. The shorter overloads only pass a null
 * binding component on to the longer ones.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.dialog.AppSwitchFragment;
import com.car.zofeur.R;

public abstract class CustomerDriverInfoBinding extends ViewDataBinding {
    public final TextView customerApp;

    public final TextView driverApp;

    public final TextView infoText;

    public final TextView infoTextApp;

    /**
     * Returned by getFragment; this class never assigns it, so it stays null until assigned
     * elsewhere.
     */
    protected AppSwitchFragment mFragment;

    /**
     * localFieldCount is handed to ViewDataBinding unchanged; the views are stored as given with
     * no null checks, and being final they stay fixed for the life of the binding.
     */
    public CustomerDriverInfoBinding(Object obj, View view, int localFieldCount, TextView customerApp, TextView driverApp, TextView infoText, TextView infoTextApp) {
        super(obj, view, localFieldCount);
        this.customerApp = customerApp;
        this.driverApp = driverApp;
        this.infoText = infoText;
        this.infoTextApp = infoTextApp;
    }

    public abstract void setFragment(AppSwitchFragment appSwitchFragment);

    public static CustomerDriverInfoBinding bind(View view) {
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.g_2.a;
        return bind(view, (Object) null);
    }

    /**
     * When viewGroup is non-null it supplies layout parameters for the root, and attachToParent
     * decides whether the root is also added to it.
     */
    public static CustomerDriverInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.g_2.a;
        return inflate(layoutInflater, viewGroup, attachToParent, (Object) null);
    }

    @Deprecated
    public static CustomerDriverInfoBinding bind(View view, Object obj) {
        // The cast only holds for a view inflated from fragment_zofeur_info_dialog.
        return (CustomerDriverInfoBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_zofeur_info_dialog);
    }

    @Deprecated
    public static CustomerDriverInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (CustomerDriverInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_zofeur_info_dialog, viewGroup, attachToParent, obj);
    }

    public AppSwitchFragment getFragment() {
        return this.mFragment;
    }

    public static CustomerDriverInfoBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.g_2.a;
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static CustomerDriverInfoBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (CustomerDriverInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_zofeur_info_dialog, (ViewGroup) null, false, obj);
    }
}
