/*
 * Declares the abstract binding for R.layout.fragment_pd_commission, exposing a RecyclerView,
 * month and year AppCompatSpinners and a CustomToolbar as final fields, plus one bindable
 * CommissionFragment. Static inflate and bind methods create or wrap the view through
 * ViewDataBinding, and they resolve the default DataBindingUtil component when none is given.
 * getFragment reads mFragment, which this class never assigns, so it returns null until a
 * subclass's setFragment stores one.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.R;
import com.car.zofeur.view.CustomToolbar;

import app.busdriver.CommissionFragment;

public abstract class CommissionListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView commissionList;

  @NonNull
  public final AppCompatSpinner monthSpinner;

  @NonNull
  public final CustomToolbar toolbarApp;

  @NonNull
  public final AppCompatSpinner yearSpinner;

  /**
   * Nothing in this class sets this field; setFragment is left to a subclass.
   */
  @Bindable
  protected CommissionFragment mFragment;

  public CommissionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView commissionList, AppCompatSpinner monthSpinner, CustomToolbar toolbarApp,
      AppCompatSpinner yearSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commissionList = commissionList;
    this.monthSpinner = monthSpinner;
    this.toolbarApp = toolbarApp;
    this.yearSpinner = yearSpinner;
  }

  @NonNull
  public static CommissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommissionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommissionListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<CommissionListBinding>inflateInternal(inflater, R.layout.fragment_pd_commission, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommissionListBinding>inflateInternal(inflater, R.layout.fragment_pd_commission, null, false, component);
  }

  public static CommissionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommissionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_pd_commission.
    return (CommissionListBinding)bind(component, view, R.layout.fragment_pd_commission);
  }

  @Nullable
  public CommissionFragment getFragment() {
    return mFragment;
  }

  public abstract void setFragment(@Nullable CommissionFragment fragment);
}
