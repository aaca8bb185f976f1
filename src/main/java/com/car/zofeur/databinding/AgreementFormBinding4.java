/*
 * Declares the binding for the form_belongs_list layout. It holds the layout's RecyclerView and
 * four bindable variables (adapter, form, fragment, view model); a concrete subclass implements
 * the setters, and the getters return the stored fields. The static inflate and bind methods
 * create or attach an instance through ViewDataBinding. The overloads without a component argument
 * fall back to DataBindingUtil.getDefaultComponent().
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.booking.active.AgreementInput;
import app.booking.ui.AgreementFormAdapter;

import com.car.zofeur.fragment.booking.BookingAgreementFormFragment;
import com.car.zofeur.fragment.booking.model.AgreementFormModel;

public abstract class AgreementFormBinding4 extends androidx.databinding.ViewDataBinding {

    /**
     * The list view taken from the inflated layout; it is assigned once in the constructor and
     * never reassigned.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView optionList;
    @Bindable
    protected AgreementFormAdapter mAdapter;
    @Bindable
    protected AgreementInput mForm;
    @Bindable
    protected BookingAgreementFormFragment mFragment;
    @Bindable
    protected AgreementFormModel mViewModel;
    /**
     * Receives views the subclass has already located; _localFieldCount tells the base class how
     * many observable local fields it reserves listeners for.
     */
    public AgreementFormBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView optionList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionList = optionList;
    }
        /**
         * getAdapter only returns what the subclass setter stored in mAdapter, so it stays null
         * until that setter runs; the other three pairs behave the same way.
         */
        public abstract void setAdapter(@Nullable AgreementFormAdapter adapter);
        @Nullable
        public AgreementFormAdapter getAdapter() {
            return mAdapter;
        }

        public abstract void setForm(@Nullable AgreementInput form);
        @Nullable
        public AgreementInput getForm() {
            return mForm;
        }

        public abstract void setFragment(@Nullable BookingAgreementFormFragment fragment);
        @Nullable
        public BookingAgreementFormFragment getFragment() {
            return mFragment;
        }

        public abstract void setViewModel(@Nullable AgreementFormModel viewModel);
        @Nullable
        public AgreementFormModel getViewModel() {
            return mViewModel;
        }

    @NonNull
    public static AgreementFormBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AgreementFormBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<AgreementFormBinding4>inflateInternal(inflater, com.car.zofeur.R.layout.form_belongs_list, root, attachToRoot, component);
    }
    @NonNull
    public static AgreementFormBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AgreementFormBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<AgreementFormBinding4>inflateInternal(inflater, com.car.zofeur.R.layout.form_belongs_list, null, false, component);
    }
    @NonNull
    public static AgreementFormBinding4 bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AgreementFormBinding4 bind(@NonNull View view, @Nullable Object component) {
        return (AgreementFormBinding4)bind(component, view, com.car.zofeur.R.layout.form_belongs_list);
    }
}
