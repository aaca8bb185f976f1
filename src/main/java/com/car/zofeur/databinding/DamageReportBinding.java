/*
 * Abstract data-binding class for a damage-report layout. It holds final references to two heading
 * text views, two image RecyclerViews and three nested bindings, plus two bound variables, a
 * fragment and a StateFlow, which a concrete subclass applies through the abstract setters. The
 * static inflate and bind factories all resolve through the same layout resource. The overloads
 * without a component pass null, and the others delegate to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the result to this type.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.flow.StateFlow;
import app.booking.ui.ImageSketchOverviewFragment2;
import com.car.zofeur.R;

public abstract class DamageReportBinding extends ViewDataBinding {

	public final TextView headingTextDamages;
	public final TextView headingTextNewDamages;

	public final CarPartsBinding includedLayout;

	public final RecyclerView previewImages;
	public final RecyclerView previewImagesAfterRide;

	public final SignatureBinding2 signatureLayout;
	public final AppToolbarBinding toolbarLayout;

	/**
	 * Bound variables read back by the getters; null until assigned.
	 */
	protected ImageSketchOverviewFragment2 mFragment;
	protected StateFlow mChildBooking;

	/**
	 * Passes a null component, so binding uses the default path.
	 */
	public static DamageReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		Object mapper = DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}

	@Deprecated
	public static DamageReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		return (DamageReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.signature_car_interior, root, attachToRoot, component);
	}

	public static DamageReportBinding inflate(LayoutInflater inflater) {
		Object mapper = DataBindingUtil.getDefaultComponent();
		return inflate(inflater, null);
	}

	@Deprecated
	public static DamageReportBinding inflate(LayoutInflater inflater, Object component) {
		return (DamageReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.signature_car_interior, null, false, component);
	}

	public StateFlow getChildBooking() {
		return this.mChildBooking;
	}

	public ImageSketchOverviewFragment2 getFragment() {
		return this.mFragment;
	}

	/**
	 * Called by a concrete subclass with views already located in the inflated tree; fieldCount is
	 * handed to ViewDataBinding as the number of observed fields.
	 */
	public DamageReportBinding(Object view, View root, int fieldCount, TextView heading1, TextView heading2, CarPartsBinding layout0, RecyclerView images2, RecyclerView images1, SignatureBinding2 layout1, AppToolbarBinding layout2) {
		super(view, root, fieldCount);
		this.headingTextDamages = heading1;
		this.headingTextNewDamages = heading2;
		this.includedLayout = layout0;
		this.previewImages = images2;
		this.previewImagesAfterRide = images1;
		this.signatureLayout = layout1;
		this.toolbarLayout = layout2;
	}

	public static DamageReportBinding bind(View view) {
		Object mapper = DataBindingUtil.getDefaultComponent();
		return bind(view, null);
	}

	@Deprecated
	public static DamageReportBinding bind(View view, Object component) {
		return (DamageReportBinding) ViewDataBinding.bind(component, view, R.layout.signature_car_interior);
	}

	public abstract void setChildBooking(StateFlow item);

	public abstract void setFragment(ImageSketchOverviewFragment2 fragment);
}
