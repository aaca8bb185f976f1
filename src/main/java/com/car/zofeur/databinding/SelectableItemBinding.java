/*
 * Binding for the delay_time_item layout that keeps no view references, only three bindable
 * variables: a DelayReasonAdapter, a LabelKey item and a StateFlow. Inflate and bind overloads
 * resolve to ViewDataBinding with the delay_time_item layout id, using the default component
 * unless one is passed. The three setters are abstract, so storing a value and rebinding happen in
 * a concrete subclass.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.black.DelayReasonAdapter;
import app.black.LabelKey;
import kotlinx.coroutines.flow.StateFlow;

import com.car.zofeur.R;

public abstract class SelectableItemBinding extends ViewDataBinding {
    @Bindable
    protected DelayReasonAdapter mAdapter;
    @Bindable
    protected LabelKey mItem;
    /**
     * Raw StateFlow from kotlinx.coroutines, so its value reads as plain Object.
     */
    @Bindable
    protected StateFlow mSelected;

    /**
     * Takes no views, so callers reach the layout only through getRoot() and the three variables.
     */
    public SelectableItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SelectableItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the item view is added to root; otherwise
        // root only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.delay_time_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SelectableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.delay_time_item, null, false, component);
    }

    public static SelectableItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectableItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from delay_time_item.
        return (SelectableItemBinding)bind(component, view, R.layout.delay_time_item);
    }

    @Nullable
    public DelayReasonAdapter getAdapter() {
        return this.mAdapter;
    }

    public abstract void setAdapter(@Nullable DelayReasonAdapter adapter);

    @Nullable
    public LabelKey getItem() {
        return this.mItem;
    }

    public abstract void setItem(@Nullable LabelKey item);

    /**
     * Returns the flow object itself, not its current value; null until setSelected runs.
     */
    @Nullable
    public StateFlow getSelected() {
        return this.mSelected;
    }

    public abstract void setSelected(@Nullable StateFlow selected);
}
