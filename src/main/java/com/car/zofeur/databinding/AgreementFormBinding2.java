/*
 * Holds typed references to the views of the form_progressbar_input layout and to the five
 * variables that layout binds: an adapter, an agreement input, a fragment, an observable map of
 * input text and a view model. Callers get an instance from an inflate overload, which builds the
 * view tree from that layout, or from bind, which attaches to a view tree that already exists.
 * Every path ends in ViewDataBinding with the same layout id. Variables are read through the
 * getters here and written only through the abstract setters, so a concrete subclass decides how
 * each change reaches the views.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableMap;

import com.car.zofeur.fragment.booking.BookingAgreementFormFragment;
import com.car.zofeur.fragment.booking.model.AgreementFormModel;

import app.booking.ui.AgreementFormAdapter;
import app.booking.active.AgreementInput;
import com.car.zofeur.R;

public abstract class AgreementFormBinding2 extends ViewDataBinding {
  /**
   * The separator image views, like every view field here, are final and set once in the
   * constructor, so code holding the binding can reach them directly without a findViewById
   * lookup.
   */
  @NonNull
  public final ImageView imageSeparator0;

  @NonNull
  public final ImageView imageSeparator2;

  @NonNull
  public final ImageView imageSeparator4;

  @NonNull
  public final ImageView imageSeparator5;

  @NonNull
  public final ImageView imageSeparator6;

  @NonNull
  public final ImageView imageSeparatorBlack1;

  @NonNull
  public final ImageView imageSeparatorBlack4;

  @NonNull
  public final ImageView imageSeparatorBlack5;

  @NonNull
  public final ImageView imageSeparatorBlack6;

  @NonNull
  public final ImageView imageSeparatorRed1;

  @NonNull
  public final ImageView imageSeparatorRed2;

  @NonNull
  public final LinearLayout layoutImageView;

  /**
   * Typed as SeekBar rather than a plain progress view, so callers get the seek-change listener
   * API as well as the progress value.
   */
  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final TextView progressTextView;

  @NonNull
  public final TextView textView7;

  @Bindable
  protected AgreementFormAdapter mAdapter;

  @Bindable
  protected AgreementInput mForm;

  @Bindable
  protected BookingAgreementFormFragment mFragment;

  @Bindable
  protected ObservableMap mInputText;

  @Bindable
  protected AgreementFormModel mViewModel;

  /**
   * The view arguments must be passed in the order the fields are declared, because many share one
   * type and a swap would go unnoticed; _localFieldCount goes to ViewDataBinding for its
   * observable-field tracking.
   */
  public AgreementFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageSeparator0, ImageView imageSeparator2, ImageView imageSeparator4,
      ImageView imageSeparator5, ImageView imageSeparator6, ImageView imageSeparatorBlack1,
      ImageView imageSeparatorBlack4, ImageView imageSeparatorBlack5, ImageView imageSeparatorBlack6,
      ImageView imageSeparatorRed1, ImageView imageSeparatorRed2, LinearLayout layoutImageView,
      SeekBar progressBar, TextView progressTextView, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSeparator0 = imageSeparator0;
    this.imageSeparator2 = imageSeparator2;
    this.imageSeparator4 = imageSeparator4;
    this.imageSeparator5 = imageSeparator5;
    this.imageSeparator6 = imageSeparator6;
    this.imageSeparatorBlack1 = imageSeparatorBlack1;
    this.imageSeparatorBlack4 = imageSeparatorBlack4;
    this.imageSeparatorBlack5 = imageSeparatorBlack5;
    this.imageSeparatorBlack6 = imageSeparatorBlack6;
    this.imageSeparatorRed1 = imageSeparatorRed1;
    this.imageSeparatorRed2 = imageSeparatorRed2;
    this.layoutImageView = layoutImageView;
    this.progressBar = progressBar;
    this.progressTextView = progressTextView;
    this.textView7 = textView7;
  }

  /**
   * Supplies the default binding component so callers need not pass one; when root is non-null it
   * provides layout parameters, and attachToRoot decides whether the tree is also added to it.
   */
  @NonNull
  public static AgreementFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgreementFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AgreementFormBinding2>inflateInternal(inflater, R.layout.form_progressbar_input, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is detached and has
   * no container layout parameters until someone adds it.
   */
  @NonNull
  public static AgreementFormBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgreementFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AgreementFormBinding2>inflateInternal(inflater, R.layout.form_progressbar_input, null, false, component);
  }

  /**
   * The view should come from form_progressbar_input, because the overload below binds it against
   * that layout id and casts the result.
   */
  public static AgreementFormBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgreementFormBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (AgreementFormBinding2)bind(component, view, R.layout.form_progressbar_input);
  }

  @Nullable
  public AgreementFormAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public AgreementInput getForm() {
    return mForm;
  }

  @Nullable
  public BookingAgreementFormFragment getFragment() {
    return mFragment;
  }

  @Nullable
  public ObservableMap getInputText() {
    return mInputText;
  }

  @Nullable
  public AgreementFormModel getViewModel() {
    return mViewModel;
  }

  /**
   * Each setter is left to a subclass, which must store the protected field and schedule the view
   * update; otherwise the getters keep returning the old value.
   */
  public abstract void setAdapter(@Nullable AgreementFormAdapter adapter);

  public abstract void setForm(@Nullable AgreementInput form);

  public abstract void setFragment(@Nullable BookingAgreementFormFragment fragment);

  public abstract void setInputText(@Nullable ObservableMap inputText);

  public abstract void setViewModel(@Nullable AgreementFormModel viewModel);
}
