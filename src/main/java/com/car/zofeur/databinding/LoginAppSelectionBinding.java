/*
 * Gives typed access to the views of R.layout.fragment_zofeur_app plus one bound variable, the
 * owning ZofeurAppFragment. Instances come from the static bind and inflate factories, which pass
 * a null component down to ViewDataBinding. The fragment variable is reachable through
 * getFragment, but only the abstract setFragment, implemented in a concrete subclass, assigns it.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.fragment.login.ZofeurAppFragment;
import com.car.zofeur.R;

public abstract class LoginAppSelectionBinding extends ViewDataBinding {
   public final TextView continueAs;
   public final TextView customerApp;
   public final TextView driverApp;
   public final TextView infoText;
   public final TextView infoTextApp;
   /**
    * Protected so the concrete subclass's setFragment can assign it; the constructor leaves it
    * null.
    */
   protected ZofeurAppFragment mFragment;
   public final Guideline topGuide;
   public final ImageView zofeurImage;

   public LoginAppSelectionBinding(Object bindingComponent, View root, int localFieldCount, TextView continueAs, TextView customerApp, TextView driverApp, TextView infoText, TextView infoTextApp, Guideline topGuide, ImageView zofeurImage) {
      super(bindingComponent, root, localFieldCount);
      this.continueAs = continueAs;
      this.customerApp = customerApp;
      this.driverApp = driverApp;
      this.infoText = infoText;
      this.infoTextApp = infoTextApp;
      this.topGuide = topGuide;
      this.zofeurImage = zofeurImage;
   }

   /**
    * Expects the root view of R.layout.fragment_zofeur_app and forwards a null component.
    */
   public static LoginAppSelectionBinding bind(View view) {
      return bind(view, null);
   }

   @Deprecated
   public static LoginAppSelectionBinding bind(View view, Object bindingComponent) {
      return (LoginAppSelectionBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_zofeur_app);
   }

   /**
    * Inflates with no parent and no attachment, so the caller must attach the returned root.
    */
   public static LoginAppSelectionBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null);
   }

   @Deprecated
   public static LoginAppSelectionBinding inflate(LayoutInflater inflater, Object bindingComponent) {
      return (LoginAppSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_zofeur_app, null, false, bindingComponent);
   }

   /**
    * Parent supplies layout params, and the tree is added to it only when attachToParent is true.
    */
   public static LoginAppSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, null);
   }

   @Deprecated
   public static LoginAppSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      return (LoginAppSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_zofeur_app, parent, attachToParent, bindingComponent);
   }

   /**
    * Returns whatever setFragment last stored, or null before the first call.
    */
   public ZofeurAppFragment getFragment() {
      return this.mFragment;
   }

   /**
    * How the fragment is stored and when views refresh is decided by the concrete subclass.
    */
   public abstract void setFragment(ZofeurAppFragment fragment);
}
