/*
 * Abstract data binding for R.layout.fragment_others_solrevan that holds three views, a nested
 * toolbar binding and protected fields for an OthersFragment and a SolreVanViewModel. The
 * generated subclass implements both setters, and the getters return the stored fields as they
 * are. inflate builds the layout along with this binding, and bind wraps an already inflated root.
 * The overloads without a component forward DataBindingUtil's default component to the deprecated
 * ones.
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

import com.car.zofeur.R;
import com.car.zofeur.fragment.car_parked.SolreVanViewModel;
import com.car.zofeur.fragment.car_parked.OthersFragment;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for R.layout.fragment_others_solrevan. It exposes the confirm button, the place-name input and
 * a nested binding for the toolbar. fragment and viewModel are layout variables set through the
 * generated subclass and are null until set.
 */
public abstract class SolreVanOthersBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmButton;

  /**
   * A Material TextInputEditText, so unlike the TextView fields its text can be edited.
   */
  @NonNull
  public final TextInputEditText textNamePlace;

  @NonNull
  public final TextView textView2;

  /**
   * This is a binding of its own rather than a view, so the toolbar's views are reached through
   * its own fields.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  @Bindable
  protected OthersFragment mFragment;

  @Bindable
  protected SolreVanViewModel mViewModel;

  /**
   * Every argument is stored as given with no null check, including the nested toolbar binding.
   */
  public SolreVanOthersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmButton, TextInputEditText textNamePlace, TextView textView2,
      AppToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.textNamePlace = textNamePlace;
    this.textView2 = textView2;
    this.toolbar = toolbar;
  }

  public abstract void setFragment(@Nullable OthersFragment fragment);

  @Nullable
  public OthersFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable SolreVanViewModel viewModel);

  @Nullable
  public SolreVanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SolreVanOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SolreVanOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated screen is added to root; otherwise root, if present,
    // only supplies layout parameters.
    return ViewDataBinding.<SolreVanOthersBinding>inflateInternal(inflater, R.layout.fragment_others_solrevan, root, attachToRoot, component);
  }

  @NonNull
  public static SolreVanOthersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SolreVanOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent layout parameters.
    return ViewDataBinding.<SolreVanOthersBinding>inflateInternal(inflater, R.layout.fragment_others_solrevan, null, false, component);
  }

  public static SolreVanOthersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SolreVanOthersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only meaningful when view is the root of R.layout.fragment_others_solrevan.
    return (SolreVanOthersBinding)bind(component, view, R.layout.fragment_others_solrevan);
  }
}
