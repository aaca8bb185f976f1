/*
 * Gives typed access to the views of the car_sketch_exterior_right layout. Seven CarSketchImage
 * parts and six Guideline views are handed to the constructor and kept in final fields, and a
 * SketchImageAdapter is held as a bindable variable. The static inflate methods create the view
 * tree and the binding together, while bind wraps a view already inflated from that same layout.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take one.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.booking.ui.SketchImageAdapter;

import com.car.zofeur.view.CarSketchImage;
import com.car.zofeur.R;

public abstract class CarSketchBinding4 extends ViewDataBinding {
  @NonNull
  public final com.car.zofeur.view.CarSketchImage backDoorLeft;

  @NonNull
  public final Guideline backSeatGuideHor;

  @NonNull
  public final Guideline backSeatGuideTyreHor;

  @NonNull
  public final com.car.zofeur.view.CarSketchImage backTyreLeft;

  @NonNull
  public final com.car.zofeur.view.CarSketchImage backWindowLeft;

  @NonNull
  public final com.car.zofeur.view.CarSketchImage extLeft;

  @NonNull
  public final Guideline fontSeatGuideHor;

  @NonNull
  public final Guideline fontSeatGuideVerStart;

  @NonNull
  public final Guideline fontSeatTyreGuideHor;

  @NonNull
  public final com.car.zofeur.view.CarSketchImage frontDoorLeft;

  @NonNull
  public final com.car.zofeur.view.CarSketchImage frontTyreLeft;

  @NonNull
  public final com.car.zofeur.view.CarSketchImage frontWindowLeft;

  @NonNull
  public final Guideline windowGuideVerStart;

  /**
   * Starts null and stays null until it is assigned; it is protected so the implementing subclass
   * can write it from setAdapter, and getAdapter only reads it back.
   */
  @Bindable
  protected SketchImageAdapter mAdapter;

  /**
   * Each view argument is stored exactly as given. _bindingComponent, _root and _localFieldCount
   * go unchanged to the ViewDataBinding constructor, which makes _root the binding's root view.
   */
  public CarSketchBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      CarSketchImage backDoorLeft, Guideline backSeatGuideHor, Guideline backSeatGuideTyreHor,
      CarSketchImage backTyreLeft, CarSketchImage backWindowLeft, CarSketchImage extLeft,
      Guideline fontSeatGuideHor, Guideline fontSeatGuideVerStart, Guideline fontSeatTyreGuideHor,
      CarSketchImage frontDoorLeft, CarSketchImage frontTyreLeft, CarSketchImage frontWindowLeft,
      Guideline windowGuideVerStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backDoorLeft = backDoorLeft;
    this.backSeatGuideHor = backSeatGuideHor;
    this.backSeatGuideTyreHor = backSeatGuideTyreHor;
    this.backTyreLeft = backTyreLeft;
    this.backWindowLeft = backWindowLeft;
    this.extLeft = extLeft;
    this.fontSeatGuideHor = fontSeatGuideHor;
    this.fontSeatGuideVerStart = fontSeatGuideVerStart;
    this.fontSeatTyreGuideHor = fontSeatTyreGuideHor;
    this.frontDoorLeft = frontDoorLeft;
    this.frontTyreLeft = frontTyreLeft;
    this.frontWindowLeft = frontWindowLeft;
    this.windowGuideVerStart = windowGuideVerStart;
  }

  /**
   * Abstract, so the concrete subclass decides how a new adapter is stored and applied to the
   * bound views; null is an accepted argument.
   */
  public abstract void setAdapter(@Nullable SketchImageAdapter adapter);

  @Nullable
  public SketchImageAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static CarSketchBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one. With attachToRoot
    // false, a non-null root still supplies layout params but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarSketchBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind overload names this same layout id, which keeps the binding type
    // paired with the layout whose views fill its fields.
    return ViewDataBinding.<CarSketchBinding4>inflateInternal(inflater, R.layout.car_sketch_exterior_right, root, attachToRoot, component);
  }

  @NonNull
  public static CarSketchBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarSketchBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the new tree has no parent and the caller must
    // attach it.
    return ViewDataBinding.<CarSketchBinding4>inflateInternal(inflater, R.layout.car_sketch_exterior_right, null, false, component);
  }

  public static CarSketchBinding4 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarSketchBinding4 bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from car_sketch_exterior_right; the base-class result is
    // cast to this type.
    return (CarSketchBinding4)bind(component, view, R.layout.car_sketch_exterior_right);
  }
}
