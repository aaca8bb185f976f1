/*
 * Binds the other_reason layout: otherReasonText exposes its EditText, and mReasonText holds a
 * MutableLiveData variable. Instances come from inflate or bind, and the caller then supplies the
 * LiveData through setReasonText. getReasonText returns the stored field, or null if nothing has
 * been stored.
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

import com.car.zofeur.R;

public abstract class OtherReasonBinding2 extends ViewDataBinding {
  @NonNull
  public final EditText otherReasonText;

  /**
   * Raw MutableLiveData with no element type; data binding observes LiveData only after
   * setLifecycleOwner has been called on the binding.
   */
  @Bindable
  protected androidx.lifecycle.MutableLiveData mReasonText;

  /**
   * The EditText reference is fixed here for the binding's whole life.
   */
  public OtherReasonBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      EditText otherReasonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otherReasonText = otherReasonText;
  }

  public abstract void setReasonText(@Nullable androidx.lifecycle.MutableLiveData reasonText);

  @Nullable
  public androidx.lifecycle.MutableLiveData getReasonText() {
    return mReasonText;
  }

  @NonNull
  public static OtherReasonBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtherReasonBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherReasonBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtherReasonBinding2>inflateInternal(inflater, R.layout.other_reason, root, attachToRoot, component);
  }

  /**
   * With a null parent and attachToRoot false, the root is returned detached.
   */
  @NonNull
  @Deprecated
  public static OtherReasonBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OtherReasonBinding2>inflateInternal(inflater, R.layout.other_reason, null, false, component);
  }

  public static OtherReasonBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so the view must come from R.layout.other_reason.
   */
  @Deprecated
  public static OtherReasonBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (OtherReasonBinding2)bind(component, view, R.layout.other_reason);
  }
}
