/*
 * Binds the car_exterior_parts layout: a ConstraintLayout divided by vertical and horizontal
 * Guideline views, a ZoomLayout, and three nested bindings of the CarSketchBinding2,
 * CarSketchBinding4 and CarSketchBinding6 types, held as the center, left and right sketches. A
 * single SketchImageAdapter variable is exposed through an abstract setter and a getter over a
 * protected field. The inflate and bind factories all end in ViewDataBinding calls that name
 * R.layout.car_exterior_parts, and the shorter overloads pass a null component to the longer ones.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.zoom.ZoomLayout;

import app.booking.ui.SketchImageAdapter;
import com.car.zofeur.R;

public abstract class CarSketchBinding3 extends ViewDataBinding {
  /**
   * Each sketch is itself a binding, so its own views are reached through these references rather
   * than as fields of this class.
   */
  @NonNull
  public final CarSketchBinding2 carCenterSketch;

  @NonNull
  public final CarSketchBinding4 carLeftSketch;

  @NonNull
  public final CarSketchBinding6 carRightSketch;

  @NonNull
  public final ConstraintLayout carSketch;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guidelineHorizontal1;

  @NonNull
  public final Guideline guidelineHorizontal2;

  @NonNull
  public final Guideline guidelineHorizontal3;

  @NonNull
  public final Guideline guidelineHorizontal4;

  @NonNull
  public final ZoomLayout zoomLayout;

  /**
   * getAdapter reads this field with no check, so it returns null until an adapter has been
   * stored.
   */
  @Bindable
  protected SketchImageAdapter mAdapter;

  public CarSketchBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CarSketchBinding2 carCenterSketch, CarSketchBinding4 carLeftSketch,
      CarSketchBinding6 carRightSketch, ConstraintLayout carSketch, Guideline guideline1,
      Guideline guideline2, Guideline guidelineHorizontal1, Guideline guidelineHorizontal2,
      Guideline guidelineHorizontal3, Guideline guidelineHorizontal4, ZoomLayout zoomLayout) {
    // The base constructor runs first with the component, root and field count. The eleven view
    // and child-binding fields are then assigned in the order they are declared.
    super(_bindingComponent, _root, _localFieldCount);
    this.carCenterSketch = carCenterSketch;
    this.carLeftSketch = carLeftSketch;
    this.carRightSketch = carRightSketch;
    this.carSketch = carSketch;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guidelineHorizontal1 = guidelineHorizontal1;
    this.guidelineHorizontal2 = guidelineHorizontal2;
    this.guidelineHorizontal3 = guidelineHorizontal3;
    this.guidelineHorizontal4 = guidelineHorizontal4;
    this.zoomLayout = zoomLayout;
  }

  public abstract void setAdapter(@Nullable SketchImageAdapter adapter);

  @Nullable
  public SketchImageAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static CarSketchBinding3 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Here parent is marked non-null, while the one-argument inflate passes no parent at all.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static CarSketchBinding3 inflate(@NonNull LayoutInflater inflater) {
    // The null selects the (inflater, component) overload. For example, inflate(inflater) ends as
    // inflateInternal(inflater, R.layout.car_exterior_parts, null, false, null).
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static CarSketchBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarSketchBinding3>inflateInternal(inflater, R.layout.car_exterior_parts, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CarSketchBinding3 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CarSketchBinding3>inflateInternal(inflater, R.layout.car_exterior_parts, parent, attachToParent, component);
  }

  @NonNull
  public static CarSketchBinding3 bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @Nullable
  public static CarSketchBinding3 bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned by ViewDataBinding.bind to this class.
    return (CarSketchBinding3) ViewDataBinding.bind(component, view, R.layout.car_exterior_parts);
  }
}
