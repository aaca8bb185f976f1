/*
 * Binds the dialog_confirm_offline layout to a fragment and a confirm-type StateFlow, and exposes
 * its cancel, message and action TextViews. Every inflate and bind factory resolves to that one
 * layout. A concrete subclass implements the two setters, and the getters return the matching
 * @Bindable fields, which are null until set.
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

import app.dialog.BaseFragment;
import kotlinx.coroutines.flow.StateFlow;
import com.car.zofeur.R;

public abstract class ConfirmDialogBinding extends ViewDataBinding {

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView doAction;

  /**
   * A raw StateFlow, so nothing here checks its element type. Whatever the layout reads from it
   * must match what the producer emits.
   */
  @Bindable
  protected StateFlow mConfirmType;

  @Bindable
  protected BaseFragment mFragment;

  public ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView dialogMessage, TextView doAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.dialogMessage = dialogMessage;
    this.doAction = doAction;
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ConfirmDialogBinding>inflateInternal(inflater, R.layout.dialog_confirm_offline, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false gives an unattached root view that has no parent
    // layout params.
    return ViewDataBinding.<ConfirmDialogBinding>inflateInternal(inflater, R.layout.dialog_confirm_offline, null, false, bindingComponent);
  }

  public static ConfirmDialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an inflated dialog_confirm_offline layout for this cast to
    // hold.
    return (ConfirmDialogBinding)bind(bindingComponent, view, R.layout.dialog_confirm_offline);
  }

  public abstract void setConfirmType(@Nullable StateFlow confirmType);

  @Nullable
  public StateFlow getConfirmType() {
    return mConfirmType;
  }

  public abstract void setFragment(@Nullable BaseFragment fragment);

  @Nullable
  public BaseFragment getFragment() {
    return mFragment;
  }
}
