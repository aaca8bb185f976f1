/*
 * Binds a chat input screen to StateFlow-backed variables and sends its button clicks to a chat
 * fragment, its view model and an audio controller. Each setter stores a value, watches it under a
 * numbered slot, sets a bit in dirtyFlags and asks for a rebind; onFieldChange turns later
 * emissions from those slots into the same bits. executeBindings takes and clears the flags under
 * the instance lock, works out visibility, drawables, text and enabled states only for groups
 * whose bits are set, then pushes them to the views and the included userChatInfo binding. Clicks
 * come back through _internalCallbackOnClick, keyed by the id given to each BindingClickListener
 * in the constructor.
 */
package com.car.zofeur.databinding;

import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.audio.AudioController;
import app.audio.WavRecorder;
import callback.BindingCallbackListener;
import callback.BindingClickListener;
import app.black.ItemFunctionLambda;
import app.black.TaskChatFragment;
import app.handlers.ImagePickerDialog;
import wave.AudioRecorder;
import androidx.appcompat.content.res.AppCompatResources;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import androidx.databinding.adapters.SeekBarBindingAdapter;

import com.car.zofeur.data.SwitchRunnable;
import com.car.zofeur.data_binding.AudioBinding;
import com.car.zofeur.data_binding.SeekbarBinding;
import com.car.zofeur.data_binding.ViewBinding;
import com.car.zofeur.fragment.black.TaskChatViewModel;
import com.car.zofeur.util.ConstantKeys;
import com.car.zofeur.util.DataUtils;
import com.car.zofeur.view.CustomToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.imn.iivisu.RecorderVisualizer;

import java.math.BigDecimal;
import com.car.zofeur.R;

/**
 * Layout binding for the chat input. Its dirty-bit scheme uses bit 1<<n for StateFlow slot n
 * (0–13). It uses 0x4000 for the recorder, 0x8000 for the model, 0x10000 for the fragment and
 * 0x20000 for a full rebind. Bits above 0x20000 exist only inside one executeBindings pass, as
 * branch markers.
 */
public final class ChatInputBinding extends ChatRecordLayoutBinding implements BindingCallbackListener {

    /**
     * Declares one included layout, user_chat_info, nested under binding index 1 and stored at
     * index 19 of the 26-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to binding indices 20–25 for views that are looked up by id instead of by
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * Passed to the text watcher on messageInput during a full rebind, so that typed text is
     * written back through the inverse binding.
     */
    private InverseBindingListener messageInputAttrChanged = new MessageInputListener(this);

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final NotificationItemBinding userChatInfo;
    @NonNull
    private final Group recordFileGroup;
    @NonNull
    private final Group audioSendGroup;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces it with 0x20000
     * before any binding pass runs.
     */
    private long dirtyFlags = -1;

    static {
        // 26 must match the count passed to mapBindings below, because views and the include are
        // stored by index 0–25 in one array.
        includes = new ViewDataBinding.IncludedLayouts(26);
        includes.setIncludes(1, new String[]{"user_chat_info"}, new int[]{19}, new int[]{R.layout.user_chat_info});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appBar, 20);
        viewsWithIds.put(R.id.messageInputLayout, 21);
        viewsWithIds.put(R.id.messageChat, 22);
        viewsWithIds.put(R.id.chatText, 23);
        viewsWithIds.put(R.id.record, 24);
        viewsWithIds.put(R.id.chatlist, 25);
    }

    public ChatInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 26 entries, using the includes
        // and viewsWithIds tables above, before the private constructor casts each entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, includes, viewsWithIds));
    }

    private ChatInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 sizes the table of observed local fields and matches slots 0–13 handled in
        // onFieldChange. Each array index given to a superclass field must match the index used
        // when the layout was mapped.
        super(bindingComponent, root, 14,
                (AppBarLayout) bindings[20],
                (ImageView) bindings[16],
                (ImageView) bindings[17],
                (ImageView) bindings[18],
                (TextView) bindings[15],
                (TextInputLayout) bindings[23],
                (RecyclerView) bindings[25],

                (ConstraintLayout) bindings[6],
                (ImageView) bindings[3],
                (ImageView) bindings[11],
                (ConstraintLayout) bindings[12],
                (MaterialCardView) bindings[22],
                (TextInputEditText) bindings[4],
                (MaterialCardView) bindings[21],
                (ImageView) bindings[5],
                (ImageView) bindings[10],
                (AppCompatImageView) bindings[13],
                (Barrier) bindings[24],
                (SeekBar) bindings[14],
                (CustomToolbar) bindings[1],
                (ImageView) bindings[9],
                (RecorderVisualizer) bindings[7]
        );
        // Clears the tags that marked bound views during mapping. The visualizer's tag is later
        // checked for null in click case 9, so this leaves it null at start.
        this.audioCancel.setTag(null);
        this.audioSend.setTag(null);
        this.audioSendButton.setTag(null);
        this.audioTime.setTag(null);
        this.gifRecord.setTag(null);
        this.imageSendButton.setTag(null);
        this.ivSendBtn.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The included user info binding sits at index 19; setContainedBinding links it to this
        // binding so it takes part in this binding's rebinds.
        this.userChatInfo = (NotificationItemBinding) bindings[19];
        setContainedBinding(this.userChatInfo);
        this.recordFileGroup = (Group) bindings[2];
        this.recordFileGroup.setTag(null);
        this.audioSendGroup = (Group) bindings[8];
        this.audioSendGroup.setTag(null);
        this.messageBody.setTag(null);
        this.messageInput.setTag(null);
        this.messageSendButton.setTag(null);
        this.pauseBtn.setTag(null);
        this.playButton.setTag(null);
        this.seekBar.setTag(null);
        this.toolbarApp.setTag(null);
        this.trash.setTag(null);
        this.visualizer.setTag(null);
        setRootTag(root);
        // listeners
        callback112 = new BindingClickListener(this, 5);
        // Each listener keeps this binding and an id; a click calls _internalCallbackOnClick with
        // that id. 1 is the image button, 2 message send, 3 trash, 4 pause, 5 ivSendBtn, 6 play, 7
        // audio cancel, 8 audio send and 9 the record button.
        callback108 = new BindingClickListener(this, 1);
        callback113 = new BindingClickListener(this, 6);
        callback109 = new BindingClickListener(this, 2);
        callback110 = new BindingClickListener(this, 3);
        callback111 = new BindingClickListener(this, 4);
        callback116 = new BindingClickListener(this, 9);
        callback114 = new BindingClickListener(this, 7);
        callback115 = new BindingClickListener(this, 8);
        // Sets the full-rebind bit so the first pass attaches listeners and computes every view
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any older bits. 0x20000 alone suffices because
            // the top-level masks in executeBindings include it.
            dirtyFlags = 0x20000L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately to redraw
        // completely.
        this.userChatInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit or the included binding still has
        // its own pending changes.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.userChatInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by variable id to the matching setter. For example, id 84 calls setModel. An
        // unknown id returns false and changes nothing, so callers can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (133 == variableId) {
            setUserName((StateFlow) variable);
        } else if (100 == variableId) {
            setRecordStatus((StateFlow) variable);
        } else if (101 == variableId) {
            setRecorder((AudioController) variable);
        } else if (135 == variableId) {
            setUsertyping((StateFlow) variable);
        } else if (84 == variableId) {
            setModel((TaskChatViewModel) variable);
        } else if (132 == variableId) {
            setUserImage((StateFlow) variable);
        } else if (43 == variableId) {
            setFragment((TaskChatFragment) variable);
        } else if (99 == variableId) {
            setRecordFile((StateFlow) variable);
        } else if (94 == variableId) {
            setPlayStatus((StateFlow) variable);
        } else if (106 == variableId) {
            setRocorderData((StateFlow) variable);
        } else if (96 == variableId) {
            setProgress((StateFlow) variable);
        } else if (74 == variableId) {
            setMediaStatus((StateFlow) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserName(@Nullable StateFlow UserName) {
        // Moves observation in slot 0 to the new flow, so its emissions reach onFieldChange with
        // localFieldId 0 and set the same bit 0x1 as this setter.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, UserName);
        this.mUserName = UserName;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void setRecordStatus(@Nullable StateFlow RecordStatus) {
        // Slot 2, bit 0x4. The recording flag drives the send button icon, its visibility, the
        // audio send group and, through hasRecordFile, the record-file group.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, RecordStatus);
        this.mRecordStatus = RecordStatus;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void setRecorder(@Nullable AudioController Recorder) {
        // The recorder is not observed here; executeBindings registers the recorder's
        // recordingState in slot 3 whenever bit 0x4000 or the full-rebind bit is set.
        this.mRecorder = Recorder;
        synchronized (this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public void setUsertyping(@Nullable StateFlow Usertyping) {
        // Slot 5, bit 0x20; the flow itself is handed to userChatInfo, which reads its value.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 5, Usertyping);
        this.mUsertyping = Usertyping;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable TaskChatViewModel Model) {
        // The model's flows for file loader status, message, online status and ask status are
        // registered in executeBindings in slots 1, 4, 7 and 13. Replacing the model triggers them
        // through bit 0x8000.
        this.mModel = Model;
        synchronized (this) {
            dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setUserImage(@Nullable StateFlow UserImage) {
        // Slot 6, bit 0x40; forwarded unchanged to userChatInfo.setUserImage.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 6, UserImage);
        this.mUserImage = UserImage;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable TaskChatFragment Fragment) {
        // No mask in executeBindings tests bit 0x10000, so this setter only triggers a rebind. The
        // fragment is read when a click arrives.
        this.mFragment = Fragment;
        synchronized (this) {
            dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setRecordFile(@Nullable StateFlow RecordFile) {
        // Slot 8, bit 0x100. The path is used for play matching, progress text, the play action
        // and the hasRecordFile visibility rules.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 8, RecordFile);
        this.mRecordFile = RecordFile;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setPlayStatus(@Nullable StateFlow PlayStatus) {
        // Slot 9, bit 0x200. The value is a Pair of file path and playing flag.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 9, PlayStatus);
        this.mPlayStatus = PlayStatus;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setRocorderData(@Nullable StateFlow RocorderData) {
        // Slot 10, bit 0x400; its value goes to the visualizer through
        // AudioBinding.recorderProgress.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 10, RocorderData);
        this.mRocorderData = RocorderData;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setProgress(@Nullable StateFlow Progress) {
        // Slot 11, bit 0x800; the Pair value feeds DataUtils for the time text and seek bar
        // position.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 11, Progress);
        this.mProgress = Progress;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setMediaStatus(@Nullable StateFlow MediaStatus) {
        // Slot 12, bit 0x1000. The first element of its Pair decides whether the image button
        // shows when there is no record file.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 12, MediaStatus);
        this.mMediaStatus = MediaStatus;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on so that flows observed by the included binding follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.userChatInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUserName((StateFlow) object, fieldId);
            case 1:
                return onChangeModelFileLoaderStatus((StateFlow) object, fieldId);
            case 2:
                return onChangeRecordStatus((StateFlow) object, fieldId);
            case 3:
                return onChangeRecorderResume((StateFlow) object, fieldId);
            case 4:
                return onChangeModelMessage((StateFlow) object, fieldId);
            case 5:
                return onChangeUsertyping((StateFlow) object, fieldId);
            case 6:
                return onChangeUserImage((StateFlow) object, fieldId);
            case 7:
                return onChangeModelOnlineStatus((StateFlow) object, fieldId);
            case 8:
                return onChangeRecordFile((StateFlow) object, fieldId);
            case 9:
                return onChangePlayStatus((StateFlow) object, fieldId);
            case 10:
                return onChangeRocorderData((StateFlow) object, fieldId);
            case 11:
                return onChangeProgress((StateFlow) object, fieldId);
            case 12:
                return onChangeMediaStatus((StateFlow) object, fieldId);
            case 13:
                return onChangeModelAskStatus((StateFlow) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is the whole-value change a StateFlow reports. Any other id is ignored and returns
     * false, and the other helpers below follow the same pattern.
     */
    private boolean onChangeUserName(StateFlow UserName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecordStatus(StateFlow RecordStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is the model's message flow, registered inside executeBindings; bit 0x10 recomputes
     * the input text and send button state.
     */
    private boolean onChangeModelMessage(StateFlow Message, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUsertyping(StateFlow Usertyping, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserImage(StateFlow UserImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 is the model's online status; bit 0x80 passes the flow to userChatInfo again.
     */
    private boolean onChangeModelOnlineStatus(StateFlow OnlineStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecordFile(StateFlow RecordFile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePlayStatus(StateFlow PlayStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRocorderData(StateFlow RocorderData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgress(StateFlow Progress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMediaStatus(StateFlow MediaStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is the recorder's recordingState, registered in executeBindings; bit 0x8 refreshes
     * the pause button's selected state.
     */
    private boolean onChangeRecorderResume(StateFlow Recorder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 is the model's ask status, which is registered only when the message has text; bit
     * 0x2000 is covered by the 0x2a010 mask.
     */
    private boolean onChangeModelAskStatus(StateFlow ModelAskStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is the model's file loader status; bit 0x2 refreshes the enabled state of the audio
     * and image buttons.
     */
    private boolean onChangeModelFileLoaderStatus(StateFlow ModelFileLoaderStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and zeroes the flags under the lock in one step. A change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Local copies give each step a consistent value even if a setter runs on another thread
        // mid-pass.
        StateFlow userName = this.mUserName;
        StateFlow recordStatus = this.mRecordStatus;
        AudioController recorder = this.mRecorder;
        StateFlow usertyping = this.mUsertyping;
        TaskChatViewModel model = this.mModel;
        StateFlow userImage = this.mUserImage;
        StateFlow recordFile = this.mRecordFile;
        StateFlow playStatus = this.mPlayStatus;
        StateFlow rocorderData = this.mRocorderData;
        StateFlow progress = this.mProgress;
        StateFlow mediaStatus = this.mMediaStatus;
        if ((dirtyFlags & 0x20001L) != 0L && userName != null) {
            String userNameGet = (String) ((MutableStateFlow) userName).getValue();
        }

        // recording state: send button, its icon and the audio send group
        int audioSendButtonVisibility;
        int audioSendGroupVisibility;
        Drawable audioSendDrawable;
        boolean recording;
        // Mask 0x21104 covers full rebind, media status, record file and record status. A null
        // record status unboxes to false through safeUnbox.
        if ((dirtyFlags & 0x21104L) != 0L) {
            boolean recordStatusValue = ViewDataBinding.safeUnbox(recordStatus != null
                    ? (Boolean) ((MutableStateFlow) recordStatus).getValue() : null);
            if ((dirtyFlags & 0x20004L) != 0L) {
                boolean notRecording = !recordStatusValue;
                // ORs into the local copy only; the field was already cleared, so these high
                // marker bits live for this pass alone.
                dirtyFlags |= notRecording ? 0x200000000L : 0x100000000L;
                // With recording true, notRecording is false, so the send button is GONE, its icon
                // is ic_audio_stop and the audio send group is VISIBLE.
                audioSendButtonVisibility = notRecording ? View.VISIBLE : View.GONE;
            } else {
                audioSendButtonVisibility = View.VISIBLE;
            }
            recording = recordStatusValue;
            if ((dirtyFlags & 0x21104L) != 0L) {
                if (recording) {
                    // 0x100000, set when not recording, later makes the pass re-read the record
                    // file flow to decide hasRecordFile.
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x20004L) != 0L) {
                dirtyFlags |= recording ? 0xA0000000L : 0x50000000L;
            }
            if ((dirtyFlags & 0x20004L) != 0L) {
                audioSendDrawable = recording
                        ? AppCompatResources.getDrawable(this.audioSendButton.getContext(), R.drawable.ic_audio_stop)
                        : AppCompatResources.getDrawable(this.audioSendButton.getContext(), R.drawable.ic_audio_mic);
                audioSendGroupVisibility = recording ? View.VISIBLE : View.GONE;
            } else {
                audioSendGroupVisibility = View.VISIBLE;
                audioSendDrawable = null;
            }
        } else {
            audioSendButtonVisibility = View.VISIBLE;
            audioSendGroupVisibility = View.VISIBLE;
            audioSendDrawable = null;
            recording = false;
        }

        Boolean recorderResume;
        if ((dirtyFlags & 0x24008L) != 0L) {
            // Observation moves to the current recorder's recordingState, so a new recorder is
            // followed without a separate setter call. A null recorder leaves recorderResume null.
            MutableStateFlow recordingState = recorder != null ? recorder.recordingState : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, recordingState);
            recorderResume = recordingState != null ? (Boolean) recordingState.getValue() : null;
        } else {
            recorderResume = null;
        }
        if ((dirtyFlags & 0x20020L) != 0L && usertyping != null) {
            Boolean usertypingGet = (Boolean) ((MutableStateFlow) usertyping).getValue();
        }

        String message;
        boolean hasMessage;
        boolean audioActionsEnabled;
        boolean fileLoaderReady;
        StateFlow onlineStatus;
        // Mask 0x2a092 gathers the model-derived values: file loader status, message, online
        // status and ask status, plus model change and full rebind.
        if ((dirtyFlags & 0x2a092L) != 0L) {
            if ((dirtyFlags & 0x28002L) != 0L) {
                StateFlow fileLoaderStatus = model != null ? model.getFileLoaderStatus() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, fileLoaderStatus);
                // One readiness value enables the audio cancel, audio send, record and image
                // buttons alike. A null status reads as false, which disables them.
                fileLoaderReady = ViewDataBinding.safeUnbox(fileLoaderStatus != null
                        ? (Boolean) ((MutableStateFlow) fileLoaderStatus).getValue() : null);
                audioActionsEnabled = fileLoaderReady;
            } else {
                audioActionsEnabled = false;
                fileLoaderReady = false;
            }
            if ((dirtyFlags & 0x2a010L) != 0L) {
                StateFlow messageValue = model != null ? model.getMessage() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, messageValue);
                message = messageValue != null ? (String) ((MutableStateFlow) messageValue).getValue() : null;
                String trimmedMessage = message != null ? message.trim() : null;
                // The message counts only if it has text after trimming. "  " trims to "" and
                // gives false, and null gives length 0 and false, so the send button stays
                // disabled.
                hasMessage = (trimmedMessage != null ? trimmedMessage.length() : 0) > 0;
                if (hasMessage) {
                    // 0x80000000000 marks a non-blank message; only then is the ask status flow
                    // read below.
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
                if ((dirtyFlags & 0x28010L) != 0L) {
                    boolean messageEmpty = message != null ? message.isEmpty() : false;
                    dirtyFlags |= messageEmpty ? 0x20000000000L : 0x10000000000L;
                }
            } else {
                message = null;
                hasMessage = false;
            }
            if ((dirtyFlags & 0x28080L) != 0L) {
                // Only the flow object is kept; userChatInfo reads its value itself.
                onlineStatus = model != null ? model.getOnlineStatus() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, onlineStatus);
                if (onlineStatus != null) {
                    Boolean onlineStatusGet = (Boolean) ((MutableStateFlow) onlineStatus).getValue();
                }
            } else {
                onlineStatus = null;
            }
        } else {
            onlineStatus = null;
            audioActionsEnabled = false;
            fileLoaderReady = false;
            hasMessage = false;
            message = null;
        }
        if ((dirtyFlags & 0x20040L) != 0L && userImage != null) {
            String userImageGet = (String) ((MutableStateFlow) userImage).getValue();
        }

        int messageBodyVisibility;
        int audioActionsVisibility;
        String recordFileValue;
        boolean hasRecordFile;
        if ((dirtyFlags & 0x20b00L) != 0L) {
            // Read once here and reused for play matching, progress text and visibility, so these
            // agree within one pass.
            recordFileValue = recordFile != null ? (String) ((MutableStateFlow) recordFile).getValue() : null;
            if ((dirtyFlags & 0x20100L) != 0L) {
                // Any non-null path counts as having a file. That shows the message body and the
                // audio cancel and send buttons; null hides all three.
                hasRecordFile = recordFileValue != null;
                if (hasRecordFile) {
                    dirtyFlags |= 0x8008000000L;
                } else {
                    dirtyFlags |= 0x4004000000L;
                }
                messageBodyVisibility = hasRecordFile ? View.VISIBLE : View.GONE;
                audioActionsVisibility = hasRecordFile ? View.VISIBLE : View.GONE;
            } else {
                messageBodyVisibility = View.VISIBLE;
                audioActionsVisibility = View.VISIBLE;
                hasRecordFile = false;
            }
        } else {
            messageBodyVisibility = View.VISIBLE;
            recordFileValue = null;
            audioActionsVisibility = View.VISIBLE;
            hasRecordFile = false;
        }

        Pair playStatusValue;
        boolean playingThisFile;
        if ((dirtyFlags & 0x20300L) != 0L) {
            playStatusValue = playStatus != null ? (Pair) ((MutableStateFlow) playStatus).getValue() : null;
            String playingFile = playStatusValue != null ? (String) playStatusValue.first : null;
            // Compares case-insensitively. Pair("a.wav", true) with record file "A.WAV" matches; a
            // null first element never matches.
            playingThisFile = playingFile != null ? playingFile.equalsIgnoreCase(recordFileValue) : false;
            if (playingThisFile) {
                dirtyFlags |= 0x800000000L;
            } else {
                dirtyFlags |= 0x400000000L;
            }
        } else {
            playingThisFile = false;
            playStatusValue = null;
        }
        kotlin.Pair recorderData;
        if ((dirtyFlags & 0x20400L) != 0L && rocorderData != null) {
            recorderData = (kotlin.Pair) ((MutableStateFlow) rocorderData).getValue();
        } else {
            recorderData = null;
        }

        int audioProgress;
        String audioTimeText;
        if ((dirtyFlags & 0x20900L) != 0L) {
            Pair progressValue = progress != null ? (Pair) ((MutableStateFlow) progress).getValue() : null;
            // Both the time text and the seek bar position come from DataUtils with the same file
            // path and progress Pair, so they stay in step.
            audioTimeText = DataUtils.audioTime(recordFileValue, progressValue);
            audioProgress = DataUtils.audioProgress(recordFileValue, progressValue);
        } else {
            audioTimeText = null;
            audioProgress = 0;
        }
        // Runs when not recording. Reads the record file flow directly, because recordFileValue is
        // null when only record status or media status changed in this pass.
        if ((dirtyFlags & 0x100000L) != 0L) {
            hasRecordFile = (recordFile != null
                    ? (String) ((MutableStateFlow) recordFile).getValue() : recordFileValue) != null;
            if ((dirtyFlags & 0x20100L) != 0L) {
                if (hasRecordFile) {
                    dirtyFlags |= 0x8008000000L;
                } else {
                    dirtyFlags |= 0x4004000000L;
                }
            }
        }
        // Playing needs this file to match the play status and the Pair's second element to be
        // true; a null second element unboxes to false.
        boolean playing = (dirtyFlags & 0x800000000L) != 0L
                && ViewDataBinding.safeUnbox(playStatusValue != null ? (Boolean) playStatusValue.second : null);

        boolean canSend;
        if ((dirtyFlags & 0x80000000000L) != 0L) {
            StateFlow askStatus = model != null ? model.getAskStatus() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 13, askStatus);
            // Any non-zero ask status enables sending; null unboxes to 0 and disables it. The flow
            // is registered in slot 13 only on this branch.
            canSend = ViewDataBinding.safeUnbox(askStatus != null
                    ? (Integer) ((MutableStateFlow) askStatus).getValue() : null) != 0;
        } else {
            canSend = false;
        }

        int recordFileGroupVisibility;
        int gifRecordVisibility;
        if ((dirtyFlags & 0x21104L) != 0L) {
            // Recording counts as having a file. For example, with recording true and no saved
            // path, the record-file group goes GONE, gifRecord shows and the image button is
            // hidden.
            if (recording) {
                hasRecordFile = true;
            }
            if (hasRecordFile) {
                // 0x40000, set only when there is no file and no recording, is what lets the media
                // status decide the image button below.
                dirtyFlags |= 0x80000L;
            } else {
                dirtyFlags |= 0x40000L;
            }
            if ((dirtyFlags & 0x20104L) != 0L) {
                dirtyFlags |= hasRecordFile ? 0x2002000000L : 0x1001000000L;
            }
            if ((dirtyFlags & 0x20104L) != 0L) {
                recordFileGroupVisibility = hasRecordFile ? View.GONE : View.VISIBLE;
                gifRecordVisibility = hasRecordFile ? View.VISIBLE : View.GONE;
            } else {
                recordFileGroupVisibility = View.VISIBLE;
                gifRecordVisibility = View.VISIBLE;
            }
        } else {
            recordFileGroupVisibility = View.VISIBLE;
            gifRecordVisibility = View.VISIBLE;
            hasRecordFile = false;
        }

        Drawable playImg;
        if ((dirtyFlags & 0x20300L) != 0L) {
            // Forces playing false for another file's playback, so the play button shows the stop
            // icon only for the file shown here.
            if (!playingThisFile) {
                playing = false;
            }
            dirtyFlags |= playing ? 0x800000L : 0x400000L;
            playImg = AppCompatResources.getDrawable(this.playButton.getContext(), playing ? R.drawable.ic_audio_stop : R.drawable.ic_audio_play);
        } else {
            playImg = null;
        }
        // Sending stays disabled unless the message group was evaluated this pass and the trimmed
        // message is non-empty.
        if ((dirtyFlags & 0x2a010L) == 0L || !hasMessage) {
            canSend = false;
        }

        int mediaVisibility;
        if ((dirtyFlags & 0x40000L) != 0L) {
            Pair mediaStatusValue = mediaStatus != null ? (Pair) ((MutableStateFlow) mediaStatus).getValue() : null;
            // A null media Pair or first element reads as false, which hides the image button.
            boolean mediaReady = ViewDataBinding.safeUnbox(mediaStatusValue != null
                    ? (Boolean) mediaStatusValue.first : null);
            dirtyFlags |= mediaReady ? 0x200000000000L : 0x100000000000L;
            mediaVisibility = mediaReady ? View.VISIBLE : View.GONE;
        } else {
            mediaVisibility = View.VISIBLE;
        }
        long imageSendDirty = dirtyFlags & 0x21104L;
        // With a file or an active recording the image button is hidden. Otherwise it follows the
        // media status; when this group is not dirty the value is unused.
        int imageSendVisibility = imageSendDirty != 0L ? (hasRecordFile ? View.GONE : mediaVisibility) : View.VISIBLE;

        if ((dirtyFlags & 0x28002L) != 0L) {
            this.audioCancel.setEnabled(audioActionsEnabled);
            this.audioSend.setEnabled(audioActionsEnabled);
            this.audioSendButton.setEnabled(fileLoaderReady);
            this.imageSendButton.setEnabled(fileLoaderReady);
        }

        // Runs only on a full rebind, so listeners, the inverse text watcher and the seek bar
        // touch setting are attached once, not on every value change.
        if ((dirtyFlags & 0x20000L) != 0L) {
            this.audioCancel.setOnClickListener(callback114);
            this.audioSend.setOnClickListener(callback115);
            this.audioSendButton.setOnClickListener(callback116);
            this.imageSendButton.setOnClickListener(callback108);
            this.ivSendBtn.setOnClickListener(callback112);
            TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, this.messageInputAttrChanged);
            this.messageSendButton.setOnClickListener(callback109);
            this.pauseBtn.setOnClickListener(callback111);
            this.playButton.setOnClickListener(callback113);
            SeekbarBinding.seekbarTouch(this.seekBar, true);
            this.trash.setOnClickListener(callback110);
        }

        if ((dirtyFlags & 0x20100L) != 0L) {
            this.audioCancel.setVisibility(audioActionsVisibility);
            this.audioSend.setVisibility(audioActionsVisibility);
            this.messageBody.setVisibility(messageBodyVisibility);
        }
        if ((dirtyFlags & 0x20004L) != 0L) {
            this.audioSendButton.setImageDrawable(audioSendDrawable);
            this.audioSendButton.setVisibility(audioSendButtonVisibility);
            this.audioSendGroup.setVisibility(audioSendGroupVisibility);
        }
        if ((dirtyFlags & 0x20900L) != 0L) {
            TextViewBindingAdapter.setText(this.audioTime, audioTimeText);
            SeekBarBindingAdapter.setProgress(this.seekBar, audioProgress);
        }
        if ((dirtyFlags & 0x20104L) != 0L) {
            this.gifRecord.setVisibility(gifRecordVisibility);
            this.recordFileGroup.setVisibility(recordFileGroupVisibility);
        }
        if (imageSendDirty != 0L) {
            this.imageSendButton.setVisibility(imageSendVisibility);
        }
        if ((dirtyFlags & 0x20040L) != 0L) {
            // The flows themselves are passed on; the included binding observes them and reads
            // their values.
            this.userChatInfo.setUserImage(userImage);
        }
        if ((dirtyFlags & 0x20001L) != 0L) {
            this.userChatInfo.setUserName(userName);
        }
        if ((dirtyFlags & 0x28080L) != 0L) {
            this.userChatInfo.setUserOnline(onlineStatus);
        }
        if ((dirtyFlags & 0x20020L) != 0L) {
            this.userChatInfo.setUsertyping(usertyping);
        }
        if ((dirtyFlags & 0x28010L) != 0L) {
            // Writes the model's message into the input. The inverse listener carries edits the
            // other way, so both directions meet in this field.
            TextViewBindingAdapter.setText(this.messageInput, message);
            this.messageSendButton.setVisibility(View.VISIBLE);
        }
        if ((dirtyFlags & 0x2a010L) != 0L) {
            this.messageSendButton.setEnabled(canSend);
        }
        if ((dirtyFlags & 0x24008L) != 0L) {
            // recorderResume may be null when there is no recorder or no recording state;
            // ViewBinding.hasSelected receives it as is.
            ViewBinding.hasSelected(this.pauseBtn, recorderResume);
        }
        if ((dirtyFlags & 0x20300L) != 0L) {
            this.playButton.setImageDrawable(playImg);
        }
        if ((dirtyFlags & 0x20400L) != 0L) {
            AudioBinding.recorderProgress(this.visualizer, recorderData);
        }
        // Runs the included binding's pending work in this same pass, so the header and the input
        // update together.
        ViewDataBinding.executeBindingsOn(this.userChatInfo);
    }

    //listeners
    @NonNull
    private final View.OnClickListener callback112;
    @NonNull
    private final View.OnClickListener callback108;
    @NonNull
    private final View.OnClickListener callback113;
    @NonNull
    private final View.OnClickListener callback109;
    @NonNull
    private final View.OnClickListener callback110;
    @NonNull
    private final View.OnClickListener callback111;
    @NonNull
    private final View.OnClickListener callback116;
    @NonNull
    private final View.OnClickListener callback114;
    @NonNull
    private final View.OnClickListener callback115;

    @Override
    public final void _internalCallbackOnClick(int sourceId, @NonNull View view) {
        switch (sourceId) {
            case 1: {
                Fragment fragment = this.mFragment;
                if (fragment != null) {
                    // Image button: opens the picker as a child of the fragment, with an empty
                    // tag.
                    ImagePickerDialog imagePicker = new ImagePickerDialog();
                    imagePicker.show(fragment.getChildFragmentManager(), "");
                }
                break;
            }
            case 2: {
                TaskChatViewModel chatViewModle = this.mModel;
                if (chatViewModle != null) {
                    // Message send: the button is enabled only when canSend was true in the last
                    // binding pass.
                    chatViewModle.sendMessage();
                }
                break;
            }
            case 3: {
                TaskChatFragment taskChat = this.mFragment;
                if (taskChat != null) {
                    // Trash: stops recording, stores the result of setRecording in recordStarted
                    // and clears the saved path, which changes what the record file flow would
                    // hold if it is this same flow.
                    AudioController audioRecorder = taskChat.getAudioRecorder();
                    Boolean AudioRecord = taskChat.getAudioRecorder().setRecording(false);
                    audioRecorder.recordStarted.setValue(AudioRecord);
                    taskChat.getAudioRecorder().filePath.setValue(null);
                }
                break;
            }

            case 4: {
                TaskChatFragment mediaBrowserFragment = this.mFragment;
                if (mediaBrowserFragment != null) {
                    WavRecorder wavRecorder = mediaBrowserFragment.getAudioRecorder().recorder;
                    MutableStateFlow sourceValue = wavRecorder.getRecordingState();
                    // Pause button: unboxing requires a non-null recording state, and a null value
                    // would throw NullPointerException. Recording pauses the recorder and sets the
                    // state false; otherwise stopped and paused are cleared and the state becomes
                    // true.
                    boolean isRecording = (Boolean) sourceValue.getValue();
                    AudioRecorder actionValue = wavRecorder.getAudioRecorder();
                    if (isRecording) {
                        actionValue.paused.set(true);
                        sourceValue.setValue(Boolean.FALSE);
                    } else {
                        BigDecimal disposed = BigDecimal.ZERO;
                        actionValue.stopped.set(false);
                        actionValue.paused.set(false);
                        sourceValue.setValue(Boolean.TRUE);
                    }
                }
                break;
            }
            case 5: {
                TaskChatFragment mediaFragment = this.mFragment;
                if (mediaFragment != null) {
                    // ivSendBtn: finishes the recording, passing the visualizer to the fragment.
                    mediaFragment.finishRecording(this.visualizer);
                }
                break;
            }

            case 6: {
                AudioController Recorder = this.mRecorder;
                StateFlow fileValue = this.mRecordFile;
                if (Recorder != null) {
                    if (fileValue != null) {
                        // Play button: plays the current record file path; nothing happens when
                        // the recorder or the record file flow is unset.
                        Recorder.playUrl((String) ((MutableStateFlow) fileValue).getValue());
                    }
                }
                break;
            }
            case 7: {
                TaskChatFragment mediaChatFragment = this.mFragment;
                if (mediaChatFragment != null) {
                    // Audio cancel: clears the saved recording path and leaves the recording flag
                    // alone.
                    mediaChatFragment.getAudioRecorder().filePath.setValue(null);
                }
                break;
            }
            case 8: {
                TaskChatFragment finishRecording = this.mFragment;
                if (finishRecording != null) {
                    // Audio send does the same as ivSendBtn, finishing the recording with the
                    // visualizer.
                    finishRecording.finishRecording(this.visualizer);
                }
                break;
            }
            case 9: {
                TaskChatFragment recordingTask = this.mFragment;
                if (recordingTask != null) {
                    RecorderVisualizer fullVisualizer = this.visualizer;
                    if (fullVisualizer != null) {
                        // Record button: while the visualizer has no tag, it is hidden at alpha 0
                        // and a SwitchRunnable is posted after one and a half times ConstantKeys'
                        // SECOND value.
                        if (fullVisualizer.getTag() == null) {
                            fullVisualizer.setAlpha(0f);
                            fullVisualizer.postDelayed(new SwitchRunnable(fullVisualizer, 27), (long) (ConstantKeys.INSTANCE.getSECOND() * 1.5));
                        }
                    }
                    // The new state is the opposite of recordStarted, which must be non-null to
                    // unbox. The value setRecording returns is what gets stored back.
                    boolean record = !(Boolean) recordingTask.getAudioRecorder().recordStarted.getValue();
                    AudioController visualReocrder = recordingTask.getAudioRecorder();
                    Boolean RecordState = recordingTask.getAudioRecorder().setRecording(record);
                    visualReocrder.recordStarted.setValue(RecordState);

                    if (fullVisualizer != null) {
                        // Clears old amplitudes and resets the cursor to 0 on both start and stop,
                        // so each recording draws from the left edge.
                        fullVisualizer.getAmps().clear();
                        fullVisualizer.setCursorPosition(0);
                        fullVisualizer.invalidate();
                    }
                    if (record) {
                        if (fullVisualizer != null) {
                            // Only a start sets the amplitude normalizer, using
                            // ItemFunctionLambda's getSqrtAction.
                            fullVisualizer.setAmpNormalizer(ItemFunctionLambda.Companion.getSqrtAction());
                        }
                    }
                }
                break;
            }
            default: {
                break;
            }
        }
    }
}
