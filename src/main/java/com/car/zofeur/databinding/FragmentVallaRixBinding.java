/*
 * Declares the typed view references and the bound variables for the manual_booking_service
 * layout, and leaves each variable setter abstract for an implementing subclass. The constructor
 * stores the eleven views it is given, and each getter returns the protected field that the
 * implementing setter is expected to assign. The static inflate and bind methods build or attach a
 * binding through ViewDataBinding and cast the result to this type.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

public abstract class FragmentVallaRixBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The public final view fields are assigned once in the constructor and marked non-null, so
     * callers can read them straight after inflation or binding.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier border1;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier border2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout const1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout const2;
    @NonNull
    public final android.widget.TextView textView61;
    @NonNull
    public final android.widget.TextView textView62;
    @NonNull
    public final android.widget.TextView textView63;
    @NonNull
    public final android.widget.TextView textView64;
    @NonNull
    public final android.widget.TextView textView65;
    @NonNull
    public final android.widget.TextView textView66;
    @NonNull
    public final android.widget.TextView textView67;
    /**
     * Protected so the implementing subclass can assign them in its setters; each stays null until
     * it is assigned, and the matching getter then returns that value.
     */
    protected com.car.zofeur.fragment.manual_booking.VallaRixFragment mFragment;
    /**
     * LiveData and StateFlow are held as raw types, so these accessors check no element type.
     */
    protected androidx.lifecycle.LiveData mHourlyBooking;
    protected com.car.zofeur.map.VallaRixMapUtil mMapUtil;
    protected androidx.lifecycle.LiveData mMetaConfig;
    protected com.car.zofeur.fragment.manual_booking.VallaRixModel mModel;
    protected kotlinx.coroutines.flow.StateFlow mSearchList;

    public FragmentVallaRixBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier border1
        , androidx.constraintlayout.widget.Barrier border2
        , androidx.constraintlayout.widget.ConstraintLayout const1
        , androidx.constraintlayout.widget.ConstraintLayout const2
        , android.widget.TextView textView61
        , android.widget.TextView textView62
        , android.widget.TextView textView63
        , android.widget.TextView textView64
        , android.widget.TextView textView65
        , android.widget.TextView textView66
        , android.widget.TextView textView67
    ) {
        // _localFieldCount tells the superclass how many observable values the implementation may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.border1 = border1;
        this.border2 = border2;
        this.const1 = const1;
        this.const2 = const2;
        this.textView61 = textView61;
        this.textView62 = textView62;
        this.textView63 = textView63;
        this.textView64 = textView64;
        this.textView65 = textView65;
        this.textView66 = textView66;
        this.textView67 = textView67;
    }
    /**
     * Abstract: whether setting the fragment schedules a rebind is left to the implementation,
     * while getFragment only reads back mFragment.
     */
    public abstract void setFragment(@Nullable com.car.zofeur.fragment.manual_booking.VallaRixFragment Fragment);
    @Nullable
    public com.car.zofeur.fragment.manual_booking.VallaRixFragment getFragment() {
        return mFragment;
    }
    /**
     * Like the other abstract setters, it leaves storing into the protected field to the subclass;
     * the getter below returns whatever is stored there.
     */
    public abstract void setHourlyBooking(@Nullable androidx.lifecycle.LiveData HourlyBooking);
    @Nullable
    public androidx.lifecycle.LiveData getHourlyBooking() {
        return mHourlyBooking;
    }
    public abstract void setMapUtil(@Nullable com.car.zofeur.map.VallaRixMapUtil MapUtil);
    @Nullable
    public com.car.zofeur.map.VallaRixMapUtil getMapUtil() {
        return mMapUtil;
    }
    public abstract void setMetaConfig(@Nullable androidx.lifecycle.LiveData MetaConfig);
    @Nullable
    public androidx.lifecycle.LiveData getMetaConfig() {
        return mMetaConfig;
    }
    public abstract void setModel(@Nullable com.car.zofeur.fragment.manual_booking.VallaRixModel Model);
    @Nullable
    public com.car.zofeur.fragment.manual_booking.VallaRixModel getModel() {
        return mModel;
    }
    public abstract void setSearchList(@Nullable kotlinx.coroutines.flow.StateFlow SearchList);
    @Nullable
    public kotlinx.coroutines.flow.StateFlow getSearchList() {
        return mSearchList;
    }
    @NonNull
    public static FragmentVallaRixBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper initializes the binding utilities
        // Delegates with a null component, so inflation uses the default binding component.
        return inflate(inflater, null);
    }
    /**
     * Passes a null component, so the default binding component is used; root supplies the parent,
     * and attachToRoot decides whether the inflated view is added to it.
     */
    @NonNull
    public static FragmentVallaRixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static FragmentVallaRixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates manual_booking_service and returns its binding, which is cast
        // to this abstract type.
        return ((FragmentVallaRixBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.car.zofeur.R.layout.manual_booking_service, root, attachToRoot, component));
    }
    @Deprecated
    @NonNull
    public static FragmentVallaRixBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot set to false, the view is inflated on its own and
        // added to no parent.
        return ((FragmentVallaRixBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.car.zofeur.R.layout.manual_booking_service, null, false, component));
    }
    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static FragmentVallaRixBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @Deprecated
    public static FragmentVallaRixBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding for the view against manual_booking_service,
        // and the result is cast to this type.
        return (FragmentVallaRixBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.car.zofeur.R.layout.manual_booking_service);
    }
}
