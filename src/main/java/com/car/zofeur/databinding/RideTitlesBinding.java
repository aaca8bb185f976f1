/*
 * Holds the six title TextViews of the pd_commission_header_monthly_stripe layout and declares no
 * bindable variables, so there are no getters or setters to keep in step. Instances come only from
 * the inflate factories, which build the views from that layout, or from bind, which maps a tree
 * already inflated from it.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.car.zofeur.R;

public abstract class RideTitlesBinding extends ViewDataBinding {
  @NonNull
  public final TextView cTitle;

  @NonNull
  public final TextView dTitle;

  @NonNull
  public final TextView earnTitle;

  @NonNull
  public final TextView enTitle;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView typeTitle;

  /**
   * Arguments are assigned in declaration order; since all six share the TextView type, passing
   * them in another order would silently attach the wrong view to each field.
   */
  public RideTitlesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cTitle, TextView dTitle, TextView earnTitle, TextView enTitle, TextView timeTitle,
      TextView typeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cTitle = cTitle;
    this.dTitle = dTitle;
    this.earnTitle = earnTitle;
    this.enTitle = enTitle;
    this.timeTitle = timeTitle;
    this.typeTitle = typeTitle;
  }

  /**
   * Uses the default binding component; a non-null root supplies layout parameters, and
   * attachToRoot decides whether the tree is added to it.
   */
  @NonNull
  public static RideTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RideTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RideTitlesBinding>inflateInternal(inflater, R.layout.pd_commission_header_monthly_stripe, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the header root is returned detached.
   */
  @NonNull
  public static RideTitlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RideTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RideTitlesBinding>inflateInternal(inflater, R.layout.pd_commission_header_monthly_stripe, null, false, component);
  }

  public static RideTitlesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should come from pd_commission_header_monthly_stripe, the layout id this call binds
   * against before casting.
   */
  @Deprecated
  public static RideTitlesBinding bind(@NonNull View view, @Nullable Object component) {
    return (RideTitlesBinding)bind(component, view, R.layout.pd_commission_header_monthly_stripe);
  }
}
