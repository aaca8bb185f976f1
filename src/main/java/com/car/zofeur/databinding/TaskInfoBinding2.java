/*
 * Declares the binding for the task_dropoff_item layout. It holds a barrier, a drop-location
 * image, two TextViews and one bindable StateFlow, whose abstract setter a concrete subclass
 * implements. The static factories inflate or bind task_dropoff_item and cast the result to this
 * type.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kotlinx.coroutines.flow.StateFlow;
import com.car.zofeur.R;

public abstract class TaskInfoBinding2 extends ViewDataBinding {

    @NonNull
    public final Barrier bottomBarrier;
    @NonNull
    public final ImageView dropLocation;
    @NonNull
    public final TextView rideTotal;
    @NonNull
    public final TextView textView2;
    /**
     * Raw StateFlow: the element type is not fixed here, so anything reading its value must cast.
     */
    @Bindable
    protected StateFlow mTaskInfo;

    /**
     * Arguments map by position onto bottomBarrier, dropLocation, rideTotal and textView2. The
     * parameter textView2 shadows the field of the same name, so the assignment needs this.
     */
    public TaskInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, ImageView imageView, TextView textView, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBarrier = barrier;
        this.dropLocation = imageView;
        this.rideTotal = textView;
        this.textView2 = textView2;
    }

    @NonNull
    public static TaskInfoBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static TaskInfoBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object v5) {
        // Attaches to root only when attachToRoot is true; otherwise root only supplies layout
        // parameters.
        return (TaskInfoBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.task_dropoff_item, root, attachToRoot, v5);
    }

    @NonNull
    public static TaskInfoBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static TaskInfoBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object v2) {
        // Inflates with no parent, so the caller must attach the root view.
        return (TaskInfoBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.task_dropoff_item, null, false, v2);
    }

    public static TaskInfoBinding2 bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static TaskInfoBinding2 bind(@NonNull View view, @Nullable Object v) {
        // Binds views already inflated from task_dropoff_item instead of inflating.
        return (TaskInfoBinding2) ViewDataBinding.bind(v, view, R.layout.task_dropoff_item);
    }

    @Nullable
    public StateFlow getTaskInfo() {
        return this.mTaskInfo;
    }

    public abstract void setTaskInfo(@Nullable StateFlow str);
}
