/*
 * Binds the outbox_image_time layout, exposing a MaterialCardView, a read-status ImageView and
 * textView78. It carries four variables: an AudioController, a read-time MutableStateFlow, the
 * ChatMessage and the ChatMessageAdapter. After inflate or bind returns an instance, the caller
 * sets the variables through the abstract setters. The getters only read back the protected
 * fields, so any variable not yet stored reads as null.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.audio.AudioController;
import app.booking.chat.ChatMessageAdapter;

import com.car.zofeur.R;
import com.google.android.material.card.MaterialCardView;

import message.ChatMessage;
import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class MessageItemBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final ImageView readStatus;

  @NonNull
  public final TextView textView78;

  @Bindable
  protected AudioController mRecorder;

  /**
   * Raw MutableStateFlow; like other flows in data binding it is collected only once a
   * LifecycleOwner has been set on the binding with setLifecycleOwner.
   */
  @Bindable
  protected MutableStateFlow mReadTime;

  @Bindable
  protected ChatMessage mMessage;

  @Bindable
  protected ChatMessageAdapter mAdapter;

  /**
   * Arguments arrive in the order the view fields are declared; the first three go to
   * ViewDataBinding unchanged.
   */
  public MessageItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView imageCard, ImageView readStatus, TextView textView78) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCard = imageCard;
    this.readStatus = readStatus;
    this.textView78 = textView78;
  }

  public abstract void setRecorder(@Nullable AudioController recorder);

  @Nullable
  public AudioController getRecorder() {
    return mRecorder;
  }

  public abstract void setReadTime(@Nullable MutableStateFlow readTime);

  @Nullable
  public MutableStateFlow getReadTime() {
    return mReadTime;
  }

  public abstract void setMessage(@Nullable ChatMessage message);

  @Nullable
  public ChatMessage getMessage() {
    return mMessage;
  }

  public abstract void setAdapter(@Nullable ChatMessageAdapter adapter);

  @Nullable
  public ChatMessageAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Delegates with DataBindingUtil.getDefaultComponent(); a non-null root with attachToRoot false
   * lends layout parameters without attaching the view.
   */
  @NonNull
  public static MessageItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageItemBinding2>inflateInternal(inflater, R.layout.outbox_image_time, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MessageItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent here means the returned root carries no parent layout parameters.
    return ViewDataBinding.<MessageItemBinding2>inflateInternal(inflater, R.layout.outbox_image_time, null, false, component);
  }

  public static MessageItemBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is valid only for views from R.layout.outbox_image_time.
   */
  @Deprecated
  public static MessageItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (MessageItemBinding2)bind(component, view, R.layout.outbox_image_time);
  }
}
