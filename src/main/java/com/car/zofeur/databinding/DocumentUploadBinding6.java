/*
 * Declares the abstract binding for the image_name layout. It holds the layout's list title text
 * view and its nested RecyclerView, plus four bindable variables that a concrete subclass sets.
 * The inflate overloads and bind all pass R.layout.image_name to the data binding library, so
 * callers get a typed binding with both views already located.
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
import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.fragment.booking.model.DocumentUploadModel;

import app.booking.ui.AgreementFormAdapter;
import app.booking.ui.DocumentUploadFragment;
import com.car.zofeur.R;

public abstract class DocumentUploadBinding6 extends ViewDataBinding {
  @NonNull
  public final TextView docListName;

  @NonNull
  public final RecyclerView docSubList;

  @Bindable
  protected AgreementFormAdapter mDocAdapter;

  @Bindable
  protected DocumentUploadFragment mFragment;

  /**
   * A String cannot change in place, so a new name reaches the layout only when a new value is
   * set; nothing here observes it for changes.
   */
  @Bindable
  protected String mImageName;

  @Bindable
  protected DocumentUploadModel mModel;

  /**
   * The caller locates the two views, and each is stored once in a final field. The count tells
   * the base class how many observable fields to track.
   */
  public DocumentUploadBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      TextView docListName, RecyclerView docSubList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.docListName = docListName;
    this.docSubList = docSubList;
  }

  public abstract void setDocAdapter(@Nullable AgreementFormAdapter docAdapter);

  @Nullable
  public AgreementFormAdapter getDocAdapter() {
    return mDocAdapter;
  }

  public abstract void setFragment(@Nullable DocumentUploadFragment fragment);

  @Nullable
  public DocumentUploadFragment getFragment() {
    return mFragment;
  }

  public abstract void setImageName(@Nullable String imageName);

  @Nullable
  public String getImageName() {
    return mImageName;
  }

  public abstract void setModel(@Nullable DocumentUploadModel model);

  @Nullable
  public DocumentUploadModel getModel() {
    return mModel;
  }

  /**
   * Uses the library's default binding component and inflates with no parent.
   */
  @NonNull
  public static DocumentUploadBinding6 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DocumentUploadBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentUploadBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocumentUploadBinding6>inflateInternal(inflater, R.layout.image_name, root, attachToRoot, component);
  }

  /**
   * With a null parent, the layout params of the root of image_name are not resolved against any
   * container.
   */
  @NonNull
  @Deprecated
  public static DocumentUploadBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DocumentUploadBinding6>inflateInternal(inflater, R.layout.image_name, null, false, component);
  }

  public static DocumentUploadBinding6 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from image_name.
   */
  @Deprecated
  public static DocumentUploadBinding6 bind(@NonNull View view, @Nullable Object component) {
    return (DocumentUploadBinding6)bind(component, view, R.layout.image_name);
  }
}
