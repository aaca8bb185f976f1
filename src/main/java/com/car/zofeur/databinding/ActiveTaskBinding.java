/*
 * Connects the next_task_location_item layout to a task list adapter, a fragment, a pair of data
 * and two state flows, and exposes four of that layout's views as final fields. Callers get an
 * instance through the static inflate or bind methods. These hand the layout id to the data
 * binding runtime and cast what it returns. The setters are abstract, so a concrete subclass
 * supplies them, while the getters here read the protected bindable fields.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.black.TaskListAdapter;

import com.car.zofeur.data.PairData;
import com.car.zofeur.fragment.black.ActiveTaskFragment;
import com.car.zofeur.R;

public abstract class ActiveTaskBinding extends ViewDataBinding {
    /**
     * Each bindable field starts null, and its getter returns whatever it currently holds without
     * a check.
     */
    @Bindable
    protected TaskListAdapter mAdapter;
    @Bindable
    protected PairData<Integer, String> mData;
    @Bindable
    protected ActiveTaskFragment mFragment;
    /**
     * Both flows use the raw StateFlow type, so they carry no element type and anything collected
     * from them must be cast by the caller.
     */
    @Bindable
    protected kotlinx.coroutines.flow.StateFlow mList;
    @Bindable
    protected kotlinx.coroutines.flow.StateFlow mTaskInfo;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final TextView rideTotal;
    @NonNull
    public final TextView shortAddress;
    @NonNull
    public final TextView textView2;

    /**
     * The three TextViews are stored in argument order: the first goes to rideTotal, the second to
     * shortAddress and the third to the field named textView2, so parameter names and field names
     * do not line up.
     */
    public ActiveTaskBinding(Object obj, View view, int i, ImageView imageView, TextView textView,
                             TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.imageView6 = imageView;
        this.rideTotal = textView;
        this.shortAddress = textView2;
        this.textView2 = textView3;
    }

    public kotlinx.coroutines.flow.StateFlow getTaskInfo() {
        return this.mTaskInfo;
    }

    public abstract void setTaskInfo(kotlinx.coroutines.flow.StateFlow observableValue);

    public TaskListAdapter getAdapter() {
        return this.mAdapter;
    }

    public abstract void setAdapter(TaskListAdapter taskListAdapter);

    public kotlinx.coroutines.flow.StateFlow getList() {
        return this.mList;
    }

    public abstract void setList(kotlinx.coroutines.flow.StateFlow observableValue);

    /**
     * Passing a null component lets the runtime fall back to its default component, and z decides
     * whether the inflated root is attached to viewGroup.
     */
    public static ActiveTaskBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        Object dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @NonNull
    @Deprecated
    public static ActiveTaskBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The cast holds only if the runtime maps next_task_location_item to a subclass of this
        // type, otherwise a ClassCastException is thrown.
        return (ActiveTaskBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.next_task_location_item, viewGroup, z, obj);
    }

    public static ActiveTaskBinding inflate(@NonNull LayoutInflater layoutInflater) {
        Object dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @NonNull
    @Deprecated
    public static ActiveTaskBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // The view is always inflated with no parent and no attaching, so its root gets no layout
        // params from a container.
        return (ActiveTaskBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.next_task_location_item, null, false, obj);
    }

    public static ActiveTaskBinding bind(@NonNull View view) {
        Object dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActiveTaskBinding bind(@NonNull View view, @Nullable Object obj) {
        // This binds a view that is already inflated, and that view must come from
        // next_task_location_item for the cast to succeed.
        return (ActiveTaskBinding) ViewDataBinding.bind(obj, view, R.layout.next_task_location_item);
    }

    public ActiveTaskFragment getFragment() {
        return this.mFragment;
    }

    public abstract void setFragment(ActiveTaskFragment activeTaskFragment);

    public PairData<Integer, String> getData() {
        return this.mData;
    }

    public abstract void setData(PairData<Integer, String> pairData);
}
