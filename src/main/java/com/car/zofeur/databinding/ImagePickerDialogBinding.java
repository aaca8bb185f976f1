/*
 * Exposes the views of an image-source chooser as typed fields, built by inflating or binding
 * R.layout.upload_documents_bottom_sheet. Each factory without a component argument forwards to
 * its deprecated twin with a null component. That twin hands the layout id to ViewDataBinding and
 * casts the result to this type.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.car.zofeur.R;

public abstract class ImagePickerDialogBinding extends ViewDataBinding {
   public final ImageView ivCamera;
   public final ImageView ivClose;
   public final ImageView ivImages;
   public final LinearLayout llCamera;
   public final LinearLayout llImages;
   public final TextView title;
   public final TextView tvCamera;
   public final TextView tvImages;

   /**
    * Takes views already located by a concrete subclass and passes localFieldCount through to
    * ViewDataBinding; the fields are final, so they stay fixed for the binding's lifetime.
    */
   public ImagePickerDialogBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivCamera, ImageView ivClose, ImageView ivImages, LinearLayout llCamera, LinearLayout llImages, TextView title, TextView tvCamera, TextView tvImages) {
      super(bindingComponent, root, localFieldCount);
      this.ivCamera = ivCamera;
      this.ivClose = ivClose;
      this.ivImages = ivImages;
      this.llCamera = llCamera;
      this.llImages = llImages;
      this.title = title;
      this.tvCamera = tvCamera;
      this.tvImages = tvImages;
   }

   /**
    * Attaches to an already inflated tree, which is expected to be the root of
    * R.layout.upload_documents_bottom_sheet.
    */
   public static ImagePickerDialogBinding bind(View view) {
      Object mapper = DataBindingUtil.getDefaultComponent();
      return bind(view, null);
   }

   @Deprecated
   public static ImagePickerDialogBinding bind(View view, Object bindingComponent) {
      return (ImagePickerDialogBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.upload_documents_bottom_sheet);
   }

   /**
    * With no parent, the inflated root gets no container layout params and is not attached, so the
    * caller must add it somewhere itself.
    */
   public static ImagePickerDialogBinding inflate(LayoutInflater inflater) {
      Object mapper = DataBindingUtil.getDefaultComponent();
      return inflate(inflater, null);
   }

   @Deprecated
   public static ImagePickerDialogBinding inflate(LayoutInflater inflater, Object bindingComponent) {
      return (ImagePickerDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.upload_documents_bottom_sheet, null, false, bindingComponent);
   }

   /**
    * Parent supplies layout params, and the tree is added to it only when attachToParent is true.
    */
   public static ImagePickerDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      Object mapper = DataBindingUtil.getDefaultComponent();
      return inflate(inflater, parent, attachToParent, null);
   }

   @Deprecated
   public static ImagePickerDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      return (ImagePickerDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.upload_documents_bottom_sheet, parent, attachToParent, bindingComponent);
   }
}
