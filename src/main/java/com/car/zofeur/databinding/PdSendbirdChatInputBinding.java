/*
 * Binds a chat screen layout to a PdSendbirdViewModel, a PdSendbirdChatFragment, an
 * AudioController and several StateFlow values, and to an included layout that shows user image,
 * name, online and typing state. Setters and flow changes OR bits into mDirtyFlags under a lock
 * and request a rebind. executeBindings then takes and clears those bits, reads the current flow
 * values and writes only the view properties whose inputs changed. Clicks come back through
 * _internalCallbackOnClick by numeric source id and are routed to the fragment, model or recorder
 * that is set at that moment.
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
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.BR;
import com.car.zofeur.data_binding.SeekbarBinding;
import com.car.zofeur.fragment.booking.PdSendbirdChatFragment;
import com.car.zofeur.fragment.help.PdSendbirdViewModel;
import com.car.zofeur.util.DataUtils;
import com.car.zofeur.view.CustomToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.audio.AudioController;
import callback.BindingCallbackListener;
import callback.BindingClickListener;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.handlers.ImagePickerDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.SeekBarBindingAdapter;

import pl.droidsonroids.gif.GifImageView;
import com.car.zofeur.R;

/**
 * Binding for the chat input screen, extending PdSendbirdChatBinding, which holds the view fields
 * and the m-prefixed variable fields this class assigns; the BindingCallbackListener interface
 * supplies the click entry point used by the six BindingClickListener instances below.
 */
public final class PdSendbirdChatInputBinding extends PdSendbirdChatBinding implements BindingCallbackListener {

    /**
     * Describes the include inside tagged view 1: the layout R.layout.user_chat_info is inflated
     * there and its binding is placed in binding slot 15, which the constructor reads as
     * mboundView1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1,
            new String[] {"user_chat_info"},
            new int[] {15},
            new int[] {R.layout.user_chat_info});
        // Maps view ids without binding expressions to slots 16 to 21 of the bindings array, so
        // the constructor can pass them to the superclass by index; tagged views fill slots 0 to
        // 14 and the include fills slot 15, giving the 22 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 16);
        sViewsWithIds.put(R.id.messageInputLayout, 17);
        sViewsWithIds.put(R.id.messageChat, 18);
        sViewsWithIds.put(R.id.chatText, 19);
        sViewsWithIds.put(R.id.record, 20);
        sViewsWithIds.put(R.id.chatlist, 21);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Child binding for the included user info layout; it receives userImage, userName, online
     * status and typing flows, and it must be invalidated, given the lifecycle owner and executed
     * together with this binding.
     */
    @NonNull
    private final NotificationItemBinding mboundView1;
    @NonNull
    private final Group mboundView2;
    @NonNull
    private final GifImageView mboundView7;
    /**
     * Inverse listener wired to messageInput as a text watcher in executeBindings; it is built
     * once in the constructor and attached only on a full rebind.
     */
    @NonNull
    private InverseBindingListener messageInputandroidTextAttrChanged;
    /**
     * Bits 0x1 to 0x400 match the observed flow ids 0 to 10 (bit = 1 << id: userImage 0, online
     * status 1, userName 2, file loader status 3, recordFile 4, recordStatus 5, playStatus 6,
     * message 7, progress 8, usertyping 9, ask status 10); 0x800 is model, 0x1000 fragment, 0x2000
     * recorder and 0x4000 means rebind everything. Access is guarded by synchronized(this).
     */
    private long mDirtyFlags;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback104;
    @NonNull
    private final android.view.View.OnClickListener mCallback105;
    @NonNull
    private final android.view.View.OnClickListener mCallback106;
    @NonNull
    private final android.view.View.OnClickListener mCallback102;
    @NonNull
    private final android.view.View.OnClickListener mCallback107;
    @NonNull
    private final android.view.View.OnClickListener mCallback103;

    /**
     * Inflation entry point: mapBindings walks the root view and fills the 22-slot array from the
     * tag, include and id tables, then the private constructor casts each slot to its view type.
     */
    public PdSendbirdChatInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private PdSendbirdChatInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 11 is the number of observed local fields, matching the ids 0 to 10 used with
        // updateStateFlowRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 11
            , (AppBarLayout) bindings[16]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (TextView) bindings[11]
            , (TextInputLayout) bindings[19]
            , (RecyclerView) bindings[21]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[8]
            , (MaterialCardView) bindings[18]
            , (TextInputEditText) bindings[4]
            , (MaterialCardView) bindings[17]
            , (ImageView) bindings[5]
            , (AppCompatImageView) bindings[9]
            , (Barrier) bindings[20]
            , (SeekBar) bindings[10]
            , (CustomToolbar) bindings[1]
            );
        this.messageInputandroidTextAttrChanged = new MessageTextWatcher(this);
        // Starts with every bit set until invalidateAll, called at the end of this constructor,
        // replaces it with the single full-rebind bit 0x4000.
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // so the views keep no layout tag strings afterwards.
        this.audioCancel.setTag(null);
        this.audioSend.setTag(null);
        this.audioSendButton.setTag(null);
        this.audioTime.setTag(null);
        this.gifRecord.setTag(null);
        this.imageSendButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (NotificationItemBinding) bindings[15];
        // Registers the included binding as a child so that its lifecycle and pending state are
        // tied to this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (Group) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (GifImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.messageBody.setTag(null);
        this.messageInput.setTag(null);
        this.messageSendButton.setTag(null);
        this.playButton.setTag(null);
        this.seekBar.setTag(null);
        this.toolbarApp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new BindingClickListener(this, 3);
        // Each listener carries a source id that selects a case in _internalCallbackOnClick: 1
        // opens the image picker, 2 sends the text message, 3 plays the recorded file, 4 cancels
        // the recording, 5 uploads it, and 6 toggles recording.
        mCallback105 = new BindingClickListener(this, 4);
        mCallback106 = new BindingClickListener(this, 5);
        mCallback102 = new BindingClickListener(this, 1);
        mCallback107 = new BindingClickListener(this, 6);
        mCallback103 = new BindingClickListener(this, 2);
        // Schedules the first binding pass, so listeners, the text watcher and the seek bar touch
        // setting are attached even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x4000 is part of every view mask in
                // executeBindings, so this single bit makes every block run and covers any
                // per-variable bits.
                mDirtyFlags = 0x4000L;
        }
        // The included binding is invalidated too, because executeBindingsOn at the end of
        // executeBindings only runs it when it has pending work.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, so a caller waiting on this binding also waits
        // for the user info layout.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Numeric variable ids come from the BR table; each known id is cast to its setter's type,
        // and any other id returns false so the caller can tell that this layout has no such
        // variable.
        if (84 == variableId) {
            setModel((PdSendbirdViewModel) variable);
        }
        else if (132 == variableId) {
            setUserImage((StateFlow) variable);
        }
        else if (43 == variableId) {
            setFragment((PdSendbirdChatFragment) variable);
        }
        else if (133 == variableId) {
            setUserName((StateFlow) variable);
        }
        else if (99 == variableId) {
            setRecordFile((StateFlow) variable);
        }
        else if (100 == variableId) {
            setRecordStatus((StateFlow) variable);
        }
        else if (94 == variableId) {
            setPlayStatus((StateFlow) variable);
        }
        else if (96 == variableId) {
            setProgress((StateFlow) variable);
        }
        else if (101 == variableId) {
            setRecorder((AudioController) variable);
        }
        else if (135 == variableId) {
            setUsertyping((StateFlow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PdSendbirdViewModel model) {
        // Assigning the model does not observe its flows here; executeBindings reads online
        // status, file loader status, message and ask status from the model and registers them
        // under ids 1, 3, 7 and 10 when bit 0x800 is set.
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setUserImage(@Nullable StateFlow userImage) {
        // Replaces any earlier observation for local id 0 with this flow, or drops it when null,
        // so later emissions arrive in onFieldChange as id 0 and set bit 0x1 again.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, userImage);
        this.mUserImage = userImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable PdSendbirdChatFragment fragment) {
        // The fragment is not observed; it is only read when a click handler runs, and its bit
        // 0x1000 is set but none of the view masks in executeBindings checks it.
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setUserName(@Nullable StateFlow userName) {
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, userName);
        this.mUserName = userName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void setRecordFile(@Nullable StateFlow recordFile) {
        ViewDataBindingKtx.updateStateFlowRegistration(this, 4, recordFile);
        this.mRecordFile = recordFile;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setRecordStatus(@Nullable StateFlow recordStatus) {
        ViewDataBindingKtx.updateStateFlowRegistration(this, 5, recordStatus);
        this.mRecordStatus = recordStatus;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void setPlayStatus(@Nullable StateFlow playStatus) {
        ViewDataBindingKtx.updateStateFlowRegistration(this, 6, playStatus);
        this.mPlayStatus = playStatus;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setProgress(@Nullable StateFlow progress) {
        ViewDataBindingKtx.updateStateFlowRegistration(this, 8, progress);
        this.mProgress = progress;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setRecorder(@Nullable AudioController recorder) {
        // The recorder is only used by the play button handler; like the fragment, setting it
        // marks a bit that no view update depends on.
        this.mRecorder = recorder;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public void setUsertyping(@Nullable StateFlow usertyping) {
        ViewDataBindingKtx.updateStateFlowRegistration(this, 9, usertyping);
        this.mUsertyping = usertyping;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to the included binding so that the flows handed to it
        // are also collected there.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed flow emits; the local id picks the handler that marks that
        // flow's dirty bit, and a true result lets the caller schedule a rebind. Unknown ids
        // return false and cause no work.
        switch (localFieldId) {
            case 0 :
                return onChangeUserImage((StateFlow) object, fieldId);
            case 1 :
                return onChangeModelOnlineStatus((StateFlow) object, fieldId);
            case 2 :
                return onChangeUserName((StateFlow) object, fieldId);
            case 3 :
                return onChangeModelFileLoaderStatus((StateFlow) object, fieldId);
            case 4 :
                return onChangeRecordFile((StateFlow) object, fieldId);
            case 5 :
                return onChangeRecordStatus((StateFlow) object, fieldId);
            case 6 :
                return onChangePlayStatus((StateFlow) object, fieldId);
            case 7 :
                return onChangeModelMessage((StateFlow) object, fieldId);
            case 8 :
                return onChangeProgress((StateFlow) object, fieldId);
            case 9 :
                return onChangeUsertyping((StateFlow) object, fieldId);
            case 10 :
                return onChangeModelAskStatus((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserImage(StateFlow UserImage, int fieldId) {
        // StateFlow emissions are reported with BR._all, so only that field id marks the flow
        // dirty; any other field id leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOnlineStatus(StateFlow ModelOnlineStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserName(StateFlow UserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFileLoaderStatus(StateFlow ModelFileLoaderStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordFile(StateFlow RecordFile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordStatus(StateFlow RecordStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayStatus(StateFlow PlayStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMessage(StateFlow ModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(StateFlow Progress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUsertyping(StateFlow Usertyping, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAskStatus(StateFlow ModelAskStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are taken and reset in one locked step, so a change that arrives while views
        // are being updated sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals so the whole pass works on one consistent set even if a
        // setter runs at the same time.
        PdSendbirdViewModel model = mModel;
        StateFlow userImage = mUserImage;
        StateFlow userName = mUserName;
        StateFlow recordFile = mRecordFile;
        StateFlow recordStatus = mRecordStatus;
        StateFlow playStatus = mPlayStatus;
        StateFlow progress = mProgress;
        StateFlow usertyping = mUsertyping;
        boolean fileLoaderStatusValue;
        boolean hasMessage;
        boolean audioActionsEnabled;
        String messageValue;
        StateFlow modelOnlineStatus;

        // 0x4c8a combines the full-rebind bit, the model bit and the four model flow bits (online
        // status, file loader status, message and ask status); if none is set, the model is not
        // read at all.
        if ((dirtyFlags & 0x4c8aL) != 0) {
            if ((dirtyFlags & 0x4802L) != 0) {
                if (model != null) {
                    modelOnlineStatus = model.getOnlineStatus();
                } else {
                    modelOnlineStatus = null;
                }
                // Re-registering on every model change moves observation to the new model's flow,
                // and passing null stops observing the old one when the model was cleared.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, modelOnlineStatus);
                if (modelOnlineStatus != null) {
                    Boolean onlineStatusValue = (Boolean) ((StateFlow) modelOnlineStatus).getValue();
                }
            } else {
                modelOnlineStatus = null;
            }
            if ((dirtyFlags & 0x4808L) != 0) {
                StateFlow modelFileLoaderStatus;
                if (model != null) {
                    modelFileLoaderStatus = model.getFileLoaderStatus();
                } else {
                    modelFileLoaderStatus = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, modelFileLoaderStatus);
                // safeUnbox turns a missing flow or a null value into false, so with no model the
                // audio cancel, audio send, audio record and image buttons are disabled.
                fileLoaderStatusValue = safeUnbox(modelFileLoaderStatus != null
                        ? (Boolean) ((StateFlow) modelFileLoaderStatus).getValue() : null);
                if (fileLoaderStatusValue) {
                    audioActionsEnabled = true;
                } else {
                    audioActionsEnabled = false;
                }
            } else {
                fileLoaderStatusValue = false;
                audioActionsEnabled = false;
            }
            // 0x4c80 covers the message flow, the model, the ask status flow and full rebind,
            // which together decide the send button's enabled state.
            long messageFlags = dirtyFlags & 0x4c80L;
            if (messageFlags != 0) {
                StateFlow modelMessage;
                if (model != null) {
                    modelMessage = model.getMessage();
                } else {
                    modelMessage = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, modelMessage);
                if (modelMessage != null) {
                    messageValue = (String) ((StateFlow) modelMessage).getValue();
                } else {
                    messageValue = null;
                }
                String trimmedMessage;
                if (messageValue != null) {
                    trimmedMessage = messageValue.trim();
                } else {
                    trimmedMessage = null;
                }
                // Whitespace does not count as a message: the value "  " trims to "" with length
                // 0, so hasMessage is false, while " hi " gives length 2 and hasMessage is true.
                hasMessage = (trimmedMessage != null ? trimmedMessage.length() : 0) > 0;
                if (messageFlags != 0) {
                    if (hasMessage) {
                            // Bits from 0x100000 upward live only in this local copy and are never
                            // written back to mDirtyFlags; 0x100000000 marks that the ask status
                            // must be read for the send button below.
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                long messageEmptyFlags = dirtyFlags & 0x4880L;
                if (messageEmptyFlags != 0) {
                    // A null message is treated as not empty; this check uses the untrimmed value,
                    // unlike hasMessage.
                    boolean messageEmpty = messageValue != null ? messageValue.isEmpty() : false;
                    if (messageEmptyFlags != 0) {
                        dirtyFlags |= messageEmpty ? 0x40000000L : 0x20000000L;
                    }
                }
            } else {
                hasMessage = false;
                messageValue = null;
            }
        } else {
            fileLoaderStatusValue = false;
            messageValue = null;
            audioActionsEnabled = false;
            modelOnlineStatus = null;
            hasMessage = false;
        }
        // These reads only touch the flows; the flows themselves are handed to the included
        // binding further down, and it reads their values itself.
        if ((dirtyFlags & 0x4001L) != 0 && userImage != null) {
            String userImageValue = (String) ((StateFlow) userImage).getValue();
        }
        if ((dirtyFlags & 0x4004L) != 0 && userName != null) {
            String userNameValue = (String) ((StateFlow) userName).getValue();
        }
        boolean hasRecordFile;
        int messageBodyVisibility;
        int audioActionsVisibility;
        String recordFileValue;
        // recordFile is read when it changed, when progress changed or when play status changed,
        // because the time text, seek bar and current-file check all compare against it.
        if ((dirtyFlags & 0x4150L) != 0) {
            if (recordFile != null) {
                recordFileValue = (String) ((StateFlow) recordFile).getValue();
            } else {
                recordFileValue = null;
            }
            long recordFileFlags = dirtyFlags & 0x4010L;
            if (recordFileFlags != 0) {
                hasRecordFile = recordFileValue != null;
                if (recordFileFlags != 0) {
                    if (hasRecordFile) {
                            dirtyFlags |= 0x410000000L;
                    }
                    else {
                            dirtyFlags |= 0x208000000L;
                    }
                }
                // With 8 as View.GONE and 0 as View.VISIBLE: when a record file exists,
                // audioSendButton is hidden and messageBody, audioCancel and audioSend are shown;
                // with no file the opposite holds.
                messageBodyVisibility = hasRecordFile ? 8 : 0;
                audioActionsVisibility = hasRecordFile ? 0 : 8;
            } else {
                messageBodyVisibility = 0;
                audioActionsVisibility = 0;
                hasRecordFile = false;
            }
        } else {
            recordFileValue = null;
            messageBodyVisibility = 0;
            audioActionsVisibility = 0;
            hasRecordFile = false;
        }
        long recordStatusFlags = dirtyFlags & 0x4030L;
        boolean isRecording;
        int gifVisibility;
        Drawable audioSendDrawable;
        if (recordStatusFlags != 0) {
            // A null recordStatus flow or value counts as not recording.
            isRecording = safeUnbox(recordStatus != null ? (Boolean) ((StateFlow) recordStatus).getValue() : null);
            if (recordStatusFlags != 0) {
                if (isRecording) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        // Bit 0x80000 marks "not recording", which makes the later block recompute
                        // hasRecordFile straight from the recordFile flow.
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x4020L) != 0) {
                dirtyFlags |= isRecording ? 68723671040L : 34361835520L;
            }
            // The record button shows a stop icon while recording and a microphone icon otherwise;
            // whenever this block runs, mboundView7 is set to GONE.
            if ((dirtyFlags & 0x4020L) != 0) {
                if (isRecording) {
                    audioSendDrawable = AppCompatResources.getDrawable(audioSendButton.getContext(), R.drawable.ic_audio_stop);
                } else {
                    audioSendDrawable = AppCompatResources.getDrawable(audioSendButton.getContext(), R.drawable.ic_audio_mic);
                }
                gifVisibility = 8;
            } else {
                audioSendDrawable = null;
                gifVisibility = 0;
            }
        } else {
            audioSendDrawable = null;
            isRecording = false;
            gifVisibility = 0;
        }
        long playStatusFlags = dirtyFlags & 0x4050L;
        Pair playStatusValue;
        boolean isCurrentFile;
        if (playStatusFlags != 0) {
            if (playStatus != null) {
                playStatusValue = (Pair) ((StateFlow) playStatus).getValue();
            } else {
                playStatusValue = null;
            }
            String playingFile;
            if (playStatusValue != null) {
                playingFile = (String) playStatusValue.first;
            } else {
                playingFile = null;
            }
            if (playingFile != null) {
                // The play status pair's first element is compared with the record file ignoring
                // case; a null playing file, or a null record file, gives false.
                isCurrentFile = playingFile.equalsIgnoreCase(recordFileValue);
            } else {
                isCurrentFile = false;
            }
            if (playStatusFlags != 0) {
                if (isCurrentFile) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        } else {
            isCurrentFile = false;
            playStatusValue = null;
        }
        int audioProgress;
        String audioTimeText;
        if ((dirtyFlags & 0x4110L) != 0) {
            Pair progressValue;
            if (progress != null) {
                progressValue = (Pair) ((StateFlow) progress).getValue();
            } else {
                progressValue = null;
            }
            // DataUtils derives the time label and seek bar position from the record file and the
            // progress pair; both are recomputed when either input changed.
            audioTimeText = DataUtils.audioTime(recordFileValue, progressValue);
            audioProgress = DataUtils.audioProgress(recordFileValue, progressValue);
        } else {
            audioTimeText = null;
            audioProgress = 0;
        }
        if ((dirtyFlags & 0x4200L) != 0 && usertyping != null) {
            Boolean usertypingValue = (Boolean) ((StateFlow) usertyping).getValue();
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            // Reads the record file again when not recording, since recordFileValue is only filled
            // when the record file, progress or play status bits are set, and this pass may have
            // been started by recordStatus alone.
            hasRecordFile = (recordFile != null ? (String) ((StateFlow) recordFile).getValue() : recordFileValue) != null;
            if ((dirtyFlags & 0x4010L) != 0) {
                if (hasRecordFile) {
                        dirtyFlags |= 0x410000000L;
                }
                else {
                        dirtyFlags |= 0x208000000L;
                }
            }
        }
        boolean isPlaying;
        // Playing is true only when the played file is the record file (bit 0x10000) and the
        // pair's second element unboxes to true; a null pair or a null second element counts as
        // false.
        if ((dirtyFlags & 0x10000L) != 0
                && safeUnbox(playStatusValue != null ? (Boolean) playStatusValue.second : null)) {
            isPlaying = true;
        } else {
            isPlaying = false;
        }
        boolean sendEnabled;
        if ((dirtyFlags & 0x100000000L) != 0) {
            StateFlow modelAskStatus;
            if (model != null) {
                modelAskStatus = model.getAskStatus();
            } else {
                modelAskStatus = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 10, modelAskStatus);
            // The ask status is only read and observed when there is a non-blank message; its
            // integer value, with null as 0, must be non-zero to allow sending. Example: message
            // "hi" with ask status 0 stays disabled, with ask status 1 it is enabled.
            sendEnabled = safeUnbox(modelAskStatus != null ? (Integer) ((StateFlow) modelAskStatus).getValue() : null) != 0;
        } else {
            sendEnabled = false;
        }
        long playButtonFlags = dirtyFlags & 0x4050L;
        Drawable playButtonDrawable;
        if (playButtonFlags != 0) {
            // only the file being played shows the pause icon
            if (!isCurrentFile) {
                isPlaying = false;
            }
            if (playButtonFlags != 0) {
                dirtyFlags |= isPlaying ? 16777216L : 8388608L;
            }
            // The play button shows the stop icon only while this record file is playing; any
            // other state, including another file playing, shows the play icon.
            playButtonDrawable = AppCompatResources.getDrawable(playButton.getContext(), isPlaying ? R.drawable.ic_audio_stop : R.drawable.ic_audio_play);
        } else {
            playButtonDrawable = null;
        }
        long recordGroupFlags = dirtyFlags & 0x4030L;
        int messageGroupVisibility;
        int gifRecordVisibility;
        if (recordGroupFlags != 0) {
            // Recording counts as having a record file here, so the group in mboundView2 is hidden
            // both while recording and once a file exists; gifRecord is set to GONE whenever this
            // block runs.
            if (isRecording) {
                hasRecordFile = true;
            }
            if (recordGroupFlags != 0) {
                dirtyFlags |= hasRecordFile ? 67371008L : 33685504L;
            }
            messageGroupVisibility = hasRecordFile ? 8 : 0;
            gifRecordVisibility = 8;
        } else {
            messageGroupVisibility = 0;
            gifRecordVisibility = 0;
        }
        long sendButtonFlags = dirtyFlags & 0x4c80L;
        // Clears sendEnabled when the message is blank or when no input to the send button
        // changed, so the button is never left enabled from a stale ask status.
        if (sendButtonFlags == 0 || !hasMessage) {
            sendEnabled = false;
        }
        // batch finished
        if ((dirtyFlags & 0x4808L) != 0) {
            // audioCancel, audioSend, audioSendButton and imageSendButton all follow the file
            // loader status, so they are enabled and disabled together.
            this.audioCancel.setEnabled(audioActionsEnabled);
            this.audioSend.setEnabled(audioActionsEnabled);
            this.audioSendButton.setEnabled(fileLoaderStatusValue);
            this.imageSendButton.setEnabled(fileLoaderStatusValue);
        }
        // Listeners, the text watcher and the seek bar touch setting are attached only on a full
        // rebind, since they never change after construction.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.audioCancel.setOnClickListener(mCallback105);
            this.audioSend.setOnClickListener(mCallback106);
            this.audioSendButton.setOnClickListener(mCallback107);
            this.imageSendButton.setOnClickListener(mCallback102);
            // Only the after-text-changed slot is filled; passing null for the other slots means
            // only messageInputandroidTextAttrChanged is attached.
            TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, messageInputandroidTextAttrChanged);
            this.messageSendButton.setOnClickListener(mCallback103);
            this.playButton.setOnClickListener(mCallback104);
            // SeekbarBinding.seekbarTouch is called with TRUE on the seek bar once per full
            // rebind.
            SeekbarBinding.seekbarTouch(this.seekBar, Boolean.TRUE);
        }
        // These visibilities depend only on whether a record file exists, so they are applied when
        // recordFile changed or on full rebind.
        if ((dirtyFlags & 0x4010L) != 0) {
            this.audioCancel.setVisibility(audioActionsVisibility);
            this.audioSend.setVisibility(audioActionsVisibility);
            this.audioSendButton.setVisibility(messageBodyVisibility);
            this.messageBody.setVisibility(audioActionsVisibility);
        }
        if ((dirtyFlags & 0x4020L) != 0) {
            this.audioSendButton.setImageDrawable(audioSendDrawable);
            this.mboundView7.setVisibility(gifVisibility);
        }
        if ((dirtyFlags & 0x4110L) != 0) {
            TextViewBindingAdapter.setText(this.audioTime, audioTimeText);
            SeekBarBindingAdapter.setProgress(this.seekBar, audioProgress);
        }
        // gifRecord and the mboundView2 group depend on both recordStatus and recordFile, hence
        // the combined mask 0x4030.
        if ((dirtyFlags & 0x4030L) != 0) {
            this.gifRecord.setVisibility(gifRecordVisibility);
            this.mboundView2.setVisibility(messageGroupVisibility);
        }
        // Each flow is forwarded to the included binding only when it changed, so the include
        // observes the same flow object this binding was given.
        if ((dirtyFlags & 0x4001L) != 0) {
            this.mboundView1.setUserImage(userImage);
        }
        if ((dirtyFlags & 0x4004L) != 0) {
            this.mboundView1.setUserName(userName);
        }
        if ((dirtyFlags & 0x4802L) != 0) {
            this.mboundView1.setUserOnline(modelOnlineStatus);
        }
        if ((dirtyFlags & 0x4200L) != 0) {
            this.mboundView1.setUsertyping(usertyping);
        }
        if ((dirtyFlags & 0x4880L) != 0) {
            // Writing the message back into messageInput keeps the field in step with the model;
            // the send button is made visible whenever the message or model changed.
            TextViewBindingAdapter.setText(this.messageInput, messageValue);
            this.messageSendButton.setVisibility(0);
        }
        if (sendButtonFlags != 0) {
            // Uses the mask saved before the later local bits were added, so the enabled state is
            // written only when the message, the model, the ask status or a full rebind triggered
            // this pass.
            this.messageSendButton.setEnabled(sendEnabled);
        }
        if ((dirtyFlags & 0x4050L) != 0) {
            this.playButton.setImageDrawable(playButtonDrawable);
        }
        // Runs the included binding after its flows were set above, so it shows values from this
        // same pass.
        executeBindingsOn(mboundView1);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the number given to each BindingClickListener in the constructor; it picks
        // the action, and an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // fragment
                Fragment fragment = mFragment;

                if (fragment != null) {
                    // The image picker is shown through the fragment's child fragment manager with
                    // an empty tag; with no fragment set, the click is ignored.
                    new ImagePickerDialog().show(fragment.getChildFragmentManager(), "");
                }
                break;
            }
            case 2: {
                // model
                PdSendbirdViewModel model = mModel;

                // Sends the message flow's current value, not what the text field shows; with no
                // model or no message flow, nothing is sent.
                if (model != null) {
                    StateFlow modelMessage = model.getMessage();
                    if (modelMessage != null) {
                        // model.sendMessage(model.getMessage().getValue())
                        model.sendMessage((String) ((StateFlow) modelMessage).getValue());
                    }
                }
                break;
            }
            case 3: {
                // recorder
                AudioController recorder = mRecorder;
                // recordFile
                StateFlow recordFile = mRecordFile;

                // Plays the current record file value; the click is ignored unless both the
                // recorder and the record file flow are set.
                if (recorder != null && recordFile != null) {
                    // recorder.playUrl(recordFile.getValue())
                    recorder.playUrl((String) ((StateFlow) recordFile).getValue());
                }
                break;
            }
            case 4: {
                // fragment
                PdSendbirdChatFragment fragment = mFragment;

                if (fragment != null) {
                    // Cancelling clears the recorder's filePath, so the recording is dropped
                    // without being uploaded.
                    fragment.getAudioRecorder().filePath.setValue(null);
                }
                break;
            }
            case 5: {
                // fragment
                PdSendbirdChatFragment fragment = mFragment;

                if (fragment != null) {
                    // fragment.getAudioRecorder().filePath.getValue()
                    String filePath = (String) fragment.getAudioRecorder().filePath.getValue();
                    // The recorded path is uploaded only when present, and filePath is cleared in
                    // both cases, so a second tap does not upload the same file again.
                    if (filePath != null) {
                        // fragment.getViewModel().uploadImage(fragment.getAudioRecorder().filePath.getValue())
                        fragment.getViewModel().uploadImage(filePath);
                    }
                    fragment.getAudioRecorder().filePath.setValue(null);
                }
                break;
            }
            case 6: {
                // fragment
                PdSendbirdChatFragment fragment = mFragment;

                if (fragment != null) {
                    // Toggles recording: the requested state is the opposite of recordStarted, and
                    // the value returned by setRecording is stored back as recordStarted.
                    boolean startRecording = !(Boolean) fragment.getAudioRecorder().recordStarted.getValue();
                    // fragment.getAudioRecorder()
                    AudioController audioRecorder = fragment.getAudioRecorder();
                    // fragment.getAudioRecorder().setRecording(!fragment.getAudioRecorder().recordStarted.getValue())
                    Boolean recordStarted = fragment.getAudioRecorder().setRecording(startRecording);
                    audioRecorder.recordStarted.setValue(recordStarted);
                }
                break;
            }
            default:
                break;
        }
    }
}
