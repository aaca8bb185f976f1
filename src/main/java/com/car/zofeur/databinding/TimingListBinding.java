/*
 * Declares the typed handle for the delay_timing_list layout: a single RecyclerView plus adapter,
 * fragment and list slots that a concrete subclass fills through its setters. The static inflate
 * and bind methods create or attach an instance. The overloads that take no component pass the
 * DataBindingUtil default.
 */
package com.car.zofeur.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.car.zofeur.R;

/**
 * Holds the views and variables of the timing list layout.
 */
public abstract class TimingListBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each slot is null until its subclass setter runs; mList is a raw StateFlow, so its element
     * type is not checked here.
     */
    protected app.black.DelayReasonAdapter mAdapter;
    protected app.black.TaskDelayFragment mFragment;
    protected kotlinx.coroutines.flow.StateFlow mList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView timingList;

    public  TimingListBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
    , androidx.recyclerview.widget.RecyclerView timingList
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.timingList = timingList;
    }

    public abstract void setFragment(@Nullable app.black.TaskDelayFragment Fragment);
    public abstract void setAdapter(@Nullable app.black.DelayReasonAdapter Adapter);
    public abstract void setList(@Nullable kotlinx.coroutines.flow.StateFlow List);

    @Nullable
    public app.black.TaskDelayFragment getFragment() {
        return mFragment;
    }
    @Nullable
    public app.black.DelayReasonAdapter getAdapter() {
        return mAdapter;
    }
    @Nullable
    public kotlinx.coroutines.flow.StateFlow getList() {
        return mList;
    }

    @NonNull
    public static TimingListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must place the returned
        // root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TimingListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root_, boolean attachToRoot) {
        return inflate(inflater, root_, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TimingListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TimingListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // Every inflate overload ends in inflateInternal with the delay_timing_list id, which
        // inflates that layout and returns its binding.
        return androidx.databinding.ViewDataBinding.<TimingListBinding>inflateInternal(inflater, R.layout.delay_timing_list, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static TimingListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<TimingListBinding>inflateInternal(inflater, R.layout.delay_timing_list, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static TimingListBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // Attaches to a view already inflated from delay_timing_list and casts the result to this
        // type, so a view from another layout fails at the cast.
        return (TimingListBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.delay_timing_list);
    }
}
