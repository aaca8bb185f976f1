/*
 * Abstract binding for the fragment_image_solrevan layout. It keeps ten views from that layout,
 * including the preview image and card, the remove icon and the upload and skip buttons, plus two
 * bindable variables: an ImageFragment and a SolreVanViewModel. A concrete subclass implements the
 * setters, and the getters read the fields it fills. The inflate and bind overloads all pass this
 * layout id to ViewDataBinding.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.R;
import com.car.zofeur.fragment.car_parked.SolreVanViewModel;
import com.car.zofeur.fragment.car_parked.ImageFragment;
import com.google.android.material.card.MaterialCardView;

public abstract class SolreVanImageLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageViewBg;

  @NonNull
  public final ImageView imageViewP;

  @NonNull
  public final LinearLayout linerLayoutButton;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final MaterialCardView previewPlaceHolder;

  @NonNull
  public final ImageView removeImage;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView uploadImageButton;

  /**
   * Protected so the subclass setter can assign it. getFragment returns null until setFragment has
   * stored a value.
   */
  @Bindable
  protected ImageFragment mFragment;

  @Bindable
  protected SolreVanViewModel mViewModel;

  /**
   * The view arguments arrive in the same order as the fields and are assigned one-to-one.
   * Swapping two arguments of the same type would silently bind the wrong view.
   */
  public SolreVanImageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewBg, ImageView imageViewP,
      LinearLayout linerLayoutButton, ImageView previewImage, MaterialCardView previewPlaceHolder,
      ImageView removeImage, TextView skipButton, TextView textView2, TextView textView3,
      TextView uploadImageButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBg = imageViewBg;
    this.imageViewP = imageViewP;
    this.linerLayoutButton = linerLayoutButton;
    this.previewImage = previewImage;
    this.previewPlaceHolder = previewPlaceHolder;
    this.removeImage = removeImage;
    this.skipButton = skipButton;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.uploadImageButton = uploadImageButton;
  }

  /**
   * Abstract, so the subclass decides what storing the fragment triggers. This class only reads
   * mFragment back.
   */
  public abstract void setFragment(@Nullable ImageFragment fragment);

  @Nullable
  public ImageFragment getFragment() {
    return mFragment;
  }

  /**
   * Like setFragment, this is implemented by the subclass, and getViewModel returns whatever it
   * keeps in mViewModel.
   */
  public abstract void setViewModel(@Nullable SolreVanViewModel viewModel);

  @Nullable
  public SolreVanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SolreVanImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers only supply the inflater, parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SolreVanImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_image_solrevan into root. When attachToRoot is true the
    // new views are added to root, and root must not be null.
    return ViewDataBinding.<SolreVanImageLayoutBinding>inflateInternal(inflater, R.layout.fragment_image_solrevan, root, attachToRoot, component);
  }

  @NonNull
  public static SolreVanImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SolreVanImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout's root view is returned detached.
    return ViewDataBinding.<SolreVanImageLayoutBinding>inflateInternal(inflater, R.layout.fragment_image_solrevan, null, false, component);
  }

  public static SolreVanImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SolreVanImageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from fragment_image_solrevan, because the binding is looked up
    // by that layout id and then cast.
    return (SolreVanImageLayoutBinding)bind(component, view, R.layout.fragment_image_solrevan);
  }
}
