/*
 * Abstract binding for the car_sketch_exterior_left layout. It holds the sketch image views and
 * layout guidelines the layout exposes, plus one SketchImageAdapter variable in mAdapter, which
 * getAdapter returns. The concrete subclass supplies setAdapter and the binding logic. Each static
 * bind or inflate overload without a component forwards to its deprecated counterpart using
 * DataBindingUtil's default component, and those pass this layout's id to ViewDataBinding.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.view.CarSketchImage;
import app.booking.ui.SketchImageAdapter;
import com.car.zofeur.R;

public abstract class CarSketchBinding6 extends ViewDataBinding {
    public final CarSketchImage backDoorRight;
    public final Guideline backSeatGuideHor;
    public final Guideline backSeatGuideTyreHor;
    public final CarSketchImage backTyre;
    public final CarSketchImage backWindow;
    public final CarSketchImage extRight;
    public final Guideline fontSeatGuideHor;
    public final Guideline fontSeatGuideVerEnd;
    public final Guideline fontSeatGuideVerStart;
    public final Guideline fontSeatTyreGuideHor;
    public final CarSketchImage frontDoorRight;
    public final CarSketchImage frontTyre;
    public final CarSketchImage frontWindow;
    protected SketchImageAdapter mAdapter;
    public final Guideline windowGuideVerStart;

    /**
     * Binds an already inflated view of this layout and uses the default binding component.
     */
    public static CarSketchBinding6 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent is used for the root's layout params. When z is true, the inflated root is also
     * attached to that parent.
     */
    public static CarSketchBinding6 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static CarSketchBinding6 inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CarSketchBinding6 bind(View view, Object obj) {
        // The result is cast to this type, so the view must come from this layout.
        return (CarSketchBinding6) ViewDataBinding.bind(obj, view, R.layout.car_sketch_exterior_left);
    }

    @Deprecated
    public static CarSketchBinding6 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (CarSketchBinding6) ViewDataBinding.inflateInternal(layoutInflater, R.layout.car_sketch_exterior_left, viewGroup, z, obj);
    }

    @Deprecated
    public static CarSketchBinding6 inflate(LayoutInflater layoutInflater, Object obj) {
        // With no parent, the root view gets no layout params from a container and is not attached
        // to one.
        return (CarSketchBinding6) ViewDataBinding.inflateInternal(layoutInflater, R.layout.car_sketch_exterior_left, null, false, obj);
    }

    public abstract void setAdapter(SketchImageAdapter sketchImageAdapter);

    public SketchImageAdapter getAdapter() {
        return this.mAdapter;
    }

    /**
     * The int i is the count of local observable fields. The subclass passes the views in this
     * parameter order, taken from its mapped bindings array.
     */
    public CarSketchBinding6(Object obj, View view, int i, CarSketchImage backDoorRight, Guideline backSeatGuideHor, Guideline backSeatGuideTyreHor, CarSketchImage backTyre, CarSketchImage backWindow, CarSketchImage extRight, Guideline fontSeatGuideHor, Guideline fontSeatGuideVerEnd, Guideline fontSeatGuideVerStart, Guideline fontSeatTyreGuideHor, CarSketchImage frontDoorRight, CarSketchImage frontTyre, CarSketchImage frontWindow, Guideline windowGuideVerStart) {
        super(obj, view, i);
        this.backDoorRight = backDoorRight;
        this.backSeatGuideHor = backSeatGuideHor;
        this.backSeatGuideTyreHor = backSeatGuideTyreHor;
        this.backTyre = backTyre;
        this.backWindow = backWindow;
        this.extRight = extRight;
        this.fontSeatGuideHor = fontSeatGuideHor;
        this.fontSeatGuideVerEnd = fontSeatGuideVerEnd;
        this.fontSeatGuideVerStart = fontSeatGuideVerStart;
        this.fontSeatTyreGuideHor = fontSeatTyreGuideHor;
        this.frontDoorRight = frontDoorRight;
        this.frontTyre = frontTyre;
        this.frontWindow = frontWindow;
        this.windowGuideVerStart = windowGuideVerStart;
    }
}
