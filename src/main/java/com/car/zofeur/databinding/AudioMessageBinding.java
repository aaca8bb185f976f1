/*
 * Declares the binding for the outgoing audio message layout: it holds the six views found in that
 * layout and six bindable variables (adapter, message, recorder and three state flows). The
 * setters are left to a concrete subclass, which decides how each change reaches the views.
 * Callers get an instance through the static inflate or bind methods and then set the variables.
 * The getters only return what was last set.
 */
package com.car.zofeur.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.car.zofeur.R;

import app.audio.AudioController;
import app.booking.chat.ChatMessageAdapter;
import message.ChatMessage;
import kotlinx.coroutines.flow.StateFlow;

public abstract class AudioMessageBinding extends ViewDataBinding {

    // view holders
    public final android.widget.TextView audioTime;
    public final androidx.constraintlayout.widget.ConstraintLayout messageBody;
    public final androidx.appcompat.widget.AppCompatImageView playButton;
    public final android.widget.ImageView readStatus;
    public final android.widget.SeekBar seekBar;
    public final android.widget.TextView textView78;
    // variables
    protected ChatMessageAdapter mAdapter;
    protected ChatMessage mMessage;
    /**
     * The three StateFlow fields are raw types, so nothing here checks the element type of each
     * flow. Each field is null until its setter runs.
     */
    protected StateFlow mPlayStatus;
    protected StateFlow mProgress;
    protected StateFlow mReadTime;
    protected AudioController mRecorder;

    /**
     * The views arrive already located by the caller and are stored as final fields.
     * localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
     */
    public AudioMessageBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView audioTime
        , androidx.constraintlayout.widget.ConstraintLayout messageBody
        , androidx.appcompat.widget.AppCompatImageView playButton
        , android.widget.ImageView readStatus
        , android.widget.SeekBar seekBar
        , android.widget.TextView textView78
    ) {
        super(bindingComponent, root, localFieldCount);
        this.audioTime = audioTime;
        this.messageBody = messageBody;
        this.playButton = playButton;
        this.readStatus = readStatus;
        this.seekBar = seekBar;
        this.textView78 = textView78;
    }
    //getters and abstract setters


    public ChatMessageAdapter getAdapter() {
        return mAdapter;
    }


    public ChatMessage getMessage() {
        return mMessage;
    }


    public StateFlow getPlayStatus() {
        return mPlayStatus;
    }


    public StateFlow getProgress() {
        return mProgress;
    }


    public StateFlow getReadTime() {
        return mReadTime;
    }


    public AudioController getRecorder() {
        return mRecorder;
    }


    /**
     * Each setter is abstract, so whether setting a variable schedules a rebind is decided by the
     * implementing class; the matching getter above just reads the field.
     */
    public abstract void setAdapter(ChatMessageAdapter Adapter);
    public abstract void setMessage(ChatMessage Message);
    public abstract void setPlayStatus(StateFlow PlayStatus);
    public abstract void setProgress(StateFlow Progress);
    public abstract void setReadTime(StateFlow ReadTime);
    public abstract void setRecorder(AudioController Recorder);

    /**
     * Overloads without a binding component pass null. Every path inflates R.layout.outgoing_audio
     * and casts the result to this type.
     */
    public static AudioMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static AudioMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (AudioMessageBinding) inflateInternal(inflater, R.layout.outgoing_audio, root, attachToRoot, bindingComponent);
    }
    public static AudioMessageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null);
    }
    @Deprecated
    public static AudioMessageBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (AudioMessageBinding) inflateInternal(inflater, R.layout.outgoing_audio, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated view of R.layout.outgoing_audio rather than inflating a new one.
     */
    public static AudioMessageBinding bind(android.view.View view) {
        return bind(view, null);
    }
    @Deprecated
    public static AudioMessageBinding bind(android.view.View view, Object bindingComponent) {
        return (AudioMessageBinding)bind(bindingComponent, view, R.layout.outgoing_audio);
    }

}
