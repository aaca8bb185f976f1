/*
 * Abstract data-binding class for the R.layout.fragment_pd_sendbird_chat layout. It holds eighteen
 * chat-screen views: the message list, text input, send buttons, audio record and playback
 * controls, and a toolbar. It also has ten bindable variables: the fragment, a view model, an
 * AudioController and StateFlows for audio and user state. All setters are abstract and each
 * getter returns its protected field. Static inflate and bind methods produce instances from the
 * layout or from an inflated view, and callers then set the variables the layout expressions read.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.fragment.booking.PdSendbirdChatFragment;
import com.car.zofeur.fragment.help.PdSendbirdViewModel;
import com.car.zofeur.view.CustomToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.audio.AudioController;

import kotlinx.coroutines.flow.StateFlow;
import com.car.zofeur.R;

public abstract class PdSendbirdChatBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView audioCancel;

  @NonNull
  public final ImageView audioSend;

  @NonNull
  public final ImageView audioSendButton;

  @NonNull
  public final TextView audioTime;

  @NonNull
  public final TextInputLayout chatText;

  @NonNull
  public final RecyclerView chatlist;

  @NonNull
  public final ConstraintLayout gifRecord;

  @NonNull
  public final ImageView imageSendButton;

  @NonNull
  public final ConstraintLayout messageBody;

  @NonNull
  public final MaterialCardView messageChat;

  @NonNull
  public final TextInputEditText messageInput;

  @NonNull
  public final MaterialCardView messageInputLayout;

  @NonNull
  public final ImageView messageSendButton;

  @NonNull
  public final AppCompatImageView playButton;

  @NonNull
  public final Barrier record;

  /**
   * The SeekBar used with the progress and play-status variables for audio playback.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final CustomToolbar toolbarApp;

  /**
   * Null until setFragment runs, like every bindable field here.
   */
  @Bindable
  protected PdSendbirdChatFragment mFragment;

  @Bindable
  protected PdSendbirdViewModel mModel;

  /**
   * Seven variables share the type StateFlow: play status, progress, record file, record
   * status, user image, user name and typing. The compiler cannot tell them apart, so calling the
   * wrong setter still builds.
   */
  @Bindable
  protected StateFlow mPlayStatus;

  @Bindable
  protected StateFlow mProgress;

  @Bindable
  protected StateFlow mRecordFile;

  @Bindable
  protected StateFlow mRecordStatus;

  /**
   * The only audio variable typed as AudioController rather than StateFlow.
   */
  @Bindable
  protected AudioController mRecorder;

  @Bindable
  protected StateFlow mUserImage;

  @Bindable
  protected StateFlow mUserName;

  @Bindable
  protected StateFlow mUsertyping;

  /**
   * The argument order must match the order a subclass passes resolved views, because adjacent
   * parameters share types. For example, audioCancel, audioSend and audioSendButton are all
   * ImageViews and could be swapped without a compile error.
   */
  public PdSendbirdChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView audioCancel, ImageView audioSend, ImageView audioSendButton,
      TextView audioTime, TextInputLayout chatText, RecyclerView chatlist,
      ConstraintLayout gifRecord, ImageView imageSendButton, ConstraintLayout messageBody,
      MaterialCardView messageChat, TextInputEditText messageInput,
      MaterialCardView messageInputLayout, ImageView messageSendButton, AppCompatImageView playButton,
      Barrier record, SeekBar seekBar, CustomToolbar toolbarApp) {
    // Lets the superclass record the component, root and observable slot count before the final
    // view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.audioCancel = audioCancel;
    this.audioSend = audioSend;
    this.audioSendButton = audioSendButton;
    this.audioTime = audioTime;
    this.chatText = chatText;
    this.chatlist = chatlist;
    this.gifRecord = gifRecord;
    this.imageSendButton = imageSendButton;
    this.messageBody = messageBody;
    this.messageChat = messageChat;
    this.messageInput = messageInput;
    this.messageInputLayout = messageInputLayout;
    this.messageSendButton = messageSendButton;
    this.playButton = playButton;
    this.record = record;
    this.seekBar = seekBar;
    this.toolbarApp = toolbarApp;
  }

  public abstract void setFragment(@Nullable PdSendbirdChatFragment fragment);

  @Nullable
  public PdSendbirdChatFragment getFragment() {
    return mFragment;
  }

  public abstract void setModel(@Nullable PdSendbirdViewModel model);

  @Nullable
  public PdSendbirdViewModel getModel() {
    return mModel;
  }

  public abstract void setPlayStatus(@Nullable StateFlow playStatus);

  @Nullable
  public StateFlow getPlayStatus() {
    // Raw StateFlow: the emitted value type is unchecked, so readers must cast it. The same holds
    // for the other StateFlow getters.
    return mPlayStatus;
  }

  public abstract void setProgress(@Nullable StateFlow progress);

  @Nullable
  public StateFlow getProgress() {
    return mProgress;
  }

  public abstract void setRecordFile(@Nullable StateFlow recordFile);

  @Nullable
  public StateFlow getRecordFile() {
    return mRecordFile;
  }

  public abstract void setRecordStatus(@Nullable StateFlow recordStatus);

  @Nullable
  public StateFlow getRecordStatus() {
    return mRecordStatus;
  }

  public abstract void setRecorder(@Nullable AudioController recorder);

  @Nullable
  public AudioController getRecorder() {
    // Returns the controller last stored by setRecorder, or null.
    return mRecorder;
  }

  public abstract void setUserImage(@Nullable StateFlow userImage);

  @Nullable
  public StateFlow getUserImage() {
    return mUserImage;
  }

  public abstract void setUserName(@Nullable StateFlow userName);

  @Nullable
  public StateFlow getUserName() {
    return mUserName;
  }

  public abstract void setUsertyping(@Nullable StateFlow usertyping);

  @Nullable
  public StateFlow getUsertyping() {
    return mUsertyping;
  }

  @NonNull
  public static PdSendbirdChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The attachToRoot flag controls whether the chat view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdSendbirdChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to fragment_pd_sendbird_chat, and the result is cast to this class.
    return (PdSendbirdChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pd_sendbird_chat, root, attachToRoot, component);
  }

  @NonNull
  public static PdSendbirdChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, typically to become a fragment's root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdSendbirdChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag return a detached hierarchy.
    return (PdSendbirdChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pd_sendbird_chat, null, false, component);
  }

  @NonNull
  public static PdSendbirdChatBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_pd_sendbird_chat.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdSendbirdChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (PdSendbirdChatBinding) ViewDataBinding.bind(component, view, R.layout.fragment_pd_sendbird_chat);
  }
}
