/*
 * Abstract data binding for the fragment_keys_solrevan layout, holding five views from it plus a
 * bindable KeysFragment and SolreVanViewModel that concrete subclasses set. Each inflate and bind
 * overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts to this
 * type; the public overloads pass a null component to the deprecated ones.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.fragment.car_parked.SolreVanViewModel;
import com.car.zofeur.fragment.car_parked.KeysFragment;
import com.car.zofeur.R;

public abstract class SolreVanKeysBinding extends ViewDataBinding {
    @NonNull
    public final AutoCompleteTextView autoComplete;
    @NonNull
    public final TextView confirmKeyButton;
    @NonNull
    public final ImageView imageViewBg;
    /**
     * Bindable fields written only by subclass setters; getFragment and getViewModel return them
     * as they are, so they read null until set.
     */
    @Bindable
    protected KeysFragment mFragment;
    @Bindable
    protected SolreVanViewModel mViewModel;
    @NonNull
    public final RecyclerView keyHandlersList;
    @NonNull
    public final TextView textView2;

    public abstract void setFragment(@Nullable KeysFragment keysFragment);

    public abstract void setViewModel(@Nullable SolreVanViewModel solreVanViewModel);

    /**
     * Views must be passed in this order; confirmKeyButton and textView2 share the TextView type,
     * so swapping them compiles but puts the wrong widget behind each public field.
     */
    public SolreVanKeysBinding(Object obj, View view, int localFieldCount, AutoCompleteTextView autoComplete, TextView confirmKeyButton, ImageView imageViewBg, RecyclerView keyHandlersList, TextView textView2) {
        super(obj, view, localFieldCount);
        this.autoComplete = autoComplete;
        this.confirmKeyButton = confirmKeyButton;
        this.imageViewBg = imageViewBg;
        this.keyHandlersList = keyHandlersList;
        this.textView2 = textView2;
    }

    @Nullable
    public KeysFragment getFragment() {
        return this.mFragment;
    }

    @Nullable
    public SolreVanViewModel getViewModel() {
        return this.mViewModel;
    }

    @NonNull
    public static SolreVanKeysBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Reading the mapper makes sure DataBindingUtil is initialized.
        return inflate(layoutInflater, viewGroup, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static SolreVanKeysBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object obj) {
        // Every inflate and bind overload names the same layout id. They must stay equal, or the
        // cast to SolreVanKeysBinding no longer matches the inflated layout.
        return (SolreVanKeysBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_keys_solrevan, viewGroup, attachToRoot, obj);
    }

    @NonNull
    public static SolreVanKeysBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflating with no parent: the two-argument deprecated form below supplies a null parent
        // and attachToRoot false.
        return inflate(layoutInflater, null);
    }

    @NonNull
    @Deprecated
    public static SolreVanKeysBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Without a parent the root is returned detached, and layout params the XML gives the root
        // are not applied.
        return (SolreVanKeysBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_keys_solrevan, null, false, obj);
    }

    public static SolreVanKeysBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_keys_solrevan; the component passed on is
        // null.
        return bind(view, null);
    }

    @Deprecated
    public static SolreVanKeysBinding bind(@NonNull View view, @Nullable Object obj) {
        // ViewDataBinding.bind creates the binding for the given view from this layout id, and the
        // result is then cast.
        return (SolreVanKeysBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_keys_solrevan);
    }
}
