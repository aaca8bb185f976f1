/*
 * Declares the abstract binding for the damage type list layout. It exposes the layout's recycler
 * and text label and holds the adapter variable that a subclass's setAdapter fills in. The static
 * inflate and bind factories all resolve to the damage_type_list layout and cast the result to
 * this type. The overloads that take no component pass null for it.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.R;

import app.booking.ui.DamageTypeAdapter;

public abstract class DamageTypeListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView damageTypeRecycler;

  @NonNull
  public final TextView textLabel;

  /**
   * This stays null until a subclass's setAdapter stores an adapter; getAdapter returns it
   * unchanged.
   */
  protected DamageTypeAdapter mAdapter;

  /**
   * The local field count is passed through to ViewDataBinding unchanged.
   */
  public DamageTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView damageTypeRecycler, TextView textLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.damageTypeRecycler = damageTypeRecycler;
    this.textLabel = textLabel;
  }

  public abstract void setAdapter(@Nullable DamageTypeAdapter adapter);

  @Nullable
  public DamageTypeAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static DamageTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // touches the binder mapper so that it is initialized
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    // This delegates to the component overload with a null component, keeping the given parent and
    // attach choice.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DamageTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (DamageTypeListBinding)inflateInternal(inflater, R.layout.damage_type_list, root, attachToRoot, component);
  }

  @NonNull
  public static DamageTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    // touches the binder mapper so that it is initialized
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    // This resolves to the Object-component overload below, so the layout is inflated with no
    // parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DamageTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DamageTypeListBinding)inflateInternal(inflater, R.layout.damage_type_list, null, false, component);
  }

  public static DamageTypeListBinding bind(@NonNull View view) {
    // touches the binder mapper so that it is initialized
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static DamageTypeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This binds an already inflated view against the damage_type_list layout id and casts the
    // result to this type.
    return (DamageTypeListBinding)bind(component, view, R.layout.damage_type_list);
  }
}
