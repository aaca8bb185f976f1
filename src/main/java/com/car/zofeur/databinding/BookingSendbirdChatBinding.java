/*
 * Abstract binding for the booking_sendbird_chat layout. It holds final references to the chat
 * screen's views: app bar, toolbar, message and template lists, text input, send buttons, and the
 * audio record and playback controls. It also has protected slots for the fragment, view model,
 * audio controller and the StateFlow and LiveData sources the layout reads. Static inflate and
 * bind methods create or attach an instance through ViewDataBinding and cast it to this type. A
 * concrete subclass must implement each abstract setter.
 */
package com.car.zofeur.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.car.zofeur.R;

/**
 * Instances come only from the static factories below, which cast whatever ViewDataBinding returns
 * for this layout id.
 */
public abstract class BookingSendbirdChatBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final ImageView audioCancel;
    @NonNull
    public final ImageView audioSend;
    @NonNull
    public final ImageView audioSendButton;
    @NonNull
    public final TextView audioTime;
    @NonNull
    public final RecyclerView chatTemplate;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout chatText;
    @NonNull
    public final RecyclerView chatlist;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout gifRecord;
    @NonNull
    public final ImageView imageSendButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout messageBody;
    @NonNull
    public final com.google.android.material.card.MaterialCardView messageChat;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText messageInput;
    @NonNull
    public final com.google.android.material.card.MaterialCardView messageInputLayout;
    @NonNull
    public final ImageView messageSendButton;
    @NonNull
    public final AppCompatImageView playButton;
    /**
     * A ConstraintLayout Barrier is a layout helper that positions other views, not a visible
     * control.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier record;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final com.car.zofeur.view.CustomToolbar toolbarApp;
    @Bindable
    protected com.car.zofeur.fragment.booking.BookingSendbirdChatFragment mFragment;
    /**
     * StateFlow is used as a raw type here, so nothing in this class fixes what each flow carries.
     */
    @Bindable
    protected kotlinx.coroutines.flow.StateFlow mMediaStatus;
    @Bindable
    protected kotlinx.coroutines.flow.StateFlow mMessageList;
    @Bindable
    protected com.car.zofeur.fragment.help.BookingSendbirdChatViewModel mModel;
    @Bindable
    protected kotlinx.coroutines.flow.StateFlow mPlayStatus;
    @Bindable
    protected kotlinx.coroutines.flow.StateFlow mProgress;
    @Bindable
    protected kotlinx.coroutines.flow.StateFlow mRecordFile;
    @Bindable
    protected kotlinx.coroutines.flow.StateFlow mRecordStatus;
    @Bindable
    protected app.audio.AudioController mRecorder;
    @Bindable
    protected kotlinx.coroutines.flow.StateFlow mUserImage;
    @Bindable
    protected kotlinx.coroutines.flow.StateFlow mUserName;
    /**
     * mUserOnline is the only LiveData among these sources; the others are StateFlow.
     */
    @Bindable
    protected androidx.lifecycle.LiveData mUserOnline;
    @Bindable
    protected kotlinx.coroutines.flow.StateFlow mUsertyping;
    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it. The views arrive already found by the caller and are only stored.
     */
    public BookingSendbirdChatBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
                                         final com.google.android.material.appbar.AppBarLayout appBar,
                                         final ImageView audioCancel,
                                         final ImageView audioSend,
                                         final ImageView audioSendButton,
                                         final TextView audioTime,
                                         final RecyclerView chatTemplate,
                                         final com.google.android.material.textfield.TextInputLayout chatText,
                                         final RecyclerView chatlist,
                                         final androidx.constraintlayout.widget.ConstraintLayout gifRecord,
                                         final ImageView imageSendButton,
                                         final androidx.constraintlayout.widget.ConstraintLayout messageBody,
                                         final com.google.android.material.card.MaterialCardView messageChat,
                                         final com.google.android.material.textfield.TextInputEditText messageInput,
                                         final com.google.android.material.card.MaterialCardView messageInputLayout,
                                         final ImageView messageSendButton,
                                         final AppCompatImageView playButton,
                                         final androidx.constraintlayout.widget.Barrier record,
                                         final SeekBar seekBar,
                                         final com.car.zofeur.view.CustomToolbar toolbarApp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.audioCancel = audioCancel;
        this.audioSend = audioSend;
        this.audioSendButton = audioSendButton;
        this.audioTime = audioTime;
        this.chatTemplate = chatTemplate;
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

    /**
     * Supplies DataBindingUtil's default component, so callers need not pass one.
     */
    @NonNull
    public static BookingSendbirdChatBinding inflate(@NonNull final android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root's XML layout params are not
     * resolved against any container.
     */
    @Deprecated
    @NonNull
    public static BookingSendbirdChatBinding inflate(@NonNull final android.view.LayoutInflater inflater,
                                                     @Nullable final Object bindingComponent) {
        // The layout id tells ViewDataBinding which layout to inflate, and the result is cast to
        // this abstract type.
        return (BookingSendbirdChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.booking_sendbird_chat, null, false, bindingComponent);
    }

    /**
     * Passing the parent as root lets its layout params apply. With attachToRoot false, adding the
     * view to the parent is left to the caller.
     */
    @NonNull
    public static BookingSendbirdChatBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BookingSendbirdChatBinding inflate(@NonNull final android.view.LayoutInflater inflater,
                                                     @Nullable final android.view.ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        return (BookingSendbirdChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.booking_sendbird_chat, root, attachToRoot, bindingComponent);
    }

    /**
     * Attaches to a view already inflated from booking_sendbird_chat; nothing is inflated here.
     */
    @NonNull
    public static BookingSendbirdChatBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BookingSendbirdChatBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // The layout id passed here lets ViewDataBinding match the view to a binding for this
        // layout.
        return (BookingSendbirdChatBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.booking_sendbird_chat);
    }

    /**
     * Getters like this one return the stored reference, not a value read from a flow.
     */
    @Nullable
    public com.car.zofeur.fragment.booking.BookingSendbirdChatFragment getFragment() {
        return mFragment;
    }

    /**
     * The setter is abstract, so storing the fragment and any follow-up work belong to the
     * subclass.
     */
    public abstract void setFragment(@Nullable com.car.zofeur.fragment.booking.BookingSendbirdChatFragment Fragment);

    @Nullable
    public kotlinx.coroutines.flow.StateFlow getMediaStatus() {
        return mMediaStatus;
    }

    /**
     * The media, play, progress and record flows below share this pattern: a protected slot, a
     * plain getter and an abstract setter.
     */
    public abstract void setMediaStatus(@Nullable kotlinx.coroutines.flow.StateFlow MediaStatus);

    @Nullable
    public kotlinx.coroutines.flow.StateFlow getMessageList() {
        return mMessageList;
    }

    public abstract void setMessageList(@Nullable kotlinx.coroutines.flow.StateFlow MessageList);

    @Nullable
    public com.car.zofeur.fragment.help.BookingSendbirdChatViewModel getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable com.car.zofeur.fragment.help.BookingSendbirdChatViewModel Model);

    @Nullable
    public kotlinx.coroutines.flow.StateFlow getPlayStatus() {
        return mPlayStatus;
    }

    public abstract void setPlayStatus(@Nullable kotlinx.coroutines.flow.StateFlow PlayStatus);

    @Nullable
    public kotlinx.coroutines.flow.StateFlow getProgress() {
        return mProgress;
    }

    public abstract void setProgress(@Nullable kotlinx.coroutines.flow.StateFlow Progress);

    @Nullable
    public kotlinx.coroutines.flow.StateFlow getRecordFile() {
        return mRecordFile;
    }

    public abstract void setRecordFile(@Nullable kotlinx.coroutines.flow.StateFlow RecordFile);

    @Nullable
    public kotlinx.coroutines.flow.StateFlow getRecordStatus() {
        return mRecordStatus;
    }

    public abstract void setRecordStatus(@Nullable kotlinx.coroutines.flow.StateFlow RecordStatus);

    /**
     * Returns the AudioController given to setRecorder, or null before that call.
     */
    @Nullable
    public app.audio.AudioController getRecorder() {
        return mRecorder;
    }

    public abstract void setRecorder(@Nullable app.audio.AudioController Recorder);

    @Nullable
    public kotlinx.coroutines.flow.StateFlow getUserImage() {
        return mUserImage;
    }

    public abstract void setUserImage(@Nullable kotlinx.coroutines.flow.StateFlow UserImage);

    @Nullable
    public kotlinx.coroutines.flow.StateFlow getUserName() {
        return mUserName;
    }

    public abstract void setUserName(@Nullable kotlinx.coroutines.flow.StateFlow UserName);

    /**
     * Unlike the StateFlow getters around it, this returns LiveData, so callers must observe or
     * read it themselves.
     */
    @Nullable
    public androidx.lifecycle.LiveData getUserOnline() {
        return mUserOnline;
    }

    public abstract void setUserOnline(@Nullable androidx.lifecycle.LiveData UserOnline);

    @Nullable
    public kotlinx.coroutines.flow.StateFlow getUsertyping() {
        return mUsertyping;
    }

    /**
     * The lowercase t in Usertyping is part of the method name and must match for callers.
     */
    public abstract void setUsertyping(@Nullable kotlinx.coroutines.flow.StateFlow Usertyping);

}
