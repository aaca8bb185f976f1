/*
 * Abstract binding for the R.layout.car_exterior_right layout, exposing three CarSketchImage views
 * and four Guidelines, with one bound variable, a SketchImageAdapter. All inflate and bind
 * overloads funnel into ViewDataBinding.inflateInternal or bind with that layout id. They supply
 * DataBindingUtil.getDefaultComponent() when no component is given and cast the result to this
 * type. setAdapter is abstract; getAdapter only reads mAdapter, which this class never writes.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.view.CarSketchImage;
import app.booking.ui.SketchImageAdapter;
import com.car.zofeur.R;

public abstract class CarSeatLayoutBinding2 extends ViewDataBinding {
  @Nullable
  protected SketchImageAdapter mAdapter;

  public final CarSketchImage backDoorRight;

  public final Guideline backSeatGuideHor;

  public final CarSketchImage extRight;

  public final Guideline fontSeatGuideHor;

  public final Guideline fontSeatGuideVerEnd;

  public final Guideline fontSeatGuideVerStart;

  public final CarSketchImage frontDoorRight;

  /**
   * Each view argument goes into a final field, so references cannot be swapped after
   * construction; the three CarSketchImage and four Guideline parameters share types, so a caller
   * passing them in the wrong order would still compile.
   */
  public CarSeatLayoutBinding2(Object bindingComponent, View root, int localFieldCount,
      CarSketchImage backDoorRight, Guideline backSeatGuideHor, CarSketchImage extRight,
      Guideline fontSeatGuideHor, Guideline fontSeatGuideVerEnd, Guideline fontSeatGuideVerStart,
      CarSketchImage frontDoorRight) {
    super(bindingComponent, root, localFieldCount);
    this.backDoorRight = backDoorRight;
    this.backSeatGuideHor = backSeatGuideHor;
    this.extRight = extRight;
    this.fontSeatGuideHor = fontSeatGuideHor;
    this.fontSeatGuideVerEnd = fontSeatGuideVerEnd;
    this.fontSeatGuideVerStart = fontSeatGuideVerStart;
    this.frontDoorRight = frontDoorRight;
  }

  public abstract void setAdapter(@Nullable SketchImageAdapter adapter);

  @Nullable
  public SketchImageAdapter getAdapter() {
    return mAdapter;
  }

  public static CarSeatLayoutBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated root is added to root at once; with false, root only
   * supplies LayoutParams and the caller attaches the view later.
   */
  public static CarSeatLayoutBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarSeatLayoutBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (CarSeatLayoutBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.car_exterior_right, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent and attachToRoot false: the caller must add the returned root view to a hierarchy
   * itself.
   */
  @Deprecated
  public static CarSeatLayoutBinding2 inflate(LayoutInflater inflater, Object bindingComponent) {
    return (CarSeatLayoutBinding2)ViewDataBinding.<CarSeatLayoutBinding2>inflateInternal(inflater, R.layout.car_exterior_right, null, false, bindingComponent);
  }

  public static CarSeatLayoutBinding2 bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Finds or creates the binding for an existing car_exterior_right view; the cast fails if that
   * layout maps to another binding class.
   */
  @Deprecated
  public static CarSeatLayoutBinding2 bind(View view, Object bindingComponent) {
    return (CarSeatLayoutBinding2)bind(bindingComponent, view, R.layout.car_exterior_right);
  }
}
