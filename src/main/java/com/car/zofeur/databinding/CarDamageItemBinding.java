/*
 * Abstract data binding base for the damage_type_item layout, exposing its one TextView and two
 * bindable variables: a DamageTypeAdapter and a CarDamageType. Setters are abstract and left to a
 * generated implementation, while getters return the protected fields it fills. The static inflate
 * and bind helpers all end at ViewDataBinding.inflateInternal or the base bind with the same
 * layout resource, using the default component when none is given.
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

import app.booking.ui.DamageTypeAdapter;

import com.car.zofeur.data.CarDamageType;
import com.car.zofeur.R;

public abstract class CarDamageItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * Written by the implementing setter and returned as-is by getAdapter. It stays null until set.
   */
  @Bindable
  protected DamageTypeAdapter mAdapter;

  @Bindable
  protected CarDamageType mImageItem;

  public CarDamageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here and never reassigned, so callers can hold the reference for the binding's
    // lifetime.
    this.textView = textView;
  }

  /**
   * Implementations are expected to store the value in mAdapter, because the getter reads only
   * that field.
   */
  public abstract void setAdapter(@Nullable DamageTypeAdapter adapter);

  @Nullable
  public DamageTypeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setImageItem(@Nullable CarDamageType imageItem);

  @Nullable
  public CarDamageType getImageItem() {
    return mImageItem;
  }

  @NonNull
  public static CarDamageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() and continues to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarDamageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarDamageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given but attachToRoot is false, root only supplies layout parameters and the new
    // view is returned unattached.
    return ViewDataBinding.<CarDamageItemBinding>inflateInternal(inflater, R.layout.damage_type_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CarDamageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the inflated view has no parent.
    return ViewDataBinding.<CarDamageItemBinding>inflateInternal(inflater, R.layout.damage_type_item, null, false, component);
  }

  public static CarDamageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarDamageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from damage_type_item, since the base bind chooses the
    // binding class by layout.
    return (CarDamageItemBinding)bind(component, view, R.layout.damage_type_item);
  }
}
