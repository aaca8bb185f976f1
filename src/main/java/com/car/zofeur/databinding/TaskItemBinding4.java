/*
 * Typed binding for the task_list_item layout: it exposes the card, a circular image and three
 * text views, and keeps four bindable variables, an adapter, a BlackDashboardFragment, a StateFlow
 * list and a TaskItem. Setters are abstract, so a subclass stores values and schedules rebinds;
 * the getters return the protected fields it writes. Each non-deprecated factory reads the default
 * component, then delegates with a null component to a deprecated overload that passes the layout
 * id to the base class.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.data.TaskItem;
import com.car.zofeur.fragment.black.BlackDashboardFragment;
import kotlinx.coroutines.flow.StateFlow;
import app.black.TaskListAdapter;
import com.car.zofeur.R;

public abstract class TaskItemBinding4 extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView rideTotal;
    @NonNull
    public final com.google.android.material.card.MaterialCardView taskCard;
    @NonNull
    public final com.mikhaellopez.circularimageview.CircularImageView taskImage;
    @NonNull
    public final android.widget.TextView taskTime;
    @NonNull
    public final android.widget.TextView textView2;

    @Nullable
    public TaskListAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setAdapter(@Nullable TaskListAdapter Adapter);

    @Nullable
    public BlackDashboardFragment getFragment() {
        return mFragment;
    }

    public abstract void setFragment(@Nullable BlackDashboardFragment Fragment);

    @Nullable
    public StateFlow getList() {
        return mList;
    }

    /**
     * Takes the flow itself rather than its current value; getList returns that same reference.
     */
    public abstract void setList(@Nullable StateFlow List);

    @Nullable
    public TaskItem getTask() {
        return mTask;
    }

    public abstract void setTask(@Nullable TaskItem Task);

    @Bindable
    protected TaskListAdapter mAdapter;

    @Bindable
    protected BlackDashboardFragment mFragment;

    @Bindable
    protected StateFlow mList;

    @Bindable
    protected TaskItem mTask;

    /**
     * All five views arrive already located; the constructor only stores the references.
     */
    public TaskItemBinding4(@NonNull Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull android.widget.TextView rideTotal,
            @NonNull com.google.android.material.card.MaterialCardView taskCard,
            @NonNull com.mikhaellopez.circularimageview.CircularImageView taskImage,
            @NonNull android.widget.TextView taskTime, @NonNull android.widget.TextView textView2) {
        // _localFieldCount sets how many observable slots the base class reserves, for example for
        // a watched flow.
        super(_bindingComponent, _root, _localFieldCount);
        this.rideTotal = rideTotal;
        this.taskCard = taskCard;
        this.taskImage = taskImage;
        this.taskTime = taskTime;
        this.textView2 = textView2;
    }


    @NonNull
    public static TaskItemBinding4 inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        Object mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static TaskItemBinding4 inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.task_list_item under root and attaches it only when
        // attachToRoot is true.
        return (TaskItemBinding4) ViewDataBinding.<TaskItemBinding4>inflateInternal(inflater, R.layout.task_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static TaskItemBinding4 inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        Object mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static TaskItemBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and false, so the item view is created without being added to a container.
        return (TaskItemBinding4) ViewDataBinding.<TaskItemBinding4>inflateInternal(inflater, R.layout.task_list_item, null, false, component);
    }

    public static TaskItemBinding4 bind(@NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        Object mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static TaskItemBinding4 bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base bind choose the binding for a view that is already inflated.
        return (TaskItemBinding4) bind(component, view, R.layout.task_list_item);
    }
}
