/*
 * Holds the views of next_task_car_item (a barrier, two image views and two text views) and two
 * variables: a task list adapter and a StateFlow named car. The static bind and inflate overloads
 * delegate to ViewDataBinding and cast the result to this type. The setters are abstract, so
 * storing a value and rebinding belongs to the implementing class, and the getters return the
 * stored fields.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.black.TaskListAdapter2;

import kotlinx.coroutines.flow.StateFlow;
import com.car.zofeur.R;

public abstract class RideSummaryBinding extends ViewDataBinding {

    /**
     * Views
     */
    @NonNull
    public final Barrier bottomBarrier;
    @NonNull
    public final ImageView msgCustomer;
    @NonNull
    public final ImageView newCar;
    @NonNull
    public final TextView rideTotal;
    /**
     * textView2 and rideTotal are plain text views; what they show is set by whoever binds the
     * data.
     */
    @NonNull
    public final TextView textView2;

    /**
     * Data members
     */
    protected TaskListAdapter2 mAdapter;
    protected StateFlow mCar;

    /**
     * i is the number of observed fields given to ViewDataBinding; the views are stored exactly as
     * passed.
     */
    public RideSummaryBinding(Object object, View v, int i, Barrier bottomBarrier, ImageView msgCustomer, ImageView newCar, TextView rideTotal, TextView textView2) {
        super(object, v, i);

        this.bottomBarrier = bottomBarrier;
        this.msgCustomer = msgCustomer;
        this.newCar = newCar;
        this.rideTotal = rideTotal;
        this.textView2 = textView2;
    }

    /**
     * @param v The root view of the inflated layout. Pass it to {@link #bind(View,Object)}, which
     *   will scan and locate all views bound to data elements.
     */
    @NonNull
    public static RideSummaryBinding bind(@NonNull View v) {
        // A null component sends the call to the two-argument overload.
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
    public static RideSummaryBinding bind(@NonNull View v, @Nullable Object bindingComponent) {
        // The cast is valid only when v is the root of next_task_car_item.
        return (RideSummaryBinding)ViewDataBinding.bind(bindingComponent, v, R.layout.next_task_car_item);
    }

    public static RideSummaryBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        @Nullable
        final DataBindingComponent component = null;
        // When attachToParent is false, a non-null parent only provides layout params for the
        // root.
        return inflate(inflater, parent, attachToParent, component);
    }

    @Deprecated
    public static RideSummaryBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (RideSummaryBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.next_task_car_item, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static RideSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        @Nullable
        final DataBindingComponent component = null;
        // With no parent, the root is built without container layout params.
        return inflate(inflater, component);
    }

    @Deprecated
    @NonNull
    public static RideSummaryBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object bindingComponent) {
        // Uses a null parent and false, so the caller attaches the returned root.
        return (RideSummaryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.next_task_car_item,
                null, false, bindingComponent);
    }

    public abstract void setAdapter(@Nullable TaskListAdapter2 adapter);

    public TaskListAdapter2 getAdapter() {
        return mAdapter;
    }

    /**
     * Accepts null; getCar returns the stored flow, which is null until set.
     */
    public abstract void setCar(@Nullable StateFlow car);

    public StateFlow getCar() {
        return mCar;
    }

}
