/*
 * Declares the view references and bound variables of the fragment_sendbird_driver_chat layout: a
 * message list, a text input, send buttons, audio playback controls and a toolbar. The constructor
 * receives views already found by the data-binding mapper and keeps them in final fields, while a
 * concrete subclass supplies every setter. The static bind and inflate helpers use
 * DataBindingUtil's default DataBindingComponent unless one is passed, and cast the result to this
 * type. The getters only return the protected fields, which hold null until something assigns
 * them.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.AudioController;
import kotlinx.coroutines.flow.StateFlow;

import com.car.zofeur.R;
import com.car.zofeur.fragment.bus_driver.DriverSendbirdChatFragment;
import com.car.zofeur.fragment.bus_driver.DriverSendbirdViewModel;
import com.car.zofeur.view.CustomToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DriverChatBinding extends ViewDataBinding {

    /**
     * Each view field is set once in the constructor and fixed for the binding's life; the
     * constructor's parameter order must match the order the subclass passes the mapped views.
     */
    public final AppBarLayout appBar;

    public final ImageView audioCancel;

    public final ImageView audioSend;

    public final ImageView audioSendButton;

    public final TextView audioTime;

    public final TextInputLayout chatText;

    public final RecyclerView chatlist;

    public final ConstraintLayout gifRecord;

    public final ImageView imageSendButton;
    public final ConstraintLayout messageBody;

    public final MaterialCardView messageChat;

    public final TextInputEditText messageInput;

    public final MaterialCardView messageInputLayout;

    public final ImageView messageSendButton;

    public final AppCompatImageView playButton;

    public final Barrier record;
    public final SeekBar seekBar;

    public final CustomToolbar toolbarApp;
    /**
     * Bound variables. The StateFlow ones are observed values, while the fragment, model and
     * recorder are plain objects. All stay null until assigned.
     */
    protected StateFlow mChauferItem;
    protected DriverSendbirdChatFragment mFragment;
    protected DriverSendbirdViewModel mModel;
    protected StateFlow mPlayStatus;
    protected StateFlow mProgress;
    protected StateFlow mRecordFile;
    protected StateFlow mRecordStatus;
    protected AudioController mRecorder;
    protected StateFlow mUserImage;
    protected StateFlow mUserName;
    protected StateFlow mUsertyping;

    /**
     * The first argument goes to ViewDataBinding as the binding component, and i is the count of
     * observed local fields the subclass tracks.
     */
    public DriverChatBinding(java.lang.Object variableId, View view, int i, AppBarLayout appBarLayout, ImageView imageView,
                      ImageView imageView2, ImageView imageView3, TextView textView, TextInputLayout textInputLayout,
                      RecyclerView recyclerView, ConstraintLayout constraintLayout, ImageView imageView4,
                      ConstraintLayout constraintLayout2, MaterialCardView materialCardView, TextInputEditText textInputEditText,
                      MaterialCardView materialCardView2, ImageView imageView5, AppCompatImageView appCompatImageView,
                      Barrier barrier, SeekBar seekBar, CustomToolbar customToolbar) {
        super(variableId, view, i);
        this.appBar = appBarLayout;
        this.audioCancel = imageView;
        this.audioSend = imageView2;
        this.audioSendButton = imageView3;
        this.audioTime = textView;
        this.chatText = textInputLayout;
        this.chatlist = recyclerView;
        this.gifRecord = constraintLayout;
        this.imageSendButton = imageView4;
        this.messageBody = constraintLayout2;
        this.messageChat = materialCardView;
        this.messageInput = textInputEditText;
        this.messageInputLayout = materialCardView2;
        this.messageSendButton = imageView5;
        this.playButton = appCompatImageView;
        this.record = barrier;
        this.seekBar = seekBar;
        this.toolbarApp = customToolbar;
    }


    /**
     * Binds an already inflated view using the default component held by DataBindingUtil.
     */
    public static DriverChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DriverChatBinding bind(@NonNull View view, @Nullable java.lang.Object obj) {
        return (DriverChatBinding) bind(obj, view, R.layout.fragment_sendbird_driver_chat);
    }

    /**
     * z says whether the new hierarchy is attached to viewGroup; when false, viewGroup only
     * supplies layout parameters.
     */
    public static DriverChatBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DriverChatBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable java.lang.Object obj) {
        // inflateInternal inflates the layout and returns its binding rather than just the root
        // view.
        return (DriverChatBinding) inflateInternal(layoutInflater, (int) R.layout.fragment_sendbird_driver_chat, viewGroup, z, obj);
    }


    /**
     * Inflates with no parent and no attaching, so the root gets no parent layout parameters until
     * it is added somewhere.
     */
    public static DriverChatBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DriverChatBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable java.lang.Object obj) {
        return (DriverChatBinding) inflateInternal(layoutInflater, (int) R.layout.fragment_sendbird_driver_chat, (ViewGroup) null, false, obj);
    }


    /**
     * This getter and the ones below return the field as it stands, null before any assignment.
     */
    public StateFlow getChauferItem() {
        return this.mChauferItem;
    }


    public DriverSendbirdChatFragment getFragment() {
        return this.mFragment;
    }


    public DriverSendbirdViewModel getModel() {
        return this.mModel;
    }

    public StateFlow getPlayStatus() {
        return this.mPlayStatus;
    }

    public StateFlow getProgress() {
        return this.mProgress;
    }


    public StateFlow getRecordFile() {
        return this.mRecordFile;
    }


    public StateFlow getRecordStatus() {
        return this.mRecordStatus;
    }


    public AudioController getRecorder() {
        return this.mRecorder;
    }


    public StateFlow getUserImage() {
        return this.mUserImage;
    }


    public StateFlow getUserName() {
        return this.mUserName;
    }


    public StateFlow getUsertyping() {
        return this.mUsertyping;
    }


    /**
     * The setters are left to the concrete subclass; this class holds no logic for how a new value
     * reaches the views.
     */
    public abstract void setChauferItem(@Nullable StateFlow observableValue);


    public abstract void setFragment(@Nullable DriverSendbirdChatFragment driverSendbirdChatFragment);


    public abstract void setModel(@Nullable DriverSendbirdViewModel driverSendbirdViewModel);

    public abstract void setPlayStatus(@Nullable StateFlow observableValue);

    public abstract void setProgress(@Nullable StateFlow observableValue);

    public abstract void setRecordFile(@Nullable StateFlow observableValue);


    public abstract void setRecordStatus(@Nullable StateFlow observableValue);


    /**
     * Takes the AudioController object itself, unlike the StateFlow variables for play, progress
     * and record state.
     */
    public abstract void setRecorder(@Nullable AudioController audioController);


    public abstract void setUserImage(@Nullable StateFlow observableValue);


    public abstract void setUserName(@Nullable StateFlow observableValue);


    public abstract void setUsertyping(@Nullable StateFlow observableValue);
}
