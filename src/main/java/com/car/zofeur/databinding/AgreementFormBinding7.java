/*
 * Ties the R.layout.form_option_item layout to a typed holder. The static bind and inflate methods
 * build or attach an instance, the final modelText field exposes the one view kept here, and six
 * protected fields hold the variables the layout's expressions read. Getters return those fields
 * directly. Every setter is abstract, so a subclass decides how assigning a variable marks the
 * views for rebinding.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import adapter.AgreementFormAdapter;
import app.booking.active.AgreementInput;

import com.car.zofeur.fragment.booking.BookingAgreementFormFragment;
import com.car.zofeur.fragment.booking.model.AgreementFormModel;
import com.car.zofeur.R;

public abstract class AgreementFormBinding7 extends ViewDataBinding {
	/**
	 * The text view from the layout, assigned once in the constructor and marked non-null.
	 */
	@NonNull
	public final TextView modelText;
	protected AgreementFormAdapter mAdapter;
	protected AgreementInput mForm;
	protected BookingAgreementFormFragment mFragment;
	/**
	 * The observable map and live data are raw types, so values read from them reach expressions
	 * as Object and must be cast by readers.
	 */
	protected androidx.databinding.ObservableMap mInputText;
	protected androidx.lifecycle.MutableLiveData mParentForm;
	protected AgreementFormModel mViewModel;
	
	/**
	 * Passes the binding component, the root view and the count of observed local fields straight
	 * to ViewDataBinding, then keeps the text view handed in by the caller.
	 */
	public AgreementFormBinding7(final Object _bindingComponent, final View _root, final int _localFieldCount, final TextView modelText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.modelText = modelText;
	}
	
	/**
	 * Uses the default binding component set through DataBindingUtil; the two-argument overload
	 * binds against the form_option_item layout id and casts the result to this type.
	 */
	public static AgreementFormBinding7 bind(@NonNull final View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static AgreementFormBinding7 bind(@NonNull final View view, @Nullable final Object component) {
		return (AgreementFormBinding7) bind(component, view, R.layout.form_option_item);
	}
	
	/**
	 * Inflates with no parent and without attaching. For example, inflate(inflater) ends as
	 * inflateInternal(inflater, form_option_item, null, false, default component), so the caller
	 * must add the returned root to a view tree.
	 */
	public static AgreementFormBinding7 inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	/**
	 * With attachToRoot true the inflated root is added to root at once; with false, root only
	 * supplies layout parameters.
	 */
	public static AgreementFormBinding7 inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static AgreementFormBinding7 inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot,
	                                            @Nullable final Object component) {
		return (AgreementFormBinding7) inflateInternal(inflater, R.layout.form_option_item, root, attachToRoot, component);
	}
	
	@Deprecated
	public static AgreementFormBinding7 inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
		return (AgreementFormBinding7) inflateInternal(inflater, R.layout.form_option_item, null, false, component);
	}
	
	public AgreementFormAdapter getAdapter() {
		return mAdapter;
	}
	
	/**
	 * The getter above only returns the field, so storing the value and scheduling a rebind are
	 * left to the subclass; null is accepted here and for every other setter.
	 */
	public abstract void setAdapter(@Nullable AgreementFormAdapter Adapter);
	
	public AgreementInput getForm() {
		return mForm;
	}
	
	public abstract void setForm(@Nullable AgreementInput Form);
	
	public BookingAgreementFormFragment getFragment() {
		return mFragment;
	}
	
	public abstract void setFragment(@Nullable BookingAgreementFormFragment Fragment);
	
	public androidx.databinding.ObservableMap getInputText() {
		return mInputText;
	}
	
	public abstract void setInputText(@Nullable androidx.databinding.ObservableMap InputText);
	
	public androidx.lifecycle.MutableLiveData getParentForm() {
		return mParentForm;
	}
	
	public abstract void setParentForm(@Nullable androidx.lifecycle.MutableLiveData ParentForm);
	
	public AgreementFormModel getViewModel() {
		return mViewModel;
	}
	
	public abstract void setViewModel(@Nullable AgreementFormModel ViewModel);
}
