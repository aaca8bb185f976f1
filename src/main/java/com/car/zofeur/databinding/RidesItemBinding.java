/*
 * Typed binding for the pd_commission_daily_item layout: it exposes six title TextViews and keeps
 * a bindable adapter and a PdRidesItem. Setters are abstract, so a subclass stores values and
 * schedules rebinds while the getters here return the protected fields. Each non-deprecated
 * factory reads the default component, then delegates with a null component to a deprecated
 * overload, which passes the layout id to the base class.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.data.PdRidesItem;
import app.busdriver.PdRidesAdapter;
import com.car.zofeur.R;

public abstract class RidesItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView cTitle;
    @NonNull
    public final android.widget.TextView dTitle;
    @NonNull
    public final android.widget.TextView earnTitle;
    @NonNull
    public final android.widget.TextView enTitle;
    @NonNull
    public final android.widget.TextView timeTitle;
    @NonNull
    public final android.widget.TextView typeTitle;

    @Nullable
    public PdRidesAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setAdapter(@Nullable PdRidesAdapter Adapter);

    @Nullable
    public PdRidesItem getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable PdRidesItem Item);

    @Bindable
    protected PdRidesAdapter mAdapter;

    @Bindable
    protected PdRidesItem mItem;

    /**
     * The six views are handed in already found by the caller; this class only keeps the
     * references.
     */
    public RidesItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull android.widget.TextView cTitle, @NonNull android.widget.TextView dTitle,
            @NonNull android.widget.TextView earnTitle, @NonNull android.widget.TextView enTitle,
            @NonNull android.widget.TextView timeTitle, @NonNull android.widget.TextView typeTitle) {
        // _localFieldCount sets how many observable slots the base class reserves for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.cTitle = cTitle;
        this.dTitle = dTitle;
        this.earnTitle = earnTitle;
        this.enTitle = enTitle;
        this.timeTitle = timeTitle;
        this.typeTitle = typeTitle;
    }


    @NonNull
    public static RidesItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        Object mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static RidesItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.pd_commission_daily_item under root and adds it there
        // only when attachToRoot is true.
        return (RidesItemBinding) ViewDataBinding.<RidesItemBinding>inflateInternal(inflater, R.layout.pd_commission_daily_item, root, attachToRoot, component);
    }

    @NonNull
    public static RidesItemBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        Object mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static RidesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the row is built on its own, not attached to any
        // container.
        return (RidesItemBinding) ViewDataBinding.<RidesItemBinding>inflateInternal(inflater, R.layout.pd_commission_daily_item, null, false, component);
    }

    public static RidesItemBinding bind(@NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        Object mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static RidesItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base bind choose the binding for a view that is already inflated.
        return (RidesItemBinding) bind(component, view, R.layout.pd_commission_daily_item);
    }
}
