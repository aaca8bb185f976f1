/*
 * Gives typed access to the search_item layout, whose binding exposes a single TextView, lblName.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and each bind
 * overload ends in the base bind call. The shorter forms pass a null binding component, and a
 * subclass supplies the concrete binding behaviour.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.car.zofeur.R;

public abstract class NameLabelBinding extends ViewDataBinding {
    @NonNull
    public final TextView lblName;

    /**
     * The view arrives already looked up; _localFieldCount goes straight to ViewDataBinding.
     */
    public NameLabelBinding(Object _bindingComponent, View _root,
                               int _localFieldCount
        , TextView lblName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lblName = lblName;
    }

    @NonNull
    public static NameLabelBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot only takes effect when root is non-null.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static NameLabelBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (NameLabelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NameLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static NameLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the root is never attached, so the caller must add binding.getRoot() to a
        // hierarchy.
        return (NameLabelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_item, null, false, bindingComponent);
    }

    public static NameLabelBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @Deprecated
    public static NameLabelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on view being the root of a search_item layout.
        return (NameLabelBinding) bind(bindingComponent, view, R.layout.search_item);
    }
}
