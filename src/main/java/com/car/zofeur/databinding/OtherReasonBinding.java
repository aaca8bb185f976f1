/*
 * Binds the other_reason layout, exposing its single EditText and one variable, reasonText, typed
 * only as Object. Inflate builds the views from other_reason, and bind maps an existing tree
 * against the same id. The getter returns the last stored value, and setting it is left to an
 * abstract setter.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlinx.coroutines.flow.StateFlow;
import com.car.zofeur.R;

public abstract class OtherReasonBinding extends ViewDataBinding {
  @NonNull
  public final EditText otherReasonText;

  /**
   * Typed as Object, so any value can be set and getReasonText callers must check or cast what
   * they get.
   */
  @Bindable
  protected Object mReasonText;

  /**
   * The EditText reference is fixed at construction; _localFieldCount goes to ViewDataBinding.
   */
  public OtherReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText otherReasonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otherReasonText = otherReasonText;
  }

  @NonNull
  public static OtherReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtherReasonBinding>inflateInternal(inflater, R.layout.other_reason, root, attachToRoot, component);
  }

  @NonNull
  public static OtherReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root is detached.
   */
  @NonNull
  @Deprecated
  public static OtherReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OtherReasonBinding>inflateInternal(inflater, R.layout.other_reason, null, false, component);
  }

  public static OtherReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherReasonBinding bind(@NonNull View view, @Nullable Object component) {
    return (OtherReasonBinding)bind(component, view, R.layout.other_reason);
  }

  @Nullable
  public Object getReasonText() {
    return mReasonText;
  }

  /**
   * The subclass must store the value and trigger a rebind for the EditText to reflect it.
   */
  public abstract void setReasonText(@Nullable Object reasonText);
}
