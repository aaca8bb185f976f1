/*
 * Abstract data-binding base for the confirm_dialog layout: it holds the cancel, message and
 * action text views and two bindable variables, a StateFlow confirm type and the hosting dialog
 * fragment. Concrete subclasses supply the setters; the getters return whatever those setters
 * stored in the protected fields. Every static bind and inflate helper ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.confirm_dialog, and the overloads without
 * a component pass null for it.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.dialog.InjectedDialogFragment;
import kotlinx.coroutines.flow.StateFlow;

import com.car.zofeur.R;

public abstract class ConfirmDialogBinding5 extends ViewDataBinding {
   public final TextView cancel;
   public final TextView dialogMessage;
   public final TextView doAction;
   protected StateFlow mConfirmType;
   protected InjectedDialogFragment mFragment;

   public ConfirmDialogBinding5(Object bindingComponent, View root, int localFieldCount, TextView cancel, TextView dialogMessage, TextView doAction) {
      super(bindingComponent, root, localFieldCount);
      this.cancel = cancel;
      this.dialogMessage = dialogMessage;
      this.doAction = doAction;
   }

   public static ConfirmDialogBinding5 bind(View view) {
      DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
      // Delegates to the two-argument overload with a null binding component.
      return bind(view, (Object)null);
   }

   @Deprecated
   public static ConfirmDialogBinding5 bind(View view, Object component) {
      return (ConfirmDialogBinding5)ViewDataBinding.bind(component, view, R.layout.confirm_dialog);
   }

   public static ConfirmDialogBinding5 inflate(LayoutInflater inflater) {
      DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
      return inflate(inflater, (Object)null);
   }

   public static ConfirmDialogBinding5 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
      return inflate(inflater, root, attachToRoot, (Object)null);
   }

   @Deprecated
   public static ConfirmDialogBinding5 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // With attachToRoot false, root only supplies layout parameters and the inflated view is not
      // added to it.
      return (ConfirmDialogBinding5)ViewDataBinding.inflateInternal(inflater, R.layout.confirm_dialog, root, attachToRoot, component);
   }

   @Deprecated
   public static ConfirmDialogBinding5 inflate(LayoutInflater inflater, Object component) {
      // Inflates with no parent and no attachment, so the returned root gets no layout parameters
      // from a parent until it is added somewhere.
      return (ConfirmDialogBinding5)ViewDataBinding.inflateInternal(inflater, R.layout.confirm_dialog, (ViewGroup)null, false, component);
   }

   public StateFlow getConfirmType() {
      return this.mConfirmType;
   }

   public InjectedDialogFragment getFragment() {
      return this.mFragment;
   }

   public abstract void setConfirmType(StateFlow confirmType);

   public abstract void setFragment(InjectedDialogFragment fragment);
}
