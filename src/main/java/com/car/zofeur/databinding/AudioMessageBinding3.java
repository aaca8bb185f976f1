/*
 * Abstract data binding for the incomming_audio layout. It holds the five views the layout exposes
 * (a time label, the message body, a play button, a seek bar and one more text view). It also
 * declares six bindable variables: an adapter, a chat message, three StateFlows and an audio
 * controller, whose setters a concrete subclass implements. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.incomming_audio, and bind narrows what
 * ViewDataBinding.bind returns for that same layout. The getters only read the protected fields,
 * which nothing in this class assigns, so they stay null until a subclass setter writes them.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.audio.AudioController;
import app.booking.chat.ChatMessageAdapter;
import com.car.zofeur.R;
import kotlinx.coroutines.flow.StateFlow;
import message.ChatMessage;

public abstract class AudioMessageBinding3 extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView audioTime;
  @NonNull
  public final ConstraintLayout messageBody;
  @NonNull
  public final AppCompatImageView playButton;
  @NonNull
  public final SeekBar seekBar;
  @NonNull
  public final TextView textView78;
  protected ChatMessageAdapter mAdapter;
  protected ChatMessage mMessage;
  /**
   * The StateFlow fields are raw types, so the element type of each flow is not checked at compile
   * time.
   */
  protected StateFlow mPlayStatus;
  protected StateFlow mProgress;
  protected StateFlow mReadTime;
  protected AudioController mRecorder;

  /**
   * The view arguments are stored unchanged. _localFieldCount is handed to ViewDataBinding, which
   * uses it to size its tracking of observable local fields.
   */
  public AudioMessageBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView audioTime, ConstraintLayout messageBody, AppCompatImageView playButton,
      SeekBar seekBar, TextView textView78) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioTime = audioTime;
    this.messageBody = messageBody;
    this.playButton = playButton;
    this.seekBar = seekBar;
    this.textView78 = textView78;
  }

  public abstract void setAdapter(@Nullable ChatMessageAdapter Adapter);

  @Nullable
  public ChatMessageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setMessage(@Nullable ChatMessage Message);

  @Nullable
  public ChatMessage getMessage() {
    return mMessage;
  }

  public abstract void setPlayStatus(@Nullable StateFlow PlayStatus);

  @Nullable
  public StateFlow getPlayStatus() {
    return mPlayStatus;
  }

  public abstract void setProgress(@Nullable StateFlow Progress);

  @Nullable
  public StateFlow getProgress() {
    return mProgress;
  }

  public abstract void setReadTime(@Nullable StateFlow ReadTime);

  @Nullable
  public StateFlow getReadTime() {
    return mReadTime;
  }

  public abstract void setRecorder(@Nullable AudioController Recorder);

  @Nullable
  public AudioController getRecorder() {
    return mRecorder;
  }

  @NonNull
  public static AudioMessageBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    // Delegates to the four-argument overload with a null binding component. attachToRoot only has
    // an effect when root is non-null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static AudioMessageBinding3 inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    // Inflates with no parent and attachToRoot false, so the root view comes back detached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static AudioMessageBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking overloads inflate the same layout id; they differ only in whether a
    // parent and attachToRoot are supplied.
    return ViewDataBinding.<AudioMessageBinding3>inflateInternal(inflater, R.layout.incomming_audio, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AudioMessageBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AudioMessageBinding3>inflateInternal(inflater, R.layout.incomming_audio, null, false, component);
  }

  public static AudioMessageBinding3 bind(@NonNull View view) {
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static AudioMessageBinding3 bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding through ViewDataBinding.bind using the incomming_audio layout id and
    // narrows it to this type.
    return (AudioMessageBinding3)bind(component, view, R.layout.incomming_audio);
  }
}
