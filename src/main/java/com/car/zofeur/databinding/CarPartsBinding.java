/*
 * Holds the views of car_interior_layout, including an included car sketch binding exposed as
 * sketch1, plus two variables: a sketch image adapter and a raw list of car parts. The static
 * factories wrap ViewDataBinding.bind and inflateInternal and cast the result to this type. The
 * variable setters are abstract, so storing a value and rebinding is left to the implementing
 * class, while the getters return the stored fields.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.booking.ui.SketchImageAdapter;

import com.google.android.material.card.MaterialCardView;

import java.util.List;
import com.car.zofeur.R;

public abstract class CarPartsBinding extends ViewDataBinding {

    /**
     * Views
     */
    @NonNull
    public final MaterialCardView card;
    /**
     * This is the binding of an included layout, not a plain view; that layout's own views are
     * reached through it.
     */
    @NonNull
    public final CarSketchBinding sketch1;
    @NonNull
    public final TextView sketchLabelText;
    @NonNull
    public final TextView zoomText;

    /**
     * Data members
     */
    protected SketchImageAdapter mAdapter;
    protected List mCarParts;

    /**
     * i is the number of observed fields passed to ViewDataBinding; the four views are stored as
     * given.
     */
    public CarPartsBinding(Object object, View v, int i, MaterialCardView card, CarSketchBinding sketch1, TextView sketchLabelText, TextView zoomText) {
        super(object, v, i);

        this.card = card;
        this.sketch1 = sketch1;
        this.sketchLabelText = sketchLabelText;
        this.zoomText = zoomText;
    }

    /**
     * @param v The root view of the inflated layout. Pass it to {@link #bind(View,Object)}, which
     *   will scan and locate all views bound to data elements.
     */
    @NonNull
    public static CarPartsBinding bind(@NonNull View v) {
        // A null component delegates to the two-argument form.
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
    public static CarPartsBinding bind(@NonNull View v, @Nullable Object bindingComponent) {
        // The cast succeeds only for a view that is the root of car_interior_layout.
        return (CarPartsBinding)ViewDataBinding.bind(bindingComponent, v, R.layout.car_interior_layout);
    }

    public static CarPartsBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        @Nullable
        final DataBindingComponent component = null;
        return inflate(inflater, parent, attachToParent, component);
    }

    @Deprecated
    public static CarPartsBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is false, parent is used only for the root's layout params.
        return (CarPartsBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.car_interior_layout, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static CarPartsBinding inflate(@NonNull LayoutInflater inflater) {
        @Nullable
        final DataBindingComponent component = null;
        return inflate(inflater, component);
    }

    @Deprecated
    @NonNull
    public static CarPartsBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable Object bindingComponent) {
        // Creates the root without a parent and without attaching it anywhere.
        return (CarPartsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.car_interior_layout,
                null, false, bindingComponent);
    }

    public abstract void setAdapter(@Nullable SketchImageAdapter adapter);

    public SketchImageAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Accepts null; getCarParts returns the stored list, which is null until set.
     */
    public abstract void setCarParts(@Nullable List carParts);

    public List getCarParts() {
        return mCarParts;
    }

}
