/*
 * Binds the damage_screen layout. It keeps the layout's RecyclerView and the uploadButton TextView
 * as final fields, plus two @Bindable variables, a DamageFragment and a DamageScreenViewModel,
 * which subclasses set and the getters return. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which inflate damage_screen
 * through ViewDataBinding.inflateInternal. bind works the same way on an existing view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.fragment.booking.DamageFragment;
import com.car.zofeur.fragment.booking.model.DamageScreenViewModel;

public abstract class DamageListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView damageList;
  @Bindable
  protected DamageFragment mFragment;
  @Bindable
  protected DamageScreenViewModel mModel;
  @NonNull
  public final TextView uploadButton;

  public DamageListBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RecyclerView damageList, @NonNull TextView uploadButton) {
    // Only the two views are passed in; both variables stay null until setFragment or setModel is
    // called.
    super(_bindingComponent, _root, _localFieldCount);
    this.damageList = damageList;
    this.uploadButton = uploadButton;
  }

  public abstract void setFragment(@Nullable DamageFragment fragment);

  @Nullable
  public DamageFragment getFragment() {
    return mFragment;
  }

  public abstract void setModel(@Nullable DamageScreenViewModel model);

  @Nullable
  public DamageScreenViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static DamageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DamageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that takes a component, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DamageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DamageListBinding>inflateInternal(inflater, com.car.zofeur.R.layout.damage_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DamageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DamageListBinding>inflateInternal(inflater, com.car.zofeur.R.layout.damage_screen, null, false, component);
  }

  public static DamageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DamageListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view under the damage_screen layout id.
    return (DamageListBinding)bind(component, view, com.car.zofeur.R.layout.damage_screen);
  }
}
