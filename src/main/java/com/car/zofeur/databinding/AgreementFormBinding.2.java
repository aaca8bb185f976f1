package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.ui.AgreementFormAdapter;
import app.booking.active.AgreementInput;

import com.car.zofeur.R;
import com.car.zofeur.fragment.booking.BookingAgreementFormFragment;
import com.car.zofeur.fragment.booking.model.AgreementFormModel;

/**
 * Holds the option list of R.layout.agreement_form and four variables: form, fragment, view model
 * and adapter. Subclasses implement the setters.
 */
public abstract class AgreementFormBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView optionList;
    @Bindable
    protected AgreementInput mForm;
    @Bindable
    protected BookingAgreementFormFragment mFragment;
    @Bindable
    protected AgreementFormModel mViewModel;
    @Bindable
    protected AgreementFormAdapter mAdapter;

    public AgreementFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView optionList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionList = optionList;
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

    public abstract void setAdapter(@Nullable AgreementFormAdapter adapter);

    @Nullable
    public AgreementFormAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static AgreementFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AgreementFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the view is not added to
        // it.
        return ViewDataBinding.<AgreementFormBinding>inflateInternal(inflater, R.layout.agreement_form, root, attachToRoot, component);
    }

    @NonNull
    public static AgreementFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AgreementFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so no container layout params are applied.
        return ViewDataBinding.<AgreementFormBinding>inflateInternal(inflater, R.layout.agreement_form, null, false, component);
    }

    public static AgreementFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AgreementFormBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view is expected to be the root of R.layout.agreement_form.
        return (AgreementFormBinding)ViewDataBinding.bind(component, view, R.layout.agreement_form);
    }
}
