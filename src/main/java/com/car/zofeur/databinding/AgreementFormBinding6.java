/*
 * Defines the binding base for the form_docs_list layout. It holds the layout's RecyclerView and
 * TextView, plus four bindable variables: the adapter, the agreement input, the fragment and the
 * view model. Subclasses implement the setters that store those variables. The static inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a view that already exists. Each short overload fills in DataBindingUtil's default component and
 * delegates to its longer twin, so every path ends in a call that names R.layout.form_docs_list.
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
import com.car.zofeur.R;

public abstract class AgreementFormBinding6 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView docsList;
    @NonNull
    public final android.widget.TextView optionName;
    @Bindable
    protected AgreementFormAdapter mAdapter;
    @Bindable
    protected AgreementInput mForm;
    @Bindable
    protected BookingAgreementFormFragment mFragment;
    @Bindable
    protected AgreementFormModel mViewModel;
    /**
     * Keeps the two view references exactly as handed in and forwards the component, root and
     * local field count to ViewDataBinding unchanged.
     */
    public AgreementFormBinding6(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView docsList
        , android.widget.TextView optionName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.docsList = docsList;
        this.optionName = optionName;
    }
        /**
         * The setter is abstract, so a concrete binding decides whether storing the adapter marks
         * anything dirty. The getter returns the stored field and stays null until a setter
         * assigns it.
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
    public static AgreementFormBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root is only used for layout parameters and the inflated view
        // is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AgreementFormBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so every inflate path for this type produces
        // form_docs_list.
        return androidx.databinding.ViewDataBinding.<AgreementFormBinding6>inflateInternal(inflater, R.layout.form_docs_list, root, attachToRoot, component);
    }
    @NonNull
    public static AgreementFormBinding6 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AgreementFormBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the caller must add the returned root view to a
        // hierarchy itself.
        return androidx.databinding.ViewDataBinding.<AgreementFormBinding6>inflateInternal(inflater, R.layout.form_docs_list, null, false, component);
    }
    @NonNull
    public static AgreementFormBinding6 bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AgreementFormBinding6 bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from form_docs_list; the layout id is
        // passed so the lookup matches that layout.
        return (AgreementFormBinding6)bind(component, view, R.layout.form_docs_list);
    }
}
