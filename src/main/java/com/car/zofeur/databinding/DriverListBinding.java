/*
 * Abstract view binding for the driver_list layout, exposing its RecyclerView and two text views.
 * It declares three variables: a DriverListFragment, a LiveData and a MutableLiveData, whose
 * setters are left to a concrete subclass. The getters only return the protected fields, which are
 * null until assigned. Every bind or inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with driver_list and casts the result to this class.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.ui.DriverListFragment;
import com.car.zofeur.R;

public abstract class DriverListBinding extends ViewDataBinding {
    public final RecyclerView driverList;
    public final TextView submitReason;

    public final TextView textView35;

    protected DriverListFragment mFragment;

    /**
     * Raw LiveData type, so a value read through getLocation carries no element type and callers
     * must cast it.
     */
    protected androidx.lifecycle.LiveData mLocation;

    /**
     * Also raw, but mutable, so any holder reached through getSelctedPD can set a new value as
     * well as observe it.
     */
    protected androidx.lifecycle.MutableLiveData mSelctedPD;

    /**
     * The three views are stored exactly as passed; localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    public DriverListBinding(Object obj, View view, int localFieldCount, RecyclerView driverList, TextView submitReason, TextView textView35) {
        super(obj, view, localFieldCount);
        this.driverList = driverList;
        this.submitReason = submitReason;
        this.textView35 = textView35;
    }

    public abstract void setFragment(DriverListFragment driverListFragment);

    public abstract void setLocation(androidx.lifecycle.LiveData location);

    public abstract void setSelctedPD(androidx.lifecycle.MutableLiveData selectedPD);

    public static DriverListBinding bind(View view) {
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.g_2.a;
        return bind(view, (Object) null);
    }

    /**
     * attachToParent true adds the inflated root to viewGroup; false only uses viewGroup, if
     * non-null, for its layout parameters.
     */
    public static DriverListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.g_2.a;
        return inflate(layoutInflater, viewGroup, attachToParent, (Object) null);
    }

    @Deprecated
    public static DriverListBinding bind(View view, Object obj) {
        // Casting only succeeds when the view came from the driver_list layout.
        return (DriverListBinding) ViewDataBinding.bind(obj, view, R.layout.driver_list);
    }

    @Deprecated
    public static DriverListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (DriverListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.driver_list, viewGroup, attachToParent, obj);
    }

    public DriverListFragment getFragment() {
        return this.mFragment;
    }

    public androidx.lifecycle.LiveData getLocation() {
        return this.mLocation;
    }

    public androidx.lifecycle.MutableLiveData getSelctedPD() {
        return this.mSelctedPD;
    }

    /**
     * Inflates without a parent, so the root is detached and gets no layout parameters from a
     * container.
     */
    public static DriverListBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.g_2.a;
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static DriverListBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (DriverListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.driver_list, (ViewGroup) null, false, obj);
    }
}
