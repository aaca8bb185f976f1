/*
 * Abstract data-binding class for the R.layout.call_popup_dialog layout. It keeps five view
 * references and two bindable variables: the dialog fragment and a LiveData member. Setters are
 * abstract, and the getters return the last stored value. Static inflate and bind methods resolve
 * the default binding component and cast the generic binding to this type.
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

import app.black.MemberDialogFragment;
import com.car.zofeur.R;

public abstract class CallDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView callMessage;

  @NonNull
  public final TextView callTitle;

  @NonNull
  public final TextView emergencyCall;

  @NonNull
  public final TextView endCall;

  @NonNull
  public final ImageView navImage;

  @Bindable
  protected MemberDialogFragment mDialog;

  /**
   * Raw LiveData, so the member value it carries must be cast by whoever reads it.
   */
  @Bindable
  protected androidx.lifecycle.LiveData mTasMember;

  public CallDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callMessage, TextView callTitle, TextView emergencyCall, TextView endCall,
      ImageView navImage) {
    // Stores the five views only after the superclass has taken the component, root and observable
    // slot count.
    super(_bindingComponent, _root, _localFieldCount);
    this.callMessage = callMessage;
    this.callTitle = callTitle;
    this.emergencyCall = emergencyCall;
    this.endCall = endCall;
    this.navImage = navImage;
  }

  public abstract void setDialog(@Nullable MemberDialogFragment dialog);

  @Nullable
  public MemberDialogFragment getDialog() {
    // Null until setDialog has stored a fragment.
    return mDialog;
  }

  public abstract void setTasMember(@Nullable androidx.lifecycle.LiveData tasMember);

  @Nullable
  public androidx.lifecycle.LiveData getTasMember() {
    return mTasMember;
  }

  @NonNull
  public static CallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the dialog view is added
    // to root or only measured against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or at the two-argument variant, and both use call_popup_dialog
    // as the layout.
    return (CallDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.call_popup_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view hierarchy.
    return (CallDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.call_popup_dialog, null, false, component);
  }

  @NonNull
  public static CallDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from call_popup_dialog rather than inflating one.
    return (CallDialogBinding) ViewDataBinding.bind(component, view, R.layout.call_popup_dialog);
  }
}
