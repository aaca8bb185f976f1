/*
 * Declares the abstract binding for R.layout.row_message_item_booking_incoming, exposing a
 * CircularImageView and two TextViews and holding one customer variable typed as raw LiveData. The
 * inflate overloads create the row through ViewDataBinding.inflateInternal and use the default
 * DataBindingUtil component unless one is passed. bind wraps a row that is already inflated.
 * getCustomer only reads mCustomer, which stays null until a subclass's setCustomer stores it.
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
import androidx.lifecycle.LiveData;

import com.car.zofeur.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class CustomerMessageBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView imageView;

  @NonNull
  public final TextView messageBody;

  @NonNull
  public final TextView textView78;

  /**
   * Raw LiveData, so a value of any type can be stored and getCustomer returns it unchecked.
   */
  @Bindable
  protected LiveData mCustomer;

  public CustomerMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView imageView, TextView messageBody, TextView textView78) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.messageBody = messageBody;
    this.textView78 = textView78;
  }

  @NonNull
  public static CustomerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomerMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the row is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomerMessageBinding>inflateInternal(inflater, R.layout.row_message_item_booking_incoming, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CustomerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomerMessageBinding>inflateInternal(inflater, R.layout.row_message_item_booking_incoming, null, false, component);
  }

  public static CustomerMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomerMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_message_item_booking_incoming.
    return (CustomerMessageBinding)bind(component, view, R.layout.row_message_item_booking_incoming);
  }

  @Nullable
  public LiveData getCustomer() {
    return mCustomer;
  }

  public abstract void setCustomer(@Nullable LiveData customer);
}
