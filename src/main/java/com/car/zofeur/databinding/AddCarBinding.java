/*
 * Binds the black_car_list layout. The constructor stores the layout's LinearLayout, TextView,
 * ImageView and RecyclerView in final fields, and getFragment returns the CarsBottomSheetDialog
 * held in mFragment, whose setter a subclass provides. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.black.CarsBottomSheetDialog;

public abstract class AddCarBinding extends androidx.databinding.ViewDataBinding {
  @Nullable
  protected CarsBottomSheetDialog mFragment;
  @NonNull
  public final LinearLayout addCar;
  @NonNull
  public final TextView carHead;
  @NonNull
  public final ImageView navImage;
  @NonNull
  public final RecyclerView taskList;

  public AddCarBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount,
      @NonNull LinearLayout addCar, @NonNull TextView carHead, @NonNull ImageView navImage,
      @NonNull RecyclerView taskList) {
    // _localFieldCount tells the base binding how many observable local fields this binding may
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCar = addCar;
    this.carHead = carHead;
    this.navImage = navImage;
    this.taskList = taskList;
  }

  public abstract void setFragment(@Nullable CarsBottomSheetDialog fragment);

  @Nullable
  public CarsBottomSheetDialog getFragment() {
    return mFragment;
  }

  @NonNull
  public static AddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddCarBinding>inflateInternal(inflater, com.car.zofeur.R.layout.black_car_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a parent.
    return ViewDataBinding.<AddCarBinding>inflateInternal(inflater, com.car.zofeur.R.layout.black_car_list, null, false, component);
  }

  public static AddCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view under the black_car_list layout id and casts it to
    // this type.
    return (AddCarBinding)bind(component, view, com.car.zofeur.R.layout.black_car_list);
  }
}
