/*
 * Declares typed view and variable holders for the form_option_list layout: a recycler view for
 * options, a text view for the option name, and four bindable variables (adapter, form input,
 * fragment and view model). The static bind and inflate overloads return this type by delegating
 * to ViewDataBinding and casting the result. The variable setters are abstract, so storing each
 * value and scheduling a rebind is left to the implementing class, while the getters return the
 * stored fields.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.ui.AgreementFormAdapter;
import app.booking.active.AgreementInput;

import com.car.zofeur.fragment.booking.BookingAgreementFormFragment;
import com.car.zofeur.fragment.booking.model.AgreementFormModel;
import com.car.zofeur.R;

public abstract class AgreementFormBinding extends ViewDataBinding {

    /**
     * Views
     */
    @NonNull
    public final RecyclerView optionList;
    @NonNull
    public final TextView optionName;

    /**
     * Data members
     */
    @Bindable
    protected AgreementFormAdapter mAdapter;
    /**
     * These fields are protected and written through the abstract setters; each getter returns
     * null until its setter has run.
     */
    @Bindable
    protected AgreementInput mForm;
    @Bindable
    protected BookingAgreementFormFragment mFragment;
    @Bindable
    protected AgreementFormModel mViewModel;

    /**
     * i is the number of observed fields handed to ViewDataBinding; the views arrive already
     * located, and this constructor only stores them.
     */
    public AgreementFormBinding(Object object, View v, int i, RecyclerView optionList, TextView optionName) {
        super(object, v, i);

        this.optionList = optionList;
        this.optionName = optionName;
    }

    /**
     * @param v The root view of the inflated layout. Pass it to {@link #bind(View,Object)}, which
     *   will scan and locate all views bound to data elements.
     */
    @NonNull
    public static AgreementFormBinding bind(@NonNull View v) {
        // Passing a null component sends every bind call through the two-argument overload below.
        final DataBindingComponent component = null;
        return bind(v, component);
    }

    /**
     * @param v The root view of the inflated layout. Pass it to {@link #bind(View,Object)}, which
     *   will scan and locate all views bound to data elements.
     * @param bindingComponent The DataBindingComponent used during data binding.
     */
    @Deprecated
    @NonNull
    public static AgreementFormBinding bind(@NonNull View v, @Nullable Object bindingComponent) {
        // Looks up the binding for form_option_list on v; the cast holds only when v is the root
        // of that layout.
        return (AgreementFormBinding)ViewDataBinding.bind(bindingComponent, v, R.layout.form_option_list);
    }

    public static AgreementFormBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, a non-null parent supplies only the root's layout params, as
        // LayoutInflater does.
        @Nullable
        final DataBindingComponent component = null;
        return inflate(inflater, parent, attachToParent, component);
    }

    @Deprecated
    public static AgreementFormBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (AgreementFormBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.form_option_list, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static AgreementFormBinding inflate(@NonNull LayoutInflater inflater) {
        @Nullable
        final DataBindingComponent component = null;
        // With no parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, component);
    }

    @Deprecated
    @NonNull
    public static AgreementFormBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object bindingComponent) {
        return (AgreementFormBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_option_list,
                null, false, bindingComponent);
    }

    /**
     * Accepts null; getAdapter returns whatever mAdapter currently holds.
     */
    public abstract void setAdapter(@Nullable AgreementFormAdapter adapter);

    public AgreementFormAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setForm(@Nullable AgreementInput form);

    public AgreementInput getForm() {
        return mForm;
    }

    public abstract void setFragment(@Nullable BookingAgreementFormFragment fragment);

    public BookingAgreementFormFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable AgreementFormModel viewModel);

    public AgreementFormModel getViewModel() {
        return mViewModel;
    }

}
