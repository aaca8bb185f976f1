/*
 * Abstract data binding base for the call_info_dialog layout, exposing three TextViews plus two
 * bindable variables: a StartShiftDialog and a raw StateFlow. Setters are left to a generated
 * implementation, and getters return the protected fields it fills. All inflate and bind helpers
 * resolve to the same layout resource, using DataBindingUtil's default component when none is
 * passed.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.black.StartShiftDialog;
import kotlinx.coroutines.flow.StateFlow;
import com.car.zofeur.R;

public abstract class StartShiftDialogBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The three views are assigned once in the constructor and never change afterward.
   */
  @NonNull
  public final TextView callMessage;

  @NonNull
  public final TextView cancelAction;

  @NonNull
  public final TextView yesBtn;

  /**
   * A raw StateFlow, so the element type is not checked here. getStartShift returns whatever the
   * implementing setter stored, or null.
   */
  @Bindable
  protected StateFlow mStartShift;

  @Bindable
  protected StartShiftDialog mDialog;

  public StartShiftDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callMessage, TextView cancelAction, TextView yesBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callMessage = callMessage;
    this.cancelAction = cancelAction;
    this.yesBtn = yesBtn;
  }

  /**
   * Implementations must write mStartShift and mDialog, because the getters read only those
   * fields.
   */
  public abstract void setStartShift(@Nullable StateFlow startShift);

  @Nullable
  public StateFlow getStartShift() {
    return mStartShift;
  }

  public abstract void setDialog(@Nullable StartShiftDialog dialog);

  @Nullable
  public StartShiftDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static StartShiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StartShiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartShiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is call_info_dialog, so a change of layout name has to be made in each
    // of the four helper calls.
    return ViewDataBinding.<StartShiftDialogBinding>inflateInternal(inflater, R.layout.call_info_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StartShiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a root view with no parent.
    return ViewDataBinding.<StartShiftDialogBinding>inflateInternal(inflater, R.layout.call_info_dialog, null, false, component);
  }

  public static StartShiftDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StartShiftDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from call_info_dialog.
    return (StartShiftDialogBinding)bind(component, view, R.layout.call_info_dialog);
  }
}
