/*
 * Abstract binding for the task_chat_item layout, a row holding a circular image, two text views
 * for name and rides, and call and message icons. It carries a TaskListAdapter3 reference, the
 * TaskMember shown in the row, and StateFlow and LiveData sources for message count, task info and
 * user. Static factories inflate or bind through ViewDataBinding, and a subclass implements the
 * setters.
 */
package com.car.zofeur.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.car.zofeur.R;

/**
 * The class and the layout it inflates have different names, so look the layout up by
 * R.layout.task_chat_item.
 */
public abstract class CustomerItemBinding extends ViewDataBinding {
    /**
     * The five view fields are set once by the constructor and never change.
     */
    @NonNull
    public final ImageView callCustomer;
    @NonNull
    public final CircularImageView chatImage;
    @NonNull
    public final TextView customerName;
    @NonNull
    public final TextView customerRides;
    @NonNull
    public final ImageView msgCustomer;
    /**
     * Bindable slots stay null until their subclass setters run.
     */
    @Bindable
    protected app.black.TaskListAdapter3 mAdapter;
    @Bindable
    protected com.car.zofeur.data.TaskMember mCustomer;
    @Bindable
    protected kotlinx.coroutines.flow.StateFlow mMessageCount;
    @Bindable
    protected kotlinx.coroutines.flow.StateFlow mTaskInfo;
    /**
     * mUser is LiveData while mMessageCount and mTaskInfo are StateFlow.
     */
    @Bindable
    protected androidx.lifecycle.LiveData mUser;

    /**
     * The views are passed in already found and are only stored. _localFieldCount is forwarded to
     * ViewDataBinding unchanged.
     */
    public CustomerItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
                                  final ImageView callCustomer, final CircularImageView chatImage, final TextView customerName, final TextView customerRides, final ImageView msgCustomer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callCustomer = callCustomer;
        this.chatImage = chatImage;
        this.customerName = customerName;
        this.customerRides = customerRides;
        this.msgCustomer = msgCustomer;
    }

    @NonNull
    public static CustomerItemBinding inflate(@NonNull final android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomerItemBinding inflate(@NonNull final android.view.LayoutInflater inflater,
                                              @Nullable final Object bindingComponent) {
        // Inflates task_chat_item with no parent and without attaching it.
        return (CustomerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.task_chat_item, null, false, bindingComponent);
    }

    /**
     * Pass the RecyclerView or other parent as root so its layout params apply. With attachToRoot
     * false, adding the view is left to the caller.
     */
    @NonNull
    public static CustomerItemBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomerItemBinding inflate(@NonNull final android.view.LayoutInflater inflater,
                                              @Nullable final android.view.ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        return (CustomerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.task_chat_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CustomerItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomerItemBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // Attaches to an existing task_chat_item view rather than inflating one.
        return (CustomerItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.task_chat_item);
    }

    @Nullable
    public app.black.TaskListAdapter3 getAdapter() {
        return mAdapter;
    }

    public abstract void setAdapter(@Nullable app.black.TaskListAdapter3 Adapter);

    /**
     * Returns the TaskMember last given to setCustomer, or null before that.
     */
    @Nullable
    public com.car.zofeur.data.TaskMember getCustomer() {
        return mCustomer;
    }

    public abstract void setCustomer(@Nullable com.car.zofeur.data.TaskMember Customer);

    @Nullable
    public kotlinx.coroutines.flow.StateFlow getMessageCount() {
        return mMessageCount;
    }

    public abstract void setMessageCount(@Nullable kotlinx.coroutines.flow.StateFlow MessageCount);

    @Nullable
    public kotlinx.coroutines.flow.StateFlow getTaskInfo() {
        return mTaskInfo;
    }

    public abstract void setTaskInfo(@Nullable kotlinx.coroutines.flow.StateFlow TaskInfo);

    /**
     * Returns the LiveData object itself, not its current value.
     */
    @Nullable
    public androidx.lifecycle.LiveData getUser() {
        return mUser;
    }

    public abstract void setUser(@Nullable androidx.lifecycle.LiveData User);
}
