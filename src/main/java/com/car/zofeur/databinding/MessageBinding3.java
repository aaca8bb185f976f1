/*
 * Abstract binding for the inbox_sendbird_message layout. It holds the message text view and its
 * card, plus the bound message that subclasses store through setMessage. The static inflate and
 * bind methods are the entry points. The two non-deprecated overloads fill in the default binding
 * component and delegate to the deprecated ones, which call inflateInternal or bind with the
 * layout id so that the result is typed to this class.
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

import com.google.android.material.card.MaterialCardView;

import com.sendbird.android.message.BaseMessage;
import com.car.zofeur.R;

public abstract class MessageBinding3 extends ViewDataBinding {

  /**
   * The message body.
   */
  @NonNull
  public final TextView messageBody;

  /**
   * The message container card.
   */
  @NonNull
  public final MaterialCardView messageCard;

  /**
   * The bound message model.
   */
  @Bindable
  protected BaseMessage mMessage;

  public MessageBinding3(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView messageBody,
      @NonNull MaterialCardView messageCard) {
    // The local field count is passed straight through and sizes the library's table of observers
    // for the subclass's observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.messageBody = messageBody;
    this.messageCard = messageCard;
  }

  public abstract void setMessage(@Nullable BaseMessage message);

  @Nullable
  public BaseMessage getMessage() {
    // Returns whatever the subclass setter stored last, or null before any message has been set.
    return mMessage;
  }

  @NonNull
  public static MessageBinding3 inflate(@NonNull LayoutInflater inflater) {
    return MessageBinding3.inflate(inflater,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return MessageBinding3.inflate(inflater, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MessageBinding3>inflateInternal(inflater, R.layout.inbox_sendbird_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MessageBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned detached from any view
    // group.
    return ViewDataBinding.<MessageBinding3>inflateInternal(inflater, R.layout.inbox_sendbird_message, null, false, component);
  }

  public static MessageBinding3 bind(@NonNull View view) {
    return MessageBinding3.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageBinding3 bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inbox_sendbird_message layout.
    return (MessageBinding3)bind(component, view, R.layout.inbox_sendbird_message);
  }
}
