/*
 * Holds typed references to four TextViews of the pd_commission_monthly layout and two bindable
 * variables, an adapter and a date item, for Android data binding. The static inflate methods
 * build a new view tree from that layout, and bind wraps a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component to the forms that take
 * one. The setters are abstract, so a subclass decides how a new value reaches the views, while
 * the getters only read the protected fields.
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

import app.busdriver.RideDetailsAdapter;

import com.car.zofeur.R;
import com.car.zofeur.data.RideDetailsItem;

public abstract class RideDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView distanceTitle;

  @NonNull
  public final TextView earnTitle;

  @NonNull
  public final TextView rideTitle;

  /**
   * getAdapter returns this field as is, so it reads null until a subclass setter assigns it.
   */
  @Bindable
  protected RideDetailsAdapter mAdapter;

  @Bindable
  protected RideDetailsItem mDateItem;

  /**
   * The four views arrive already looked up; the constructor only stores them and passes the
   * component, root and local field count to ViewDataBinding.
   */
  public RideDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTitle, TextView distanceTitle, TextView earnTitle, TextView rideTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTitle = dateTitle;
    this.distanceTitle = distanceTitle;
    this.earnTitle = earnTitle;
    this.rideTitle = rideTitle;
  }

  public abstract void setAdapter(@Nullable RideDetailsAdapter adapter);

  @Nullable
  public RideDetailsAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setDateItem(@Nullable RideDetailsItem dateItem);

  @Nullable
  public RideDetailsItem getDateItem() {
    return mDateItem;
  }

  @NonNull
  public static RideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RideDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and it may be null.
    return ViewDataBinding.<RideDetailsBinding>inflateInternal(inflater, R.layout.pd_commission_monthly, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RideDetailsBinding>inflateInternal(inflater, R.layout.pd_commission_monthly, null, false, component);
  }

  public static RideDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RideDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, hence the cast to this class.
    return (RideDetailsBinding)bind(component, view, R.layout.pd_commission_monthly);
  }
}
