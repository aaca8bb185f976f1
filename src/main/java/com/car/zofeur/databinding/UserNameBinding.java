/*
 * Abstract binding for the online_item layout with a single TextView and one StateFlow variable. A
 * concrete subclass implements setUser and stores the flow that getUser returns. The inflate and
 * bind overloads all pass the online_item layout to ViewDataBinding, with the shorter ones
 * supplying DataBindingUtil's default component.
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

import kotlinx.coroutines.flow.StateFlow;

public abstract class UserNameBinding extends ViewDataBinding {

  @NonNull
  public final TextView textView2;

  /**
   * Holds whatever setUser last received; null before the first call.
   */
  protected StateFlow mUser;

  public UserNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView2 = textView2;
  }

  public abstract void setUser(@Nullable StateFlow user);

  @Nullable
  public StateFlow getUser() {
    return mUser;
  }

  @NonNull
  public static UserNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserNameBinding>inflateInternal(inflater, R.layout.online_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned view is detached.
    return ViewDataBinding.<UserNameBinding>inflateInternal(inflater, R.layout.online_item, null, false, component);
  }

  public static UserNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with a ClassCastException for a view that was not inflated from online_item.
    return (UserNameBinding)bind(component, view, R.layout.online_item);
  }
}
