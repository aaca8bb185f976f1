/*
 * Gives typed access to the R.layout.black_car_item layout. The static bind and inflate factories
 * produce instances, four final fields expose the image, the two text views and the radio button
 * found in it, and five protected fields store the layout variables. Two of those variables are
 * StateFlows and one is LiveData, and nothing here observes them, so any observation must be set
 * up by a subclass implementing the abstract setters. The getters just return what was last
 * stored.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.black.TaskMemberAdapter;

import com.car.zofeur.data.TaskMemberCar;
import com.google.android.material.radiobutton.MaterialRadioButton;

import kotlinx.coroutines.flow.StateFlow;
import com.car.zofeur.R;

public abstract class CustomerItemBinding2 extends ViewDataBinding {
	/**
	 * All four view fields are assigned in the constructor and marked non-null, so code using a
	 * bound instance can reach them without checks.
	 */
	@NonNull
	public final ImageView chatImage;
	@NonNull
	public final TextView customerName;
	@NonNull
	public final TextView customerRides;
	@NonNull
	public final MaterialRadioButton msgCustomer;
	protected TaskMemberAdapter mAdapter;
	protected TaskMemberCar mCustomer;
	/**
	 * StateFlow is held as a raw type; its element type is not fixed here, so readers must cast
	 * the value.
	 */
	protected StateFlow mSelected;
	protected StateFlow mTaskInfo;
	protected androidx.lifecycle.LiveData mUser;
	
	/**
	 * Takes views the caller has already looked up, in the order chat image, name, rides, radio
	 * button. The two TextView arguments share a type, so swapping them would compile and wire the
	 * wrong view.
	 */
	public CustomerItemBinding2(final Object _bindingComponent, final View _root, final int _localFieldCount, final ImageView chatImage,
	                            final TextView customerName,
	                            final TextView customerRides, final MaterialRadioButton msgCustomer) {
		super(_bindingComponent, _root, _localFieldCount);
		this.chatImage = chatImage;
		this.customerName = customerName;
		this.customerRides = customerRides;
		this.msgCustomer = msgCustomer;
	}
	
	public static CustomerItemBinding2 bind(@NonNull final View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static CustomerItemBinding2 bind(@NonNull final View view, @Nullable final Object component) {
		// The layout id selects which binding class the default mapper builds, and the result is
		// cast to this type.
		return (CustomerItemBinding2) bind(component, view, R.layout.black_car_item);
	}
	
	public static CustomerItemBinding2 inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	/**
	 * With attachToRoot false, the parent only supplies layout parameters and the caller remains
	 * responsible for adding the row to it.
	 */
	public static CustomerItemBinding2 inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static CustomerItemBinding2 inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot,
	                                           @Nullable final Object component) {
		return (CustomerItemBinding2) inflateInternal(inflater, R.layout.black_car_item, root, attachToRoot, component);
	}
	
	@Deprecated
	public static CustomerItemBinding2 inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
		return (CustomerItemBinding2) inflateInternal(inflater, R.layout.black_car_item, null, false, component);
	}
	
	public TaskMemberAdapter getAdapter() {
		return mAdapter;
	}
	
	public abstract void setAdapter(@Nullable TaskMemberAdapter Adapter);
	
	public TaskMemberCar getCustomer() {
		return mCustomer;
	}
	
	public abstract void setCustomer(@Nullable TaskMemberCar Customer);
	
	public StateFlow getSelected() {
		return mSelected;
	}
	
	/**
	 * Abstract and nullable like the other setters; the matching getter returns the flow object
	 * last stored, not its current value.
	 */
	public abstract void setSelected(@Nullable StateFlow Selected);
	
	public StateFlow getTaskInfo() {
		return mTaskInfo;
	}
	
	public abstract void setTaskInfo(@Nullable StateFlow TaskInfo);
	
	public androidx.lifecycle.LiveData getUser() {
		return mUser;
	}
	
	public abstract void setUser(@Nullable androidx.lifecycle.LiveData User);
}
