/*
 * Abstract binding for the document_double_date_simple layout. It holds nine views found by a
 * concrete subclass, plus four bindable variables: adapter, document, fragment and model. The
 * setters are abstract and the getters read back the protected fields the subclass fills in. Every
 * inflate overload ends in inflateInternal with this layout id, and bind attaches to a view that
 * has already been inflated.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.handlers.DocumentAdapter;

import com.car.zofeur.R;
import com.car.zofeur.data.Document;
import com.car.zofeur.fragment.login.LoginViewModel;
import com.car.zofeur.fragment.login.PublishPhotoFragment;

public abstract class DocumentUploadBinding4 extends ViewDataBinding {

  @NonNull
  public final ImageView docImage1;

  @NonNull
  public final ImageView docImage2;

  @NonNull
  public final TextView expiryDate;

  @NonNull
  public final TextView issueDate;

  @NonNull
  public final Barrier rightBorder;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView8;

  /**
   * The variable fields are protected so the subclass's setters can write them. Each getter
   * returns null until its matching setter has stored a value.
   */
  @Bindable
  protected DocumentAdapter mAdapter;

  @Bindable
  protected Document mDocs;

  @Bindable
  protected PublishPhotoFragment mFragment;

  @Bindable
  protected LoginViewModel mModel;

  /**
   * Receives views the subclass has already located, along with the local field count for
   * ViewDataBinding. Each view is assigned once to a final field, so these references stay fixed
   * for the binding's lifetime.
   */
  public DocumentUploadBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView docImage1, ImageView docImage2, TextView expiryDate, TextView issueDate,
      Barrier rightBorder, TextView textView, TextView textView36, TextView textView42,
      TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.docImage1 = docImage1;
    this.docImage2 = docImage2;
    this.expiryDate = expiryDate;
    this.issueDate = issueDate;
    this.rightBorder = rightBorder;
    this.textView = textView;
    this.textView36 = textView36;
    this.textView42 = textView42;
    this.textView8 = textView8;
  }

  /**
   * The concrete subclass implements this. getAdapter only returns what that implementation stores
   * in mAdapter.
   */
  public abstract void setAdapter(@Nullable DocumentAdapter adapter);

  @Nullable
  public DocumentAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setDocs(@Nullable Document docs);

  @Nullable
  public Document getDocs() {
    return mDocs;
  }

  public abstract void setFragment(@Nullable PublishPhotoFragment fragment);

  @Nullable
  public PublishPhotoFragment getFragment() {
    return mFragment;
  }

  public abstract void setModel(@Nullable LoginViewModel model);

  @Nullable
  public LoginViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static DocumentUploadBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers do not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentUploadBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All four inflate overloads end here or in the two-argument form below. inflateInternal
    // inflates the layout and returns its binding as this type.
    return ViewDataBinding.<DocumentUploadBinding4>inflateInternal(inflater, R.layout.document_double_date_simple, root, attachToRoot, component);
  }

  @NonNull
  public static DocumentUploadBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentUploadBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back detached, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<DocumentUploadBinding4>inflateInternal(inflater, R.layout.document_double_date_simple, null, false, component);
  }

  public static DocumentUploadBinding4 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentUploadBinding4 bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, because the lookup is keyed by that
    // layout id.
    return (DocumentUploadBinding4)bind(component, view, R.layout.document_double_date_simple);
  }
}
