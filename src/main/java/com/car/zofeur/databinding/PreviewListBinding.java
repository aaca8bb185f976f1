/*
 * Declares the recycler view reference and the adapter variable for the damage_preview_layout
 * layout, and leaves setAdapter to an implementing subclass. The static inflate and bind methods
 * create or attach the binding through ViewDataBinding and cast it to this type.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

public abstract class PreviewListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView previewList;
    /**
     * Assigned by the implementation's setAdapter; getAdapter returns null until then.
     */
    protected adapter.CarSketchAdapter mAdapter;

    public PreviewListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView previewList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewList = previewList;
    }
    /**
     * Abstract: nothing in this class connects the adapter to previewList, so that link depends on
     * the implementation.
     */
    public abstract void setAdapter(@Nullable adapter.CarSketchAdapter Adapter);
    @Nullable
    public adapter.CarSketchAdapter getAdapter() {
        return mAdapter;
    }
    @NonNull
    public static PreviewListBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper initializes the binding utilities
        Object mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // A null component means the default binding component is used.
        return inflate(inflater, null);
    }
    @NonNull
    public static PreviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        Object mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static PreviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the parent, and the layout is added to it only when attachToRoot is true.
        return ((PreviewListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.car.zofeur.R.layout.damage_preview_layout, root, attachToRoot, component));
    }
    @Deprecated
    @NonNull
    public static PreviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((PreviewListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.car.zofeur.R.layout.damage_preview_layout, null, false, component));
    }
    public static PreviewListBinding bind(@NonNull View view) {
        Object mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Passes null, so the default component is used when binding an existing view.
        return bind(view, null);
    }
    @Deprecated
    public static PreviewListBinding bind(@NonNull View view, @Nullable Object component) {
        return (PreviewListBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.car.zofeur.R.layout.damage_preview_layout);
    }
}
