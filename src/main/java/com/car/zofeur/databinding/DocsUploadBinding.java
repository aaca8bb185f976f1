/*
 * Gives typed access to the docs_list layout, a RecyclerView and a TextView, plus two @Bindable
 * variables, a fragment and an image type string. The views are kept as final fields set by the
 * constructor. The abstract setters leave storage and rebinding to a concrete subclass, while the
 * getters read the protected fields. All static factories go through ViewDataBinding with the
 * docs_list layout id and cast the result to this type.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.ui.DocumentUploadFragment;
import com.car.zofeur.R;

public abstract class DocsUploadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView docsList;

  @NonNull
  public final TextView uploadDocs;

  @Bindable
  protected DocumentUploadFragment mFragment;

  /**
   * mImageType is a plain String, not an observable, so a change is only seen by the layout when
   * setImageType is called again.
   */
  @Bindable
  protected String mImageType;

  public DocsUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView docsList, TextView uploadDocs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.docsList = docsList;
    this.uploadDocs = uploadDocs;
  }

  /**
   * This setter is abstract; whether it requests a rebind depends on the concrete subclass.
   */
  public abstract void setFragment(@Nullable DocumentUploadFragment fragment);

  @Nullable
  public DocumentUploadFragment getFragment() {
    return mFragment;
  }

  public abstract void setImageType(@Nullable String imageType);

  @Nullable
  public String getImageType() {
    return mImageType;
  }

  @NonNull
  public static DocsUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DocsUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.docs_list into root, attaching only when attachToRoot is true; the cast
    // fails if that layout maps to another binding type.
    return (DocsUploadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.docs_list, root, attachToRoot, component);
  }

  @NonNull
  public static DocsUploadBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    // Uses the two-argument overload, so the layout is inflated with no parent and not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DocsUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DocsUploadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.docs_list, null, false, component);
  }

  public static DocsUploadBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static DocsUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The docs_list id passed here selects the binding class, so the view should be the root of
    // that layout.
    return (DocsUploadBinding)bind(component, view, R.layout.docs_list);
  }
}
