/*
 * Abstract binding for a document row in R.layout.document_item_simple. It exposes the image and
 * name views and four variables: the Document, DocumentAdapter, PublishPhotoFragment and
 * LoginViewModel. Getters return the protected fields directly, while the setters are abstract and
 * left to a concrete subclass. The static factories forward a null component to ViewDataBinding
 * and cast the result.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.data.Document;
import com.car.zofeur.fragment.login.LoginViewModel;
import com.car.zofeur.fragment.login.PublishPhotoFragment;

import app.handlers.DocumentAdapter;
import com.car.zofeur.R;

public abstract class PublishDocumentBinding extends ViewDataBinding {
   public final ImageView docImage;
   public final TextView docName;
   /**
    * Each of these four stays null until its matching setter, implemented in the subclass, assigns
    * it.
    */
   protected DocumentAdapter mAdapter;
   protected Document mDocs;
   protected PublishPhotoFragment mFragment;
   protected LoginViewModel mModel;

   public PublishDocumentBinding(Object bindingComponent, View root, int localFieldCount, ImageView docImage, TextView docName) {
      super(bindingComponent, root, localFieldCount);
      this.docImage = docImage;
      this.docName = docName;
   }

   /**
    * Expects the root view of R.layout.document_item_simple and forwards a null component.
    */
   public static PublishDocumentBinding bind(View view) {
      DataBinderMapperImpl mapper = null;
      return bind(view, null);
   }

   @Deprecated
   public static PublishDocumentBinding bind(View view, Object bindingComponent) {
      return (PublishDocumentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.document_item_simple);
   }

   /**
    * Inflates with no parent and no attachment, so the caller must attach the returned row.
    */
   public static PublishDocumentBinding inflate(LayoutInflater inflater) {
      DataBinderMapperImpl mapper = null;
      return inflate(inflater, null);
   }

   @Deprecated
   public static PublishDocumentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
      return (PublishDocumentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.document_item_simple, null, false, bindingComponent);
   }

   /**
    * Parent supplies layout params, and the tree is added to it only when attachToParent is true.
    */
   public static PublishDocumentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      DataBinderMapperImpl mapper = null;
      return inflate(inflater, parent, attachToParent, null);
   }

   @Deprecated
   public static PublishDocumentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      return (PublishDocumentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.document_item_simple, parent, attachToParent, bindingComponent);
   }

   /**
    * Like the other getters below, this returns the last value stored by the subclass's setter, or
    * null.
    */
   public DocumentAdapter getAdapter() {
      return this.mAdapter;
   }

   public Document getDocs() {
      return this.mDocs;
   }

   public PublishPhotoFragment getFragment() {
      return this.mFragment;
   }

   public LoginViewModel getModel() {
      return this.mModel;
   }

   /**
    * Storing the value and refreshing views are both up to the concrete subclass.
    */
   public abstract void setAdapter(DocumentAdapter adapter);

   public abstract void setDocs(Document docs);

   public abstract void setFragment(PublishPhotoFragment fragment);

   public abstract void setModel(LoginViewModel model);
}
