/*
 * Base binding for the fragment_image_signature layout: it holds the layout's views, among them a
 * SignaturePad and two Guidelines, and two bindable variables, a metadata LiveData and the owning
 * SignatureFragment. Setting those variables is left abstract, so the implementing class decides
 * how each is stored and what it rebinds. The getters return the protected fields that
 * implementation writes. Static factories inflate the layout or bind an existing view, and the
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.car.zofeur.fragment.booking.SignatureFragment;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.car.zofeur.R;

public abstract class SignatureBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final TextView addSignText;

  @NonNull
  public final TextView cancelSign;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final TextView instText;

  @NonNull
  public final TextView instruction;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final TextView submitSign;

  /**
   * getMetaData returns this field, so it reflects whatever the implementing setMetaData last
   * stored here, and null before that.
   */
  @Bindable
  protected androidx.lifecycle.LiveData mMetaData;

  @Bindable
  protected SignatureFragment mFragment;

  public SignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addSignText, TextView cancelSign, Guideline guideEnd, Guideline guideStart,
      TextView instText, TextView instruction, SignaturePad signaturePad,
      TextView submitSign) {
    // The views arrive already looked up and are kept in final fields, so none can be replaced
    // after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.addSignText = addSignText;
    this.cancelSign = cancelSign;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.instText = instText;
    this.instruction = instruction;
    this.signaturePad = signaturePad;
    this.submitSign = submitSign;
  }

  public abstract void setMetaData(@Nullable androidx.lifecycle.LiveData metaData);

  @Nullable
  public androidx.lifecycle.LiveData getMetaData() {
    return mMetaData;
  }

  public abstract void setFragment(@Nullable SignatureFragment fragment);

  @Nullable
  public SignatureFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static SignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root.
    return (SignatureBinding) inflateInternal(inflater, R.layout.fragment_image_signature, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attachment: the caller adds the returned root view itself.
    return (SignatureBinding) inflateInternal(inflater, R.layout.fragment_image_signature, null, false, bindingComponent);
  }

  public static SignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignatureBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (SignatureBinding) bind(bindingComponent, view, R.layout.fragment_image_signature);
  }
}
