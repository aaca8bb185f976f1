/*
 * Holds the four title TextViews of the pd_commission_header_stripe layout and offers static ways
 * to inflate that layout or bind an existing view of it. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads. Those do the work through
 * inflateInternal or bind and cast the result to this type.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.car.zofeur.R;

public abstract class RideSummaryBinding2 extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView distanceTitle;

  @NonNull
  public final TextView earnTitle;

  @NonNull
  public final TextView rideTitle;

  public RideSummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTitle, TextView distanceTitle, TextView earnTitle, TextView rideTitle) {
    // _localFieldCount tells the base class how many observable fields a subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTitle = dateTitle;
    this.distanceTitle = distanceTitle;
    this.earnTitle = earnTitle;
    this.rideTitle = rideTitle;
  }

  @NonNull
  public static RideSummaryBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RideSummaryBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RideSummaryBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root.
    return (RideSummaryBinding2) inflateInternal(inflater, R.layout.pd_commission_header_stripe, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RideSummaryBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return (RideSummaryBinding2) inflateInternal(inflater, R.layout.pd_commission_header_stripe, null, false, bindingComponent);
  }

  public static RideSummaryBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RideSummaryBinding2 bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (RideSummaryBinding2) bind(bindingComponent, view, R.layout.pd_commission_header_stripe);
  }
}
