/*
 * Abstract binding for the R.layout.fragment_task_chat layout, a chat screen whose 22 final view
 * fields cover the app bar and toolbar, the message list and text input, send buttons, and audio
 * record and playback controls. Those controls include a seek bar, a visualizer and pause, play
 * and trash buttons. Twelve bound variables feed it: the TaskChatFragment, a TaskChatViewModel, an
 * AudioController, and nine StateFlow values for media, play and record status, progress, the
 * record file, recorder data, user image, name and typing state. Setters are abstract; getters
 * return the protected m-fields, which this class never assigns. The inflate and bind overloads
 * resolve the layout id through ViewDataBinding and cast the result.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.AudioController;
import app.black.TaskChatFragment;
import com.car.zofeur.fragment.black.TaskChatViewModel;
import com.car.zofeur.view.CustomToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.imn.iivisu.RecorderVisualizer;
import kotlinx.coroutines.flow.StateFlow;
import com.car.zofeur.R;

public abstract class ChatRecordLayoutBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final ImageView audioCancel;
    public final ImageView audioSend;
    public final ImageView audioSendButton;
    public final TextView audioTime;
    /**
     * chatText is the TextInputLayout container type, distinct from messageInput, the
     * TextInputEditText that holds typed text.
     */
    public final TextInputLayout chatText;
    public final RecyclerView chatlist;
    public final ConstraintLayout gifRecord;
    public final ImageView imageSendButton;
    public final ImageView ivSendBtn;
    public final ConstraintLayout messageBody;
    public final MaterialCardView messageChat;
    public final TextInputEditText messageInput;
    public final MaterialCardView messageInputLayout;
    public final ImageView messageSendButton;
    public final ImageView pauseBtn;
    public final AppCompatImageView playButton;
    /**
     * A ConstraintLayout Barrier: a layout helper that positions other views, draws nothing and
     * takes no input.
     */
    public final Barrier record;
    public final SeekBar seekBar;
    public final CustomToolbar toolbarApp;
    public final ImageView trash;
    public final RecorderVisualizer visualizer;
    protected TaskChatFragment mFragment;
    /**
     * Every StateFlow field is a raw type, so the element type of each flow is not fixed here and
     * readers must cast what they collect.
     */
    protected StateFlow mMediaStatus;
    protected TaskChatViewModel mModel;
    protected StateFlow mPlayStatus;
    protected StateFlow mProgress;
    protected StateFlow mRecordFile;
    protected StateFlow mRecordStatus;
    protected AudioController mRecorder;
    protected StateFlow mRocorderData;
    protected StateFlow mUserImage;
    protected StateFlow mUserName;
    protected StateFlow mUsertyping;

    /**
     * Twenty-two views are passed positionally and many share the ImageView type, so an argument
     * swapped by a caller still compiles but wires the wrong view to a field.
     */
    public ChatRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, ImageView audioCancel, ImageView audioSend, ImageView audioSendButton, TextView audioTime, TextInputLayout chatText, RecyclerView chatlist, ConstraintLayout gifRecord, ImageView imageSendButton, ImageView ivSendBtn, ConstraintLayout messageBody, MaterialCardView messageChat, TextInputEditText messageInput, MaterialCardView messageInputLayout, ImageView messageSendButton, ImageView pauseBtn, AppCompatImageView playButton, Barrier record, SeekBar seekBar, CustomToolbar toolbarApp, ImageView trash, RecorderVisualizer visualizer) {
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
        this.ivSendBtn = ivSendBtn;
        this.messageBody = messageBody;
        this.messageChat = messageChat;
        this.messageInput = messageInput;
        this.messageInputLayout = messageInputLayout;
        this.messageSendButton = messageSendButton;
        this.pauseBtn = pauseBtn;
        this.playButton = playButton;
        this.record = record;
        this.seekBar = seekBar;
        this.toolbarApp = toolbarApp;
        this.trash = trash;
        this.visualizer = visualizer;
    }

    public abstract void setFragment(@Nullable TaskChatFragment fragment);

    /**
     * Each StateFlow setter only declares the slot; whether the flow is observed for changes is
     * left to the implementing class.
     */
    public abstract void setMediaStatus(@Nullable StateFlow mediaStatus);

    public abstract void setModel(@Nullable TaskChatViewModel model);

    public abstract void setPlayStatus(@Nullable StateFlow playStatus);

    public abstract void setProgress(@Nullable StateFlow progress);

    public abstract void setRecordFile(@Nullable StateFlow recordFile);

    public abstract void setRecordStatus(@Nullable StateFlow recordStatus);

    /**
     * The AudioController is a plain reference variable, distinct from the StateFlow slots that
     * carry recording state.
     */
    public abstract void setRecorder(@Nullable AudioController recorder);

    public abstract void setRocorderData(@Nullable StateFlow rocorderData);

    public abstract void setUserImage(@Nullable StateFlow userImage);

    public abstract void setUserName(@Nullable StateFlow userName);

    public abstract void setUsertyping(@Nullable StateFlow usertyping);

    @Nullable
    public TaskChatFragment getFragment() {
        return this.mFragment;
    }

    @Nullable
    public StateFlow getMediaStatus() {
        return this.mMediaStatus;
    }

    @Nullable
    public TaskChatViewModel getModel() {
        return this.mModel;
    }

    @Nullable
    public StateFlow getPlayStatus() {
        return this.mPlayStatus;
    }

    @Nullable
    public StateFlow getProgress() {
        return this.mProgress;
    }

    @Nullable
    public StateFlow getRecordFile() {
        return this.mRecordFile;
    }

    @Nullable
    public StateFlow getRecordStatus() {
        return this.mRecordStatus;
    }

    @Nullable
    public AudioController getRecorder() {
        return this.mRecorder;
    }

    @Nullable
    public StateFlow getRocorderData() {
        return this.mRocorderData;
    }

    @Nullable
    public StateFlow getUserImage() {
        return this.mUserImage;
    }

    @Nullable
    public StateFlow getUserName() {
        return this.mUserName;
    }

    @Nullable
    public StateFlow getUsertyping() {
        return this.mUsertyping;
    }

    public static ChatRecordLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root still provides LayoutParams for the chat layout but the view
     * is not added to it.
     */
    public static ChatRecordLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatRecordLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ChatRecordLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_task_chat, root, attachToRoot, component);
    }

    @Deprecated
    public static ChatRecordLayoutBinding inflate(LayoutInflater inflater, Object component) {
        return (ChatRecordLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_task_chat, null, false, component);
    }

    /**
     * Expects a view already inflated from fragment_task_chat and returns its binding through the
     * default component.
     */
    public static ChatRecordLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatRecordLayoutBinding bind(View view, Object component) {
        return (ChatRecordLayoutBinding) bind(component, view, R.layout.fragment_task_chat);
    }
}
