package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.black.TaskDialogFragment;
import com.car.zofeur.R;

/**
 * Holds the task list dialog layout: a nav image and a task list, with a fragment variable whose
 * setter the subclass provides.
 */
public abstract class TaskListBinding extends ViewDataBinding {

    /**
     * Views
     */
    @NonNull
    public final ImageView navImage;
    @NonNull
    public final RecyclerView taskList;

    /**
     * Data members
     */
    protected TaskDialogFragment mFragment;

    /**
     * Views arrive in the declared order. The subclass passes them from its bindings array.
     */
    public TaskListBinding(Object object, View v, int i, ImageView navImage, RecyclerView taskList) {
        super(object, v, i);

        this.navImage = navImage;
        this.taskList = taskList;
    }

    /**
     * @param v The root view of the inflated layout. Pass it to {@link #bind(View,Object)}, which
     *   will scan and locate all views bound to data elements.
     */
    @NonNull
    public static TaskListBinding bind(@NonNull View v) {
        // Null selects no custom binding component.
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
    public static TaskListBinding bind(@NonNull View v, @Nullable Object bindingComponent) {
        // Same layout id as the inflate overloads. A root from another layout fails this cast.
        return (TaskListBinding)ViewDataBinding.bind(bindingComponent, v, R.layout.black_chat_list);
    }

    public static TaskListBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        @Nullable
        final DataBindingComponent component = null;
        return inflate(inflater, parent, attachToParent, component);
    }

    @Deprecated
    public static TaskListBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent false, parent only supplies layout params.
        return (TaskListBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.black_chat_list, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static TaskListBinding inflate(@NonNull LayoutInflater inflater) {
        @Nullable
        final DataBindingComponent component = null;
        return inflate(inflater, component);
    }

    @Deprecated
    @NonNull
    public static TaskListBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable Object bindingComponent) {
        // Detached inflate: XML layout params are not applied until the root is added to a parent.
        return (TaskListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.black_chat_list,
                null, false, bindingComponent);
    }

    public abstract void setFragment(@Nullable TaskDialogFragment fragment);

    public TaskDialogFragment getFragment() {
        return mFragment;
    }

}
