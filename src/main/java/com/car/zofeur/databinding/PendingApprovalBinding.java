/*
 * Binds the fragment_pending layout and exposes its applogo container, approvalHead text,
 * chaufrImage image, pendingText and textView56. One bindable variable, a LoginFragment2, is
 * stored by the subclass's setFragment and read by getFragment. The static factories without a
 * component supply DataBindingUtil's default component. They forward to overloads that inflate or
 * bind R.layout.fragment_pending and cast the result.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.handlers.LoginFragment2;
import com.car.zofeur.R;

public abstract class PendingApprovalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout applogo;

  @NonNull
  public final TextView approvalHead;

  @NonNull
  public final ImageView chaufrImage;

  @NonNull
  public final TextView pendingText;

  @NonNull
  public final TextView textView56;

  /**
   * Null until setFragment runs; getFragment returns exactly what was stored.
   */
  @Bindable
  protected LoginFragment2 mFragment;

  /**
   * Views arrive in alphabetical order of their field names. The three TextView arguments
   * (approvalHead, pendingText, textView56) must stay in this order because a swap still compiles.
   */
  public PendingApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout applogo, TextView approvalHead, ImageView chaufrImage, TextView pendingText,
      TextView textView56) {
    // The base class is initialised before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.applogo = applogo;
    this.approvalHead = approvalHead;
    this.chaufrImage = chaufrImage;
    this.pendingText = pendingText;
    this.textView56 = textView56;
  }

  /**
   * The subclass controls whether setting the fragment schedules a rebind.
   */
  public abstract void setFragment(@Nullable LoginFragment2 fragment);

  @Nullable
  public LoginFragment2 getFragment() {
    return mFragment;
  }

  @NonNull
  public static PendingApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PendingApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, giving an unattached view with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PendingApprovalBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PendingApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_pending, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<PendingApprovalBinding>inflateInternal(inflater, R.layout.fragment_pending, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PendingApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the caller must attach the returned root.
    return ViewDataBinding.<PendingApprovalBinding>inflateInternal(inflater, R.layout.fragment_pending, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PendingApprovalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from R.layout.fragment_pending.
    return (PendingApprovalBinding)bind(component, view, R.layout.fragment_pending);
  }
}
