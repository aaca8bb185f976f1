/*
 * Exposes the views of the task_car_item layout together with two variables: a TaskListAdapter4
 * and a StateFlow holding the car. Instances come from the static inflate and bind factories,
 * which funnel into ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.task_car_item. The abstract setters are implemented by a concrete subclass, and the
 * getters return the protected fields mAdapter and mCar.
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
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlinx.coroutines.flow.StateFlow;
import app.black.TaskListAdapter4;
import com.car.zofeur.R;

public abstract class CarSummaryBinding2 extends ViewDataBinding {

    /**
     * Non-deprecated entry point. It hands a null binding component to the four-argument overload,
     * which adds the view to root only when attachToRoot is true.
     */
    @NonNull
    public static CarSummaryBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialised
        Object mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static CarSummaryBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CarSummaryBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.task_car_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the root view comes back unattached, and the caller places it.
     */
    @NonNull
    public static CarSummaryBinding2 inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialised
        Object mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static CarSummaryBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CarSummaryBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.task_car_item, null, false, bindingComponent);
    }

    /**
     * Binds a view tree that was already inflated from task_car_item, with a null component.
     */
    public static CarSummaryBinding2 bind(@NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialised
        Object mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static CarSummaryBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CarSummaryBinding2) ViewDataBinding.bind(bindingComponent, view, R.layout.task_car_item);
    }

    /**
     * A ConstraintLayout Barrier only positions other views and draws nothing itself.
     */
    public final Barrier bottomBarrier;
    public final ImageView msgCustomer;
    public final ImageView newCar;
    public final TextView rideTotal;
    public final TextView textView2;
    protected TaskListAdapter4 mAdapter;
    /**
     * This is a raw StateFlow, so the type of the car it carries is not checked at compile time.
     */
    protected StateFlow mCar;
    public CarSummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount, Barrier bottomBarrier, ImageView msgCustomer, ImageView newCar, TextView rideTotal, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBarrier = bottomBarrier;
        this.msgCustomer = msgCustomer;
        this.newCar = newCar;
        this.rideTotal = rideTotal;
        this.textView2 = textView2;
    }
    public abstract void setAdapter(@Nullable TaskListAdapter4 adapter);
    @Nullable
    public TaskListAdapter4 getAdapter() { return mAdapter; }
    /**
     * Null is accepted, as the annotation states. getCar returns the flow object itself, not its
     * current value.
     */
    public abstract void setCar(@Nullable StateFlow car);
    @Nullable
    public StateFlow getCar() { return mCar; }
}
