/*
 * Gives typed access to the views of the car_exterior_left layout: three CarSketchImage views and
 * four Guideline views, plus one SketchImageAdapter variable. Callers get an instance from one of
 * the static inflate or bind factories. Every factory ends in a ViewDataBinding call keyed by
 * R.layout.car_exterior_left, so the returned object always belongs to that layout. Setting the
 * adapter goes through the abstract setAdapter, which a concrete subclass implements, and
 * getAdapter reads back the protected mAdapter field.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.view.CarSketchImage;
import app.booking.ui.SketchImageAdapter;
import com.car.zofeur.R;

public abstract class CarSeatLayoutBinding extends ViewDataBinding {

    /**
     * Inflates the layout under root, attaching it only when attachToRoot is true, and passes a
     * null binding component to the four-argument overload.
     */
    @NonNull
    public static CarSeatLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialised
        DataBinderMapperImpl mapper = null;
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * The cast holds because inflateInternal binds the inflated views against the same layout id
     * it is given here.
     */
    @NonNull
    @Deprecated
    public static CarSeatLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CarSeatLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.car_exterior_left, root, attachToRoot, bindingComponent);
    }

    /**
     * Produces a detached binding: no parent is passed, so no parent layout parameters are
     * applied, and the caller must add getRoot() to a view tree itself.
     */
    @NonNull
    public static CarSeatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialised
        DataBinderMapperImpl mapper = null;
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static CarSeatLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CarSeatLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.car_exterior_left, null, false, bindingComponent);
    }

    /**
     * Wraps views already inflated from car_exterior_left instead of inflating new ones, and
     * passes a null component.
     */
    public static CarSeatLayoutBinding bind(@NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialised
        DataBinderMapperImpl mapper = null;
        return bind(view, null);
    }

    @Deprecated
    public static CarSeatLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CarSeatLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.car_exterior_left);
    }

    /**
     * View references are final and set once in the constructor, so the binding can never be
     * pointed at other views.
     */
    public final CarSketchImage backDoorLeft;
    public final Guideline backSeatGuideHor;
    public final CarSketchImage extLeft;
    public final Guideline fontSeatGuideHor;
    public final Guideline fontSeatGuideVerEnd;
    public final Guideline fontSeatGuideVerStart;
    public final CarSketchImage frontDoorLeft;
    /**
     * Null until a subclass assigns it. getAdapter returns whatever this field holds at that
     * moment.
     */
    protected SketchImageAdapter mAdapter;
    /**
     * _localFieldCount tells the base class how many observable fields it tracks. The view
     * arguments are stored as given, without null checks.
     */
    public CarSeatLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CarSketchImage backDoorLeft, Guideline backSeatGuideHor, CarSketchImage extLeft, Guideline fontSeatGuideHor, Guideline fontSeatGuideVerEnd, Guideline fontSeatGuideVerStart, CarSketchImage frontDoorLeft) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backDoorLeft = backDoorLeft;
        this.backSeatGuideHor = backSeatGuideHor;
        this.extLeft = extLeft;
        this.fontSeatGuideHor = fontSeatGuideHor;
        this.fontSeatGuideVerEnd = fontSeatGuideVerEnd;
        this.fontSeatGuideVerStart = fontSeatGuideVerStart;
        this.frontDoorLeft = frontDoorLeft;
    }
    public abstract void setAdapter(@Nullable SketchImageAdapter adapter);
    @Nullable
    public SketchImageAdapter getAdapter() { return mAdapter; }
}
