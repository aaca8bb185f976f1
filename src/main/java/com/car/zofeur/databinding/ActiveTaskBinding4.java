/*
 * Declares the binding type for the task_location_pickup_active layout. It holds the six views
 * that layout provides, plus five bindable variables: an adapter, an integer-string pair, a
 * fragment and two StateFlow values. The static factories either inflate the layout or attach to a
 * view that is already inflated, and both routes go through ViewDataBinding. The class is
 * abstract, so the object returned is a subclass that implements the setters. Callers obtain an
 * instance from a factory and then call the setters so the layout's expressions have data.
 */
package com.car.zofeur.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.black.TaskListAdapter;
import kotlinx.coroutines.flow.StateFlow;

import com.car.zofeur.data.PairData;
import com.car.zofeur.fragment.black.ActiveTaskFragment;
import com.google.android.material.card.MaterialCardView;
import com.car.zofeur.R;

public abstract class ActiveTaskBinding4 extends ViewDataBinding {

    @NonNull
    public final View blackLine;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final TextView rideTotal;
    @NonNull
    public final TextView shortAddress;
    @NonNull
    public final MaterialCardView taskCard;
    @NonNull
    public final TextView textView2;

    /**
     * Receives views already found in the inflated hierarchy and keeps them in final fields.
     * _localFieldCount is passed on to ViewDataBinding, which sizes its tracking of observable
     * variables by that count.
     */
    public ActiveTaskBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , View blackLine
        , ImageView imageView6
        , TextView rideTotal
        , TextView shortAddress
        , MaterialCardView taskCard
        , TextView textView2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blackLine = blackLine;
        this.imageView6 = imageView6;
        this.rideTotal = rideTotal;
        this.shortAddress = shortAddress;
        this.taskCard = taskCard;
        this.textView2 = textView2;
    }

    /**
     * The setter is abstract and mAdapter is protected, so only a subclass assigns the adapter.
     * Until a subclass does, getAdapter returns null.
     */
    public abstract void setAdapter(@Nullable TaskListAdapter adapter);

    @Nullable
    public TaskListAdapter getAdapter() {
        return mAdapter;
    }

    @Nullable
    protected TaskListAdapter mAdapter;

    /**
     * The pair is typed Integer to String. The getter returns exactly what a subclass stored, or
     * null before any set.
     */
    public abstract void setData(@Nullable PairData<Integer, String> data);

    @Nullable
    public PairData<Integer, String> getData() {
        return mData;
    }

    @Nullable
    protected PairData<Integer, String> mData;

    public abstract void setFragment(@Nullable ActiveTaskFragment fragment);

    @Nullable
    public ActiveTaskFragment getFragment() {
        return mFragment;
    }

    @Nullable
    protected ActiveTaskFragment mFragment;

    /**
     * This uses the raw StateFlow type, so the element type is unchecked and a reader of getList
     * must cast what it emits.
     */
    public abstract void setList(@Nullable StateFlow list);

    @Nullable
    public StateFlow getList() {
        return mList;
    }

    @Nullable
    protected StateFlow mList;

    public abstract void setTaskInfo(@Nullable StateFlow taskInfo);

    @Nullable
    public StateFlow getTaskInfo() {
        return mTaskInfo;
    }

    @Nullable
    protected StateFlow mTaskInfo;

    @NonNull
    public static ActiveTaskBinding4 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Touches the mapper so its class is initialised
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        // Passes a null component, so the deprecated four-argument overload does the inflation
        // with the default binding component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ActiveTaskBinding4 inflate(@NonNull android.view.LayoutInflater inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        // Chains to inflate(inflater, null), which inflates with no parent and attachToRoot false.
        // The returned view is therefore detached and takes no layout params from a parent.
        return inflate(inflater, null);
    }
    @NonNull
    public static ActiveTaskBinding4 bind(@NonNull android.view.View view) {
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        // Binds a view that was already inflated from task_location_pickup_active rather than
        // inflating a new one.
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static ActiveTaskBinding4 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns its binding. The cast assumes that
        // the binding made for this layout id is of this type.
        return ((ActiveTaskBinding4)ViewDataBinding.inflateInternal(inflater, R.layout.task_location_pickup_active, root, attachToRoot, component));
    }
    @Deprecated
    @NonNull
    public static ActiveTaskBinding4 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((ActiveTaskBinding4)ViewDataBinding.inflateInternal(inflater, R.layout.task_location_pickup_active, null, false, component));
    }
    @Deprecated
    @NonNull
    public static ActiveTaskBinding4 bind(@NonNull android.view.View view, @Nullable Object component) {
        return ((ActiveTaskBinding4)ViewDataBinding.bind(component, view, R.layout.task_location_pickup_active));
    }
}
