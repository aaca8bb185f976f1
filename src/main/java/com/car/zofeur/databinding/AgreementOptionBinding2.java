/*
 * Declares the binding surface for the personal_belongs_option_list layout. It holds two views, a
 * RecyclerView of options and a TextView for the option name, plus four bindable variables: an
 * adapter, a form input, the hosting agreement fragment and its view model. Every static inflate
 * and bind factory passes that one layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and casts the result to this type. Storing the variables is left to the
 * abstract setters, and the getters only return what was last stored in the protected fields.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.active.AgreementInput;
import app.booking.ui.AgreementFormAdapter;

import com.car.zofeur.fragment.booking.BookingAgreementFormFragment;
import com.car.zofeur.fragment.booking.model.AgreementFormModel;
import com.car.zofeur.R;

/**
 * Abstract because the four setters, which decide how a new value reaches the views, must come
 * from a concrete subclass; callers still work through this type.
 */
public abstract class AgreementOptionBinding2 extends ViewDataBinding {

    @NonNull
    public final RecyclerView optionList;
    @NonNull
    public final TextView optionName;
    @Bindable
    protected AgreementFormAdapter mAdapter;
    @Bindable
    protected AgreementInput mForm;
    @Bindable
    protected BookingAgreementFormFragment mFragment;
    @Bindable
    protected AgreementFormModel mViewModel;

    /**
     * The local field count tells the base class how many observable slots to reserve; the two
     * views arrive already found in the inflated layout.
     */
    public AgreementOptionBinding2(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView optionList, TextView optionName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionList = optionList;
        this.optionName = optionName;
    }

    /**
     * Delegates with a null component; when attachToRoot is false, root only supplies layout
     * parameters and the new view is not added to it.
     */
    @NonNull
    public static AgreementOptionBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // touching the mapper makes sure DataBindingUtil is initialized
        Object mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static AgreementOptionBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only while personal_belongs_option_list maps to a subclass of this
        // type, otherwise a ClassCastException is thrown here.
        return (AgreementOptionBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.personal_belongs_option_list, root, attachToRoot, component);
    }

    @NonNull
    public static AgreementOptionBinding2 inflate(@NonNull LayoutInflater inflater) {
        // touching the mapper makes sure DataBindingUtil is initialized
        Object mapper = DataBindingUtil.getDefaultComponent();
        // With no parent, the inflated root comes back unattached and gets its layout parameters
        // from whoever adds it later.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static AgreementOptionBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AgreementOptionBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.personal_belongs_option_list, null, false, component);
    }

    @NonNull
    public static AgreementOptionBinding2 bind(@NonNull View view) {
        // touching the mapper makes sure DataBindingUtil is initialized
        Object mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static AgreementOptionBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated instead of creating one, so the view must be the
        // root of personal_belongs_option_list for the cast to hold.
        return (AgreementOptionBinding2) ViewDataBinding.bind(component, view, R.layout.personal_belongs_option_list);
    }

    public abstract void setAdapter(@Nullable AgreementFormAdapter Adapter);

    public abstract void setForm(@Nullable AgreementInput Form);

    public abstract void setFragment(@Nullable BookingAgreementFormFragment Fragment);

    public abstract void setViewModel(@Nullable AgreementFormModel Model);

    @Nullable
    public AgreementFormAdapter getAdapter() {
        return mAdapter;
    }

    @Nullable
    public AgreementInput getForm() {
        return mForm;
    }

    @Nullable
    public BookingAgreementFormFragment getFragment() {
        return mFragment;
    }

    @Nullable
    public AgreementFormModel getViewModel() {
        return mViewModel;
    }
}
