/*
 * Gives typed access to the two TextViews of the message_incoming_time layout, messageBody and
 * textView78, and declares no bindable variables. The three public factories use the default
 * binding component and delegate to deprecated overloads that inflate or bind that one fixed
 * layout.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.R;

public abstract class MessageItemBinding6 extends ViewDataBinding {
  @NonNull
  public final TextView messageBody;

  @NonNull
  public final TextView textView78;

  /**
   * Stores views the subclass found in the tree; _localFieldCount goes to the base class, which
   * uses it to track observables.
   */
  public MessageItemBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageBody, TextView textView78) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageBody = messageBody;
    this.textView78 = textView78;
  }

  @NonNull
  public static MessageItemBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only lends layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageItemBinding6 inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageItemBinding6 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageItemBinding6>inflateInternal(inflater, R.layout.message_incoming_time, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MessageItemBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageItemBinding6>inflateInternal(inflater, R.layout.message_incoming_time, null, false, component);
  }

  @Nullable
  @Deprecated
  public static MessageItemBinding6 bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding for message_incoming_time, so the view
    // should be that layout's root.
    return (MessageItemBinding6)bind(component, view, R.layout.message_incoming_time);
  }
}
