/*
 * Declares the binding contract for the aggrement_doc_item layout: two views and six bindable
 * variables. Getters return the stored fields, and the setters are abstract so that a concrete
 * binding can mark its own dirty bits and rebind. Every static inflate and bind overload resolves
 * the default DataBindingComponent and delegates to the deprecated overload that takes a
 * component, and every path uses the same layout.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.booking.active.AgreementInput;
import app.booking.ui.AgreementFormAdapter;

import com.car.zofeur.R;
import com.car.zofeur.data.ImageItem;
import com.car.zofeur.fragment.booking.BookingAgreementFormFragment;
import com.car.zofeur.fragment.booking.model.ImageUploadModel;

public abstract class ImageOptionBinding extends ViewDataBinding {
  public final ImageView docImage;

  public final TextView optionName;

  protected AgreementFormAdapter mAdapter;

  protected AgreementInput mForm;

  protected BookingAgreementFormFragment mFragment;

  protected ImageItem mImage;

  protected androidx.databinding.ObservableMap mInputText;

  protected ImageUploadModel mModel;

  /**
   * _localFieldCount sizes the observer slots that the concrete subclass registers its observables
   * in.
   */
  public ImageOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView docImage, TextView optionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.docImage = docImage;
    this.optionName = optionName;
  }

  public abstract void setAdapter(AgreementFormAdapter adapter);

  public AgreementFormAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setForm(AgreementInput form);

  public AgreementInput getForm() {
    return mForm;
  }

  public abstract void setFragment(BookingAgreementFormFragment fragment);

  public BookingAgreementFormFragment getFragment() {
    return mFragment;
  }

  public abstract void setImage(ImageItem image);

  public ImageItem getImage() {
    return mImage;
  }

  public abstract void setInputText(androidx.databinding.ObservableMap inputText);

  public androidx.databinding.ObservableMap getInputText() {
    return mInputText;
  }

  /**
   * Inflates with a null root, so the caller must add getRoot() to a parent.
   */
  public static ImageOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ImageOptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ImageOptionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageOptionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; the cast throws
    // ClassCastException if that binding is of another type.
    return (ImageOptionBinding)inflateInternal(inflater, R.layout.aggrement_doc_item, root, attachToRoot, component);
  }

  @Deprecated
  public static ImageOptionBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no root and attachToRoot false, the inflated view has no parent or parent layout
    // params.
    return (ImageOptionBinding)inflateInternal(inflater, R.layout.aggrement_doc_item, null, false, component);
  }

  @Deprecated
  public static ImageOptionBinding bind(View view, Object component) {
    // Binds an existing view inflated from aggrement_doc_item instead of inflating a new one.
    return (ImageOptionBinding)bind(component, view, R.layout.aggrement_doc_item);
  }

  public ImageUploadModel getModel() {
    return mModel;
  }

  public abstract void setModel(ImageUploadModel model);
}
