/*
 * Typed binding for the search_text_address layout: it exposes one search TextView and keeps three
 * bindable variables, a LocationItem, a Fragment and a SearchPdPickDropViewModel. A subclass
 * implements the abstract setters; the getters return the protected fields it writes. The
 * factories fetch the default component and pass it on, so any component set globally in
 * DataBindingUtil reaches the binding.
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

import com.car.zofeur.fragment.home.SearchPdPickDropViewModel;
import app.vallarix.LocationItem;
import com.car.zofeur.R;

public abstract class SearchPickDropBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView searchText;

    @Nullable
    public LocationItem getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable LocationItem Item);

    @Nullable
    public androidx.fragment.app.Fragment getFragment() {
        return mFragment;
    }

    public abstract void setFragment(@Nullable androidx.fragment.app.Fragment Fragment);

    @Nullable
    public SearchPdPickDropViewModel getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable SearchPdPickDropViewModel Model);

    @Bindable
    protected LocationItem mItem;

    @Bindable
    protected androidx.fragment.app.Fragment mFragment;

    @Bindable
    protected SearchPdPickDropViewModel mModel;

    /**
     * _localFieldCount sets how many observable slots the base class reserves.
     */
    public SearchPickDropBinding(@NonNull Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull android.widget.TextView searchText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchText = searchText;
    }


    @NonNull
    public static SearchPickDropBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        Object mapper = DataBindingUtil.getDefaultComponent();
        // The component fetched above is handed on, so a globally set DataBindingComponent is used
        // for this inflate.
        return inflate(inflater, root, attachToRoot, mapper);
    }

    @NonNull
    @Deprecated
    public static SearchPickDropBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.search_text_address under root, attaching it only when
        // attachToRoot is true.
        return (SearchPickDropBinding) ViewDataBinding.<SearchPickDropBinding>inflateInternal(inflater, R.layout.search_text_address, root, attachToRoot, component);
    }

    @NonNull
    public static SearchPickDropBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        Object mapper = DataBindingUtil.getDefaultComponent();
        // Same routing as above but with no parent, so the view is not attached anywhere.
        return inflate(inflater, mapper);
    }

    @NonNull
    @Deprecated
    public static SearchPickDropBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SearchPickDropBinding) ViewDataBinding.<SearchPickDropBinding>inflateInternal(inflater, R.layout.search_text_address, null, false, component);
    }

    public static SearchPickDropBinding bind(@NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        Object mapper = DataBindingUtil.getDefaultComponent();
        // Binding an existing view also passes the default component through.
        return bind(view, mapper);
    }

    @Deprecated
    public static SearchPickDropBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base bind pick the binding for this already inflated view.
        return (SearchPickDropBinding) bind(component, view, R.layout.search_text_address);
    }
}
