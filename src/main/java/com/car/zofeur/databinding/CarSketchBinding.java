/*
 * Binds the car interior parts layout. It exposes a ZoomLayout, a ConstraintLayout named
 * carSketch, nine CarSketchImage part views (doors, dashboard, front seat, windshield and two
 * carSketchImage views) and seven guidelines. One bindable variable, a SketchImageAdapter, is
 * stored in mAdapter by the subclass's setAdapter and read back by getAdapter. The static inflate
 * and bind overloads without a component pass DataBindingUtil's default component on. The
 * overloads that take one inflate or bind R.layout.car_interior_parts and cast the result.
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

import app.booking.ui.SketchImageAdapter;

import com.car.zofeur.view.CarSketchImage;
import com.otaliastudios.zoom.ZoomLayout;
import com.car.zofeur.R;

public abstract class CarSketchBinding extends ViewDataBinding {
  /**
   * Every part view is reached directly through these final fields, which are fixed at
   * construction and never reassigned.
   */
  @NonNull
  public final CarSketchImage backDoorLeft;

  @NonNull
  public final CarSketchImage backDoorRight;

  @NonNull
  public final ConstraintLayout carSketch;

  @NonNull
  public final CarSketchImage carSketchImage;

  @NonNull
  public final CarSketchImage carSketchImage2;

  @NonNull
  public final CarSketchImage dashboard;

  @NonNull
  public final CarSketchImage frontDoorLeft;

  @NonNull
  public final CarSketchImage frontDoorRight;

  @NonNull
  public final CarSketchImage frontSeat;

  @NonNull
  public final CarSketchImage frontWindshield;

  /**
   * Guidelines are exposed as fields even though this class sets no values on them, so callers can
   * read their positions.
   */
  @NonNull
  public final Guideline startGuidelineHor1;

  @NonNull
  public final Guideline startGuidelineHor2;

  @NonNull
  public final Guideline startGuidelineHor3;

  @NonNull
  public final Guideline startGuidelineHor4;

  @NonNull
  public final Guideline startGuidelineVer1;

  @NonNull
  public final Guideline startGuidelineVer3;

  @NonNull
  public final Guideline startGuidelineVer4;

  /**
   * The zoom container is held like the other views; this class does not configure zoom itself.
   */
  @NonNull
  public final ZoomLayout zoomLayout;

  /**
   * Null until the subclass's setAdapter stores one, and getAdapter then returns that same
   * reference.
   */
  @Bindable
  protected SketchImageAdapter mAdapter;

  /**
   * The views arrive in alphabetical order of their field names, from backDoorLeft to zoomLayout.
   * Callers must keep this exact order, because swapping two CarSketchImage or two Guideline
   * arguments still compiles but wires the wrong view to the field.
   */
  public CarSketchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CarSketchImage backDoorLeft, CarSketchImage backDoorRight, ConstraintLayout carSketch,
      CarSketchImage carSketchImage, CarSketchImage carSketchImage2, CarSketchImage dashboard,
      CarSketchImage frontDoorLeft, CarSketchImage frontDoorRight, CarSketchImage frontSeat,
      CarSketchImage frontWindshield, Guideline startGuidelineHor1, Guideline startGuidelineHor2,
      Guideline startGuidelineHor3, Guideline startGuidelineHor4, Guideline startGuidelineVer1,
      Guideline startGuidelineVer3, Guideline startGuidelineVer4, ZoomLayout zoomLayout) {
    // The base class receives the component, root and observable count before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.backDoorLeft = backDoorLeft;
    this.backDoorRight = backDoorRight;
    this.carSketch = carSketch;
    this.carSketchImage = carSketchImage;
    this.carSketchImage2 = carSketchImage2;
    this.dashboard = dashboard;
    this.frontDoorLeft = frontDoorLeft;
    this.frontDoorRight = frontDoorRight;
    this.frontSeat = frontSeat;
    this.frontWindshield = frontWindshield;
    this.startGuidelineHor1 = startGuidelineHor1;
    this.startGuidelineHor2 = startGuidelineHor2;
    this.startGuidelineHor3 = startGuidelineHor3;
    this.startGuidelineHor4 = startGuidelineHor4;
    this.startGuidelineVer1 = startGuidelineVer1;
    this.startGuidelineVer3 = startGuidelineVer3;
    this.startGuidelineVer4 = startGuidelineVer4;
    this.zoomLayout = zoomLayout;
  }

  /**
   * Each subclass decides how a newly set adapter reaches the part views.
   */
  public abstract void setAdapter(@Nullable SketchImageAdapter adapter);

  @Nullable
  public SketchImageAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static CarSketchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarSketchBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the result has no parent and is not attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarSketchBinding bind(@NonNull View view) {
    // Binds an already inflated view tree using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CarSketchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.car_interior_parts and returns its binding, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<CarSketchBinding>inflateInternal(inflater, R.layout.car_interior_parts, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CarSketchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so layout params from a parent are not applied and the
    // caller must attach the view.
    return ViewDataBinding.<CarSketchBinding>inflateInternal(inflater, R.layout.car_interior_parts, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CarSketchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.car_interior_parts.
    return (CarSketchBinding)bind(component, view, R.layout.car_interior_parts);
  }
}
