/*
 * Declares the binding for the task_customer_header layout: five view fields plus six bindable
 * variables whose setters a subclass supplies. Callers obtain an instance through the static
 * inflate or bind factories. Each factory delegates to ViewDataBinding with this layout id and, in
 * the non-deprecated forms, DataBindingUtil's default component. The getters return the protected
 * fields that subclass setters assign.
 */
package com.car.zofeur.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.car.zofeur.data.PairData;
import com.mikhaellopez.circularimageview.CircularImageView;

import kotlinx.coroutines.flow.StateFlow;
import app.black.TaskListAdapter4;
import com.car.zofeur.R;

public abstract class CustomerInfoBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView callCustomer;
    @NonNull
    public final CircularImageView customerImage;
    @NonNull
    public final android.widget.TextView customerName;
    @NonNull
    public final android.widget.ImageView msgCustomer;
    @NonNull
    public final android.widget.TextView packageDelivery;

    /**
     * Receives views already resolved by the subclass and keeps them as final fields;
     * _localFieldCount passes unchanged to ViewDataBinding.
     */
    public CustomerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,ImageView callCustomer, CircularImageView customerImage, android.widget.TextView customerName, ImageView msgCustomer, TextView packageDelivery) {
        super(_bindingComponent,  _root,  _localFieldCount);

        this.callCustomer = callCustomer;
        this.customerImage = customerImage;
        this.customerName = customerName;
        this.msgCustomer = msgCustomer;
        this.packageDelivery = packageDelivery;
    }

    @NonNull
    public static CustomerInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so callers without a custom component get
        // the same result as the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static CustomerInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates task_customer_header and returns the binding created for it,
        // which is cast to this type; attachToRoot decides whether the new view is added to root.
        return (CustomerInfoBinding)androidx.databinding.ViewDataBinding
            .inflateInternal(inflater, R.layout.task_customer_header, root, attachToRoot, component);
            
    }
    
    @NonNull
    public static CustomerInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static CustomerInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (CustomerInfoBinding)androidx.databinding.ViewDataBinding
            .inflateInternal(inflater, R.layout.task_customer_header, null, false, component);
            
    }
    
    @NonNull
    public static CustomerInfoBinding bind(@NonNull android.view.View view) {
        // Uses the default component for an already inflated view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static CustomerInfoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to create for a view that was inflated
        // earlier from task_customer_header.
        return (CustomerInfoBinding)bind(component, view, R.layout.task_customer_header);
    }

    

    /**
     * Each getter returns a protected field declared below, which stays null until a subclass
     * assigns it.
     */
    @Nullable public TaskListAdapter4 getAdapter() {
        return mAdapter;
    }
    public abstract void setAdapter(@Nullable TaskListAdapter4 adapter);
    @Nullable public StateFlow getCustomer() {
        return mCustomer;
    }
    public abstract void setCustomer(@Nullable StateFlow customer);
    @Nullable public PairData<Integer, String> getData() {
        return mData;
    }
    public abstract void setData(@Nullable PairData<Integer, String> data);
    @Nullable public StateFlow getList() {
        return mList;
    }
    public abstract void setList(@Nullable StateFlow list);
    @Nullable public StateFlow getMessageCount() {
        return mMessageCount;
    }
    public abstract void setMessageCount(@Nullable StateFlow messageCount);
    @Nullable public StateFlow getTaskInfo() {
        return mTaskInfo;
    }
    public abstract void setTaskInfo(@Nullable StateFlow taskInfo);
    @Nullable protected TaskListAdapter4 mAdapter;
    /**
     * StateFlow is used without a type argument, so values read from these flows arrive as Object
     * and need a cast by the consumer.
     */
    @Nullable protected StateFlow mCustomer;
    @Nullable protected PairData<Integer, String> mData;
    @Nullable protected StateFlow mList;
    @Nullable protected StateFlow mMessageCount;
    @Nullable protected StateFlow mTaskInfo;
}
