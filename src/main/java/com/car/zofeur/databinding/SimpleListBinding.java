/*
 * Binds the black_term_condition layout, which exposes one TextView, to a list held in a
 * StateFlow. Every inflate and bind factory targets that one layout. A concrete subclass
 * implements setList, and getList returns the stored @Bindable field, which is null until set.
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

import kotlinx.coroutines.flow.StateFlow;
import com.car.zofeur.R;

public abstract class SimpleListBinding extends ViewDataBinding {

  @NonNull
  public final TextView textView2;

  /**
   * A raw StateFlow with no element type, so nothing here checks what the flow carries.
   */
  @Bindable
  protected StateFlow mList;

  public SimpleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView2 = textView2;
  }

  @NonNull
  public static SimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. When attachToRoot is false, the root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SimpleListBinding>inflateInternal(inflater, R.layout.black_term_condition, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SimpleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<SimpleListBinding>inflateInternal(inflater, R.layout.black_term_condition, null, false, bindingComponent);
  }

  public static SimpleListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Valid only for a view inflated from black_term_condition; otherwise the cast cannot hold.
    return (SimpleListBinding)bind(bindingComponent, view, R.layout.black_term_condition);
  }

  public abstract void setList(@Nullable StateFlow list);

  @Nullable
  public StateFlow getList() {
    return mList;
  }
}
