/*
 * Gives typed access to the car_exterior_center layout: eleven CarSketchImage views and three
 * guidelines, all stored once by the constructor, plus one bindable adapter variable. A caller
 * inflates or binds the layout through the static factories and then hands a SketchImageAdapter to
 * setAdapter, which a concrete subclass implements. getAdapter reads the stored value back.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.booking.ui.SketchImageAdapter;
import com.car.zofeur.view.CarSketchImage;
import com.car.zofeur.R;

public abstract class CarSketchBinding2 extends ViewDataBinding {

  /**
   * Each CarSketchImage field is a separate view in the same tree; left and right variants are
   * distinct objects, so code that updates parts must address each one.
   */
  @NonNull
  public final CarSketchImage backlightLeft;

  @NonNull
  public final CarSketchImage backlightRight;

  @NonNull
  public final CarSketchImage extBumper;

  @NonNull
  public final CarSketchImage extDicky;

  @NonNull
  public final CarSketchImage extHood;

  @NonNull
  public final CarSketchImage frontBumperPart;

  @NonNull
  public final CarSketchImage frontHood;

  @NonNull
  public final CarSketchImage frtBumper;

  /**
   * Guidelines draw nothing; they only serve as anchors for constraints within the layout.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final CarSketchImage headlightLeft;

  @NonNull
  public final CarSketchImage headlightRight;

  @NonNull
  public final CarSketchImage windShield;

  /**
   * mAdapter is the only bindable variable; it stays null until a value is written, and getAdapter
   * returns it as stored.
   */
  @Bindable
  protected SketchImageAdapter mAdapter;

  /**
   * _localFieldCount passes to the library unchanged; the fourteen view arguments must come from
   * one inflated tree and are assigned by position.
   */
  public CarSketchBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CarSketchImage backlightLeft, CarSketchImage backlightRight, CarSketchImage extBumper,
      CarSketchImage extDicky, CarSketchImage extHood, CarSketchImage frontBumperPart,
      CarSketchImage frontHood, CarSketchImage frtBumper, Guideline guideline1, Guideline guideline2,
      Guideline guideline3, CarSketchImage headlightLeft, CarSketchImage headlightRight,
      CarSketchImage windShield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backlightLeft = backlightLeft;
    this.backlightRight = backlightRight;
    this.extBumper = extBumper;
    this.extDicky = extDicky;
    this.extHood = extHood;
    this.frontBumperPart = frontBumperPart;
    this.frontHood = frontHood;
    this.frtBumper = frtBumper;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.headlightLeft = headlightLeft;
    this.headlightRight = headlightRight;
    this.windShield = windShield;
  }

  public abstract void setAdapter(@Nullable SketchImageAdapter adapter);

  @Nullable
  public SketchImageAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * With attachToRoot true the new tree joins root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static CarSketchBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure the data binding utility class is initialized.
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static CarSketchBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast requires car_exterior_center to map to a subclass of this type.
    return (CarSketchBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.car_exterior_center, root, attachToRoot, component);
  }

  @NonNull
  public static CarSketchBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure the data binding utility class is initialized.
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static CarSketchBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CarSketchBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.car_exterior_center, null, false, component);
  }

  /**
   * The view must be the root of an inflated car_exterior_center tree.
   */
  public static CarSketchBinding2 bind(@NonNull View view) {
    // Reading the mapper makes sure the data binding utility class is initialized.
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static CarSketchBinding2 bind(@NonNull View view,
      @Nullable Object component) {
    return (CarSketchBinding2)bind(component, view, R.layout.car_exterior_center);
  }
}
