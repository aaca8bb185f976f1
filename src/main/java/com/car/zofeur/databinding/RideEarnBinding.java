/*
 * Holds the eight TextViews of the header_earn_item layout and two bindable values, a
 * RideEarnFragment and a meta-config LiveData, with the setters left to a concrete subclass. The
 * static factories inflate or bind header_earn_item and cast the result to this type. Callers then
 * set both variables.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import com.car.zofeur.R;

public abstract class RideEarnBinding extends ViewDataBinding {

  /**
   * textView82 through textView89 are eight separate views from one tree, stored in constructor
   * order.
   */
  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView textView87;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView textView89;

  /**
   * mEarFragment stays null until set; the getter returns it unchanged.
   */
  @Bindable
  protected com.car.zofeur.fragment.ride.RideEarnFragment mEarFragment;

  @Bindable
  protected LiveData mMetaConfig;

  /**
   * The eight TextView arguments are assigned by position, so swapping two of them would swap the
   * fields without any compile error.
   */
  public RideEarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView82, TextView textView83, TextView textView84, TextView textView85,
      TextView textView86, TextView textView87, TextView textView88, TextView textView89) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView82 = textView82;
    this.textView83 = textView83;
    this.textView84 = textView84;
    this.textView85 = textView85;
    this.textView86 = textView86;
    this.textView87 = textView87;
    this.textView88 = textView88;
    this.textView89 = textView89;
  }

  public abstract void setEarFragment(
      @Nullable com.car.zofeur.fragment.ride.RideEarnFragment earFragment);

  @Nullable
  public com.car.zofeur.fragment.ride.RideEarnFragment getEarFragment() {
    return mEarFragment;
  }

  /**
   * mMetaConfig has the same LiveData type and name as in other bindings, but each binding instance
   * holds its own reference; setting it on one does not reach another.
   */
  public abstract void setMetaConfig(@Nullable LiveData metaConfig);

  @Nullable
  public LiveData getMetaConfig() {
    return mMetaConfig;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static RideEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Reading the mapper makes sure the data binding utility class is initialized.
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static RideEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast requires header_earn_item to map to a subclass of this type.
    return (RideEarnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.header_earn_item, root, attachToRoot, component);
  }

  @NonNull
  public static RideEarnBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure the data binding utility class is initialized.
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static RideEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RideEarnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.header_earn_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated header_earn_item tree.
   */
  public static RideEarnBinding bind(@NonNull View view) {
    // Reading the mapper makes sure the data binding utility class is initialized.
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static RideEarnBinding bind(@NonNull View view, @Nullable Object component) {
    return (RideEarnBinding)bind(component, view, R.layout.header_earn_item);
  }
}
