/*
 * Abstract data binding for R.layout.delay_check_item that keeps protected fields for three layout
 * variables, an adapter, a LabelKey item and a selection flow, whose setters the generated
 * subclass implements. inflate builds the layout together with its binding, and bind wraps an
 * existing root view. The overloads without a component fetch the default one and delegate to the
 * deprecated overloads. The getters return the protected fields unchanged.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.R;

import app.black.DelayReasonAdapter;
import app.black.LabelKey;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Binding for R.layout.delay_check_item. It holds no view references, only layout variables. The
 * generated subclass implements the setters, and each getter returns null until its setter runs.
 */
public abstract class ListItemBinding extends ViewDataBinding {
  @Bindable
  protected DelayReasonAdapter mAdapter;

  @Bindable
  protected LabelKey mItem;

  /**
   * A raw StateFlow, so its element type is not checked here, and readers must know what the flow
   * emits.
   */
  @Bindable
  protected StateFlow mSelected;

  /**
   * With no view references to capture, the constructor only forwards its arguments to
   * ViewDataBinding.
   */
  public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdapter(@Nullable DelayReasonAdapter adapter);

  @Nullable
  public DelayReasonAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItem(@Nullable LabelKey item);

  @Nullable
  public LabelKey getItem() {
    return mItem;
  }

  public abstract void setSelected(@Nullable StateFlow selected);

  @Nullable
  public StateFlow getSelected() {
    return mSelected;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root, if present, is
    // used only for layout parameters.
    return ViewDataBinding.<ListItemBinding>inflateInternal(inflater, R.layout.delay_check_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the row is returned detached and without parent layout parameters.
    return ViewDataBinding.<ListItemBinding>inflateInternal(inflater, R.layout.delay_check_item, null, false, component);
  }

  public static ListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only meaningful when view is the root of R.layout.delay_check_item.
    return (ListItemBinding)bind(component, view, R.layout.delay_check_item);
  }
}
