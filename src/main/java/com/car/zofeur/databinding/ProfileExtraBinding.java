/*
 * Declares the abstract binding type for the fragment_profile_extra layout. It exposes that
 * layout's fifteen views, one of which is the included toolbar's binding, as public final fields.
 * It also declares six bindable variables: four LiveData values, a ProfileExtraFragment and a user
 * StateFlow. A concrete subclass implements the abstract setters and fills the protected fields
 * that the getters return. Every static inflate and bind overload ends in a ViewDataBinding call
 * for R.layout.fragment_profile_extra, and casts the result to this type.
 */
package com.car.zofeur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;

import com.car.zofeur.fragment.login.ProfileExtraFragment;
import com.car.zofeur.R;

public abstract class ProfileExtraBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final android.widget.TextView checkBoxText;
    @NonNull
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView cityValue;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ciyHolder;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline4;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout languageHolder;
    @NonNull
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView languageValue;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout liscenceHolder;
    @NonNull
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView liscenceValue;
    @NonNull
    public final android.widget.TextView loginOTP;
    @NonNull
    public final android.widget.TextView textViewCity;
    @NonNull
    public final android.widget.TextView textViewLanguage;
    @NonNull
    public final android.widget.TextView textViewLiscence;
    /**
     * Unlike the other fields, this holds the binding object of the included toolbar layout. The
     * toolbar's views are reached through it.
     */
    @NonNull
    public final AppToolbarBinding toolbar;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View zofeurLogo;
    /**
     * The LiveData and StateFlow fields are raw types, so their values must be cast by whoever
     * reads them. Nothing in this class assigns these fields, and each getter returns null until
     * the subclass's setter writes it.
     */
    @Bindable
    protected androidx.lifecycle.LiveData mCitySelected;
    @Bindable
    protected ProfileExtraFragment mFragment;
    @Bindable
    protected androidx.lifecycle.LiveData mLangList;
    @Bindable
    protected androidx.lifecycle.LiveData mLangSelected;
    @Bindable
    protected androidx.lifecycle.LiveData mLiscSelected;
    @Bindable
    protected kotlinx.coroutines.flow.StateFlow mUser;

    /**
     * The views are matched by position only. The three MaterialAutoCompleteTextView parameters,
     * and likewise the three TextInputLayout parameters, share a type, so swapping two of them
     * would compile but bind the wrong views.
     */
    public ProfileExtraBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkBox
        , android.widget.TextView checkBoxText
        , com.google.android.material.textfield.MaterialAutoCompleteTextView cityValue
        , com.google.android.material.textfield.TextInputLayout ciyHolder
        , androidx.constraintlayout.widget.Guideline guideline4
        , com.google.android.material.textfield.TextInputLayout languageHolder
        , com.google.android.material.textfield.MaterialAutoCompleteTextView languageValue
        , com.google.android.material.textfield.TextInputLayout liscenceHolder
        , com.google.android.material.textfield.MaterialAutoCompleteTextView liscenceValue
        , android.widget.TextView loginOTP
        , android.widget.TextView textViewCity
        , android.widget.TextView textViewLanguage
        , android.widget.TextView textViewLiscence
        , AppToolbarBinding toolbar
        , View zofeurLogo
    ) {
        // _localFieldCount goes to ViewDataBinding, where it sizes the table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.checkBoxText = checkBoxText;
        this.cityValue = cityValue;
        this.ciyHolder = ciyHolder;
        this.guideline4 = guideline4;
        this.languageHolder = languageHolder;
        this.languageValue = languageValue;
        this.liscenceHolder = liscenceHolder;
        this.liscenceValue = liscenceValue;
        this.loginOTP = loginOTP;
        this.textViewCity = textViewCity;
        this.textViewLanguage = textViewLanguage;
        this.textViewLiscence = textViewLiscence;
        this.toolbar = toolbar;
        this.zofeurLogo = zofeurLogo;
    }
    /**
     * Each setter is abstract, so the subclass decides which dirty bit a new value raises and
     * whether it requests a rebind.
     */
    public abstract void setCitySelected(@Nullable androidx.lifecycle.LiveData CitySelected);
    @Nullable
    public androidx.lifecycle.LiveData getCitySelected() {
        return mCitySelected;
    }
    public abstract void setFragment(@Nullable ProfileExtraFragment Fragment);
    @Nullable
    public ProfileExtraFragment getFragment() {
        return mFragment;
    }
    public abstract void setLangList(@Nullable androidx.lifecycle.LiveData LangList);
    @Nullable
    public androidx.lifecycle.LiveData getLangList() {
        return mLangList;
    }
    public abstract void setLangSelected(@Nullable androidx.lifecycle.LiveData LangSelected);
    @Nullable
    public androidx.lifecycle.LiveData getLangSelected() {
        return mLangSelected;
    }
    public abstract void setLiscSelected(@Nullable androidx.lifecycle.LiveData LiscSelected);
    @Nullable
    public androidx.lifecycle.LiveData getLiscSelected() {
        return mLiscSelected;
    }
    public abstract void setUser(@Nullable kotlinx.coroutines.flow.StateFlow User);
    @Nullable
    public kotlinx.coroutines.flow.StateFlow getUser() {
        return mUser;
    }
    @NonNull
    public static ProfileExtraBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // reads the shared binder mapper before inflating
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        // A null component makes the four-argument overload inflate with no explicit binding
        // component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static ProfileExtraBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is attached to root only when attachToRoot is true. The cast holds only if the
        // binding produced for this layout extends this type.
        return ((ProfileExtraBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_extra, root, attachToRoot, component));
    }
    @NonNull
    public static ProfileExtraBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // reads the shared binder mapper before inflating
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ProfileExtraBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((ProfileExtraBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_extra, null, false, component));
    }
    public static ProfileExtraBinding bind(@NonNull android.view.View view) {
        // reads the shared binder mapper before binding
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        return bind(view, null);
    }
    @Deprecated
    public static ProfileExtraBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view that was already inflated. The view must come from fragment_profile_extra,
        // or the returned binding will not cast to this type.
        return ((ProfileExtraBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.fragment_profile_extra));
    }
}
