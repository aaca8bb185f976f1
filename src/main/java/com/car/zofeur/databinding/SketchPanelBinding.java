/*
 * Declares the views of the car exterior layout, which are a card, an included sketch binding and
 * two text views, together with an adapter variable, and offers static factories. The overloads
 * without a component pass the default component to the deprecated overloads. Those either inflate
 * R.layout.car_exterior_layout or bind an existing view through ViewDataBinding.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.booking.ui.SketchImageAdapter;

import com.car.zofeur.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of R.layout.car_exterior_layout and one adapter variable. The setter for it is left to
 * the concrete subclass.
 */
public abstract class SketchPanelBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView card;
    /**
     * sketch2 is a binding for an included layout rather than a plain view, so its own bindings
     * run through it.
     */
    @NonNull
    public final CarSketchBinding3 sketch2;
    @NonNull
    public final TextView sketchLabelText;
    @NonNull
    public final TextView zoomText;
    @Bindable
    protected SketchImageAdapter mAdapter;

    public SketchPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView card, CarSketchBinding3 sketch2, TextView sketchLabelText,
        TextView zoomText) {
        // The local field count comes from the subclass and sizes the table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.sketch2 = sketch2;
        this.sketchLabelText = sketchLabelText;
        this.zoomText = zoomText;
    }

    public abstract void setAdapter(@Nullable SketchImageAdapter adapter);

    @Nullable
    public SketchImageAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static SketchPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SketchPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<SketchPanelBinding>inflateInternal(inflater, R.layout.car_exterior_layout, root, attachToRoot, component);
    }

    @NonNull
    public static SketchPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SketchPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and no attach, the view comes back detached, without layout
        // parameters from a parent.
        return ViewDataBinding.<SketchPanelBinding>inflateInternal(inflater, R.layout.car_exterior_layout, null, false, component);
    }

    /**
     * Wraps a view that has already been inflated, instead of inflating a new one.
     */
    public static SketchPanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SketchPanelBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view is expected to be the root of R.layout.car_exterior_layout.
        return (SketchPanelBinding)ViewDataBinding.bind(component, view, R.layout.car_exterior_layout);
    }
}
