/*
 * Binds the fragment_skipreason_solrevan layout. It exposes imageViewP, the reasonText input,
 * skipButton, textView2 and an included AppToolbarBinding. Two bindable variables, a
 * SkipReasonFragment and a SolreVanViewModel, are stored by abstract setters in the subclass and
 * read by plain getters. The static factories without a component supply DataBindingUtil's default
 * component. They forward to overloads that inflate or bind R.layout.fragment_skipreason_solrevan
 * and cast the result.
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
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.fragment.car_parked.SolreVanViewModel;
import com.car.zofeur.fragment.car_parked.SkipReasonFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.car.zofeur.R;

public abstract class SkipReasonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewP;

  /**
   * A TextInputEditText, so the reason is read from this field's text rather than from a bound
   * variable in this class.
   */
  @NonNull
  public final TextInputEditText reasonText;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final TextView textView2;

  /**
   * The included toolbar's own binding. Its title is set through that binding's setTitle, not
   * through this class.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  /**
   * Null until setFragment stores one; getFragment returns the same reference.
   */
  @Bindable
  protected SkipReasonFragment mFragment;

  @Bindable
  protected SolreVanViewModel mViewModel;

  /**
   * Views arrive in alphabetical order of their field names. skipButton and textView2, both
   * TextViews, must not be swapped, because a swap compiles silently.
   */
  public SkipReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewP, TextInputEditText reasonText, TextView skipButton, TextView textView2,
      AppToolbarBinding toolbar) {
    // The base class is set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewP = imageViewP;
    this.reasonText = reasonText;
    this.skipButton = skipButton;
    this.textView2 = textView2;
    this.toolbar = toolbar;
  }

  /**
   * The subclass decides whether a new fragment triggers a rebind.
   */
  public abstract void setFragment(@Nullable SkipReasonFragment fragment);

  @Nullable
  public SkipReasonFragment getFragment() {
    return mFragment;
  }

  /**
   * The view model is kept in mViewModel by the subclass and returned by getViewModel.
   */
  public abstract void setViewModel(@Nullable SolreVanViewModel viewModel);

  @Nullable
  public SolreVanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SkipReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SkipReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, so the view is returned with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SkipReasonBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SkipReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_skipreason_solrevan, attaching to root only when attachToRoot is
    // true.
    return ViewDataBinding.<SkipReasonBinding>inflateInternal(inflater, R.layout.fragment_skipreason_solrevan, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SkipReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves attaching the returned root to the caller.
    return ViewDataBinding.<SkipReasonBinding>inflateInternal(inflater, R.layout.fragment_skipreason_solrevan, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SkipReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.fragment_skipreason_solrevan.
    return (SkipReasonBinding)bind(component, view, R.layout.fragment_skipreason_solrevan);
  }
}
