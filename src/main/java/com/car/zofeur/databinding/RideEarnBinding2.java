/*
 * Binds the average_earn_item layout, with four TextView references and four variables: a
 * RideEarnAdapter, a RideEarnFragment, a RideSummary item and a metaConfig LiveData. Each variable
 * sits in a protected @Bindable field that an abstract setter is declared for and a getter returns
 * unchanged. The static factories either inflate average_earn_item or bind an existing view of it,
 * and the shorter overloads pass a null component to the longer ones.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ride.adapter.RideEarnAdapter;

import com.car.zofeur.data.RideSummary;
import com.car.zofeur.fragment.ride.RideEarnFragment;
import com.car.zofeur.R;

public abstract class RideEarnBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView textView90;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView textView93;

  @Bindable
  protected RideEarnAdapter mAdapter;

  @Bindable
  protected RideEarnFragment mFragment;

  @Bindable
  protected RideSummary mItem;

  /**
   * Raw LiveData, so any LiveData instance is accepted whatever value type it carries.
   */
  @Bindable
  protected LiveData mMetaConfig;

  public RideEarnBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView90, TextView textView91, TextView textView92, TextView textView93) {
    // The base class is set up first. The four TextViews are then stored in the order they arrive,
    // textView90 through textView93.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView90 = textView90;
    this.textView91 = textView91;
    this.textView92 = textView92;
    this.textView93 = textView93;
  }

  public abstract void setAdapter(@Nullable RideEarnAdapter adapter);

  @Nullable
  public RideEarnAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setFragment(@Nullable RideEarnFragment fragment);

  @Nullable
  public RideEarnFragment getFragment() {
    return mFragment;
  }

  public abstract void setItem(@Nullable RideSummary item);

  @Nullable
  public RideSummary getItem() {
    return mItem;
  }

  public abstract void setMetaConfig(@Nullable LiveData metaConfig);

  @Nullable
  public LiveData getMetaConfig() {
    return mMetaConfig;
  }

  @NonNull
  public static RideEarnBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Forwards with a null component. Parent is non-null here, while the one-argument form
    // inflates without any parent.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static RideEarnBinding2 inflate(@NonNull LayoutInflater inflater) {
    // The null picks the (inflater, component) overload, so this ends as inflateInternal(inflater,
    // R.layout.average_earn_item, null, false, null).
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static RideEarnBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RideEarnBinding2>inflateInternal(inflater, R.layout.average_earn_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RideEarnBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<RideEarnBinding2>inflateInternal(inflater, R.layout.average_earn_item, parent, attachToParent, component);
  }

  @NonNull
  public static RideEarnBinding2 bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @Nullable
  public static RideEarnBinding2 bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it to RideEarnBinding2 for
    // callers.
    return (RideEarnBinding2) ViewDataBinding.bind(component, view, R.layout.average_earn_item);
  }
}
