/*
 * Declares the abstract binding for R.layout.black_home_header and leaves setModel and setUser for
 * a subclass to implement. The inflate overloads that take no component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with this layout id. bind wraps a view through the same
 * default-component path. The getters only read protected fields that this class never writes, so
 * they return null until a subclass setter stores a value.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.R;
import com.car.zofeur.fragment.black.BlackHomeViewModel;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Abstract binding for black_home_header. It holds four views and two bindable variables: the home view
 * model and an StateFlow for the user.
 */
public abstract class BlackHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView rideTotal;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ImageView viewIcon;

  @NonNull
  public final TextView viewText;

  @Bindable
  protected BlackHomeViewModel mModel;

  /**
   * Declared as a raw StateFlow, so any flow can be stored and getUser hands it back unchecked.
   */
  @Bindable
  protected StateFlow mUser;

  public BlackHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rideTotal, TextView textView2, ImageView viewIcon, TextView viewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rideTotal = rideTotal;
    this.textView2 = textView2;
    this.viewIcon = viewIcon;
    this.viewText = viewText;
  }

  @NonNull
  public static BlackHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Resolves the default DataBindingComponent and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlackHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the two-argument overload inflates with a null parent and
    // attachToRoot false, which leaves the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlackHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<BlackHomeBinding>inflateInternal(inflater, R.layout.black_home_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BlackHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BlackHomeBinding>inflateInternal(inflater, R.layout.black_home_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from black_home_header instead of inflating again.
   */
  public static BlackHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlackHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from black_home_header, the layout id passed here.
    return (BlackHomeBinding)bind(component, view, R.layout.black_home_header);
  }

  @Nullable
  public BlackHomeViewModel getModel() {
    return mModel;
  }

  @Nullable
  public StateFlow getUser() {
    return mUser;
  }

  public abstract void setModel(@Nullable BlackHomeViewModel model);

  public abstract void setUser(@Nullable StateFlow user);
}
