/*
 * Binds one audio chat message row to its views: a play/stop button, a seek bar, a playback-time
 * label and a message-time label. Each setter stores its variable, sets a bit in mDirtyFlags and
 * requests a rebind. The progress and play-status flows are also registered, so their emissions
 * return through onFieldChange and set the same bits. executeBindings takes and clears the flags
 * under the lock and recomputes only the views whose mask bits are set. Clicking the button passes
 * the message's audio URL to the recorder's playUrl.
 */
package com.car.zofeur.databinding;

import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.audio.AudioController;
import callback.BindingClickListener;
import callback.BindingCallbackListener;
import app.booking.chat.ChatMessageAdapter;
import com.car.zofeur.data_binding.SeekbarBinding;
import com.car.zofeur.util.DataUtils;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import message.ChatMessage;
import com.car.zofeur.R;

public final class AudioPlayerBinding extends AudioMessageBinding3 implements BindingCallbackListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by a
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback221;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with the
     * full-rebind bit 64.
     */
    private long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Puts the view with this id into bindings[5], which the constructor passes to the
        // superclass as a ConstraintLayout.
        sparseIntArray.put(R.id.audioPlayerBinding_02d5, 5);
    }

    public AudioPlayerBinding(DataBindingComponent dataBindingComponent, View view) {
        // Six slots, indices 0 to 5, match the highest index the private constructor reads.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private AudioPlayerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 3 is the number of local observable fields: progress uses slot 0, readTime slot 1
        // and playStatus slot 2. These are the ids onFieldChange receives.
        super(dataBindingComponent, view, 3, (TextView) bindings[3], (ConstraintLayout) bindings[5], (AppCompatImageView) bindings[1], (SeekBar) bindings[2], (TextView) bindings[4]);
        // Clearing the binding tags stops a later mapBindings call from treating these views as
        // unbound.
        this.audioTime.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.playButton.setTag(null);
        this.seekBar.setTag(null);
        this.textView78.setTag(null);
        setRootTag(view);
        // Callback id 1 routes button clicks to _internalCallbackOnClick.
        this.mCallback221 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is included in every mask that executeBindings tests, so the next pass
            // rewrites all views.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Ids: 96 progress, 97 readTime, 94 playStatus, 77 message, 101 recorder, 2 adapter. Any
        // other id returns false so the caller knows the variable is not handled here.
        if (96 == i) {
            setProgress((StateFlow) obj);
        } else if (97 == i) {
            setReadTime((StateFlow) obj);
        } else if (94 == i) {
            setPlayStatus((StateFlow) obj);
        } else if (77 == i) {
            setMessage((ChatMessage) obj);
        } else if (101 == i) {
            setRecorder((AudioController) obj);
        } else if (2 != i) {
            return false;
        } else {
            setAdapter((ChatMessageAdapter) obj);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // The local field id matches the slot passed to updateStateFlowRegistration.
        if (localFieldId == 0) {
            return onChangeProgress((StateFlow) obj, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeReadTime((StateFlow) obj, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangePlayStatus((StateFlow) obj, fieldId);
    }

    private boolean onChangeProgress(StateFlow progress, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the binding dirty. Other field ids are
        // ignored and return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeReadTime(StateFlow readTime, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangePlayStatus(StateFlow playStatus, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void setProgress(StateFlow progress) {
        // Registers the flow in local slot 0, so each emission calls onFieldChange(0, ...) and
        // sets bit 1.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, progress);
        this.mProgress = progress;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setReadTime(StateFlow readTime) {
        this.mReadTime = readTime;
    }

    @Override
    public void setPlayStatus(StateFlow playStatus) {
        // Registers the flow in slot 2, so each emission sets bit 4 through onChangePlayStatus.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, playStatus);
        this.mPlayStatus = playStatus;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setMessage(ChatMessage chatMessage) {
        this.mMessage = chatMessage;
        synchronized (this) {
            // Bit 8 is part of every mask in executeBindings, so a new message refreshes all four
            // views.
            this.mDirtyFlags = 8 | this.mDirtyFlags;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setAdapter(ChatMessageAdapter chatMessageAdapter) {
        this.mAdapter = chatMessageAdapter;
    }

    @Override
    public void setRecorder(AudioController audioController) {
        this.mRecorder = audioController;
        synchronized (this) {
            // Bit 16 is not in any mask. The recorder is read only when the button is clicked.
            this.mDirtyFlags = 16 | this.mDirtyFlags;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step. Any change that arrives during
            // binding then sets new bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StateFlow progress = this.mProgress;
        StateFlow playStatus = this.mPlayStatus;
        ChatMessage chatMessage = this.mMessage;
        Drawable drawable = null;
        Pair progressPair;
        // Mask 73 is 64|8|1: a full rebind, a message change or a progress change. The cast
        // requires the supplied flow to be a MutableStateFlow holding a Pair.
        if ((dirtyFlags & 73) != 0 && progress != null) {
            progressPair = (Pair) ((MutableStateFlow) progress).getValue();
        } else {
            progressPair = null;
        }
        // The play status pairs the audio currently handled with whether it is playing
        Pair playStatusPair;
        String playingUrl;
        // Mask 76 is 64|8|4: a full rebind, a message change or a play-status change. The playing
        // URL is the first element of the pair.
        if ((dirtyFlags & 76) != 0) {
            if (playStatus != null) {
                playStatusPair = (Pair) ((MutableStateFlow) playStatus).getValue();
            } else {
                playStatusPair = null;
            }
            if (playStatusPair != null) {
                playingUrl = (String) playStatusPair.first;
            } else {
                playingUrl = null;
            }
        } else {
            playStatusPair = null;
            playingUrl = null;
        }
        boolean isCurrentAudio;
        int progressValue;
        String audioTimeText;
        String chatTimeText;
        // Mask 77 covers every bit that affects a view. When none is set, all derived values stay
        // at their defaults.
        if ((dirtyFlags & 77) != 0) {
            String audioUrl;
            if (chatMessage != null) {
                audioUrl = chatMessage.getAudioUrl();
            } else {
                audioUrl = null;
            }
            if ((dirtyFlags & 76) != 0) {
                if (playingUrl != null) {
                    // The comparison ignores case, so "A.mp3" matches "a.mp3". A null audioUrl
                    // gives false.
                    isCurrentAudio = playingUrl.equalsIgnoreCase(audioUrl);
                } else {
                    isCurrentAudio = false;
                }
                if (isCurrentAudio) {
                    // Bits 1024 and 512 are local to this pass and record which branch was taken.
                    // Bit 1024 gates the read of the playing flag below.
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            } else {
                isCurrentAudio = false;
            }
            // Outside mask 73 the progress is 0 and the time text is null, but the views are
            // written only under that same mask.
            progressValue = (dirtyFlags & 73) != 0 ? DataUtils.audioProgress(audioUrl, progressPair) : 0;
            chatTimeText = (dirtyFlags & 72) != 0 ? DataUtils.chatTime(chatMessage) : null;
            audioTimeText = (dirtyFlags & 73) != 0 ? DataUtils.audioTime(chatMessage, progressPair) : null;
        } else {
            audioTimeText = null;
            chatTimeText = null;
            isCurrentAudio = false;
            progressValue = 0;
        }
        boolean playing;
        if ((dirtyFlags & 1024) != 0) {
            // safeUnbox turns a null Boolean, or a missing pair, into false.
            playing = ViewDataBinding.safeUnbox(playStatusPair != null ? (Boolean) playStatusPair.second : null);
        } else {
            playing = false;
        }
        if ((dirtyFlags & 76) != 0) {
            boolean isPlaying = false;
            // The stop icon appears only when this row's URL is the one in the play status and it
            // is playing. For example, the status ("x.mp3", true) on a row for "y.mp3" leaves the
            // play icon.
            if (isCurrentAudio) {
                isPlaying = playing;
            }
            dirtyFlags |= isPlaying ? 256 : 128;
            drawable = AppCompatResources.getDrawable(this.playButton.getContext(), isPlaying ? R.drawable.ic_audio_stop : R.drawable.ic_audio_play);
        }
        if ((dirtyFlags & 73) != 0) {
            TextViewBindingAdapter.setText(this.audioTime, audioTimeText);
            SeekBarBindingAdapter.setProgress(this.seekBar, progressValue);
        }
        // The click listener and the seek-bar touch setting depend on no variable, so they are
        // applied only on a full rebind.
        if ((dirtyFlags & 64) != 0) {
            this.playButton.setOnClickListener(this.mCallback221);
            SeekbarBinding.seekbarTouch(this.seekBar, Boolean.TRUE);
        }
        if ((dirtyFlags & 76) != 0) {
            this.playButton.setImageDrawable(drawable);
        }
        if ((dirtyFlags & 72) != 0) {
            TextViewBindingAdapter.setText(this.textView78, chatTimeText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // The click does nothing unless both the recorder and the message are set. The callback id
        // i is always 1 here.
        AudioController audioController = this.mRecorder;
        ChatMessage chatMessage = this.mMessage;
        if (audioController != null && chatMessage != null) {
            audioController.playUrl(chatMessage.getAudioUrl());
        }
    }
}
