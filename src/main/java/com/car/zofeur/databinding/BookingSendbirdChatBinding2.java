/*
 * Binds a booking chat screen's views to chat, typing, audio-recording and playback state, which
 * is held in StateFlows and a chat view model, and turns button taps into view-model, recorder and
 * fragment calls. Setters store each variable, register StateFlows under fixed local slots, set a
 * bit in mDirtyFlags and request a rebind. Emissions from those flows arrive in onFieldChange and
 * set the same bits. executeBindings then snapshots and clears the flags, recomputes only the
 * values whose bits are set, adding derived bits as it goes, and writes visibility, enabled state,
 * drawables and text to the views and to the included header binding. Clicks come in through six
 * BindingClickListener instances and are dispatched by sourceId in _internalCallbackOnClick.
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
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.AudioController;
import callback.BindingCallbackListener;
import callback.BindingClickListener;
import app.handlers.ImagePickerDialog;
import kotlinx.coroutines.flow.StateFlow;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.car.zofeur.BR;
import com.car.zofeur.R;
import com.car.zofeur.data_binding.SeekbarBinding;
import com.car.zofeur.fragment.booking.BookingSendbirdChatFragment;
import com.car.zofeur.fragment.help.BookingSendbirdChatViewModel;
import com.car.zofeur.util.DataUtils;
import com.car.zofeur.view.CustomToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements the abstract BookingSendbirdChatBinding by holding the variables the superclass
 * declares (mUserName, mModel and the rest). It also acts as the BindingCallbackListener that
 * every click listener calls back into.
 */
public final class BookingSendbirdChatBinding2 extends BookingSendbirdChatBinding implements BindingCallbackListener {

    /**
     * Describes the one included layout: user_chat_info sits inside binding slot 1 and its own
     * binding lands in slot 16 of the mapped array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots 17 to 22, so that mapBindings
     * can still hand them to the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root ConstraintLayout from slot 0; its tag is cleared so that only the root tag set by
     * setRootTag identifies the binding.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Included header binding from slot 16. executeBindings passes it the userName, userImage,
     * model online status and usertyping flows and then runs its bindings.
     */
    @NonNull
    private final NotificationItemBinding mboundView1;
    /**
     * Group from slot 2 that executeBindings hides while recording is active or a recorded file
     * exists, and shows otherwise.
     */
    @NonNull
    private final Group mboundView2;
    /**
     * GIF view from slot 7 whose visibility follows recordStatus: visible only while recording.
     */
    @NonNull
    private final GifImageView mboundView7;
    /**
     * Two-way listener installed on messageInput as the text watcher's change callback, so that
     * user edits can flow back out of the view.
     */
    private InverseBindingListener messageInputandroidTextAttrChanged = new MessageInputWatcher(this);
    /**
     * One bit per input: 0x1 userName, 0x2 model file-loader status, 0x4 recordStatus, 0x8 model
     * message, 0x10 usertyping, 0x20 userImage, 0x40 model online status, 0x80 recordFile, 0x100
     * playStatus, 0x200 userOnline, 0x400 messageList, 0x800 progress, 0x1000 mediaStatus, 0x2000
     * model ask status, 0x4000 recorder, 0x8000 model, 0x10000 fragment and 0x20000 full refresh.
     * It starts at -1, with all bits set, until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    /**
     * Each BindingClickListener forwards to _internalCallbackOnClick with its second argument as
     * sourceId: 1 image send, 2 message send, 3 play, 4 audio cancel, 5 audio send, 6 record
     * toggle.
     */
    private final View.OnClickListener mCallback49;
    private final View.OnClickListener mCallback47;
    private final View.OnClickListener mCallback50;
    private final View.OnClickListener mCallback48;
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback46;

    static {
        // Twenty-three slots cover every view index used below, from 0 for the root up to 22 for
        // the highest id-only view.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(23);
        includedLayouts.setIncludes(1, new String[]{"user_chat_info"}, new int[]{16}, new int[]{R.layout.user_chat_info});
        sIncludes = includedLayouts;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;

        // These views have ids but no bound expressions; the indexes must match the casts in the
        // private constructor below.
        sparseIntArray.put(R.id.appBarLayout, 17);
        sparseIntArray.put(R.id.cancelButton, 18);
        sparseIntArray.put(R.id.cameraButton, 19);
        sparseIntArray.put(R.id.messageInputLayout, 20);
        sparseIntArray.put(R.id.messageList, 21);
        sparseIntArray.put(R.id.messagesListLayout, 22);
    }

    public BookingSendbirdChatBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 23 entries indexed by the
        // slots above; the private constructor then casts each entry to the field type the
        // superclass expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private BookingSendbirdChatBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The count 14 passed to the superclass is the number of local observable slots, 0 to 13,
        // that updateStateFlowRegistration and onFieldChange use.
        super(bindingComponent, root, 14,
                (AppBarLayout) bindings[17],
                (ImageView) bindings[12],
                (ImageView) bindings[13],
                (ImageView) bindings[14],
                (TextView) bindings[11], (RecyclerView) bindings[15],
                (TextInputLayout) bindings[20],
                (RecyclerView) bindings[22],
                (ConstraintLayout) bindings[6],
                (ImageView) bindings[3],
                (ConstraintLayout) bindings[8],
                (MaterialCardView) bindings[19],
                (TextInputEditText) bindings[4],
                (MaterialCardView) bindings[18],
                (ImageView) bindings[5],
                (AppCompatImageView) bindings[9],
                (Barrier) bindings[21],
                (SeekBar) bindings[10],
                (CustomToolbar) bindings[1]);
        // Clearing each tag removes the layout markers mapBindings used to locate these views,
        // leaving them as ordinary views.
        this.audioCancel.setTag(null);
        this.audioSend.setTag(null);
        this.audioSendButton.setTag(null);
        this.audioTime.setTag(null);
        this.chatTemplate.setTag(null);
        this.gifRecord.setTag(null);
        this.imageSendButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (NotificationItemBinding) bindings[16];
        // Registers the included header as a child binding, so that its pending work and lifecycle
        // are managed together with this one.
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
        // Tags the root with this binding so that it can be found again from the view.
        setRootTag(root);
        // listeners
        this.mCallback49 = new BindingClickListener(this, 5);
        this.mCallback47 = new BindingClickListener(this, 3);
        this.mCallback50 = new BindingClickListener(this, 6);
        this.mCallback48 = new BindingClickListener(this, 4);
        this.mCallback45 = new BindingClickListener(this, 1);
        this.mCallback46 = new BindingClickListener(this, 2);
        // Marks everything dirty once so that the first executeBindings pass sets listeners and
        // every view state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 131072;
        }
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which setters and flow callbacks may change from threads
        // other than the one that runs executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, because its bindings are executed as
        // part of this binding's pass.
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (133 == variableId) {
            setUserName((StateFlow) variable);
        } else if (100 == variableId) {
            setRecordStatus((StateFlow) variable);
        } else if (101 == variableId) {
            setRecorder((AudioController) variable);
        } else if (135 == variableId) {
            setUsertyping((StateFlow) variable);
        } else if (84 == variableId) {
            setModel((BookingSendbirdChatViewModel) variable);
        } else if (132 == variableId) {
            setUserImage((StateFlow) variable);
        } else if (43 == variableId) {
            setFragment((BookingSendbirdChatFragment) variable);
        } else if (99 == variableId) {
            setRecordFile((StateFlow) variable);
        } else if (94 == variableId) {
            setPlayStatus((StateFlow) variable);
        } else if (134 == variableId) {
            setUserOnline((LiveData) variable);
        } else if (80 == variableId) {
            setMessageList((StateFlow) variable);
        } else if (96 == variableId) {
            setProgress((StateFlow) variable);
        } else if (74 == variableId) {
            setMediaStatus((StateFlow) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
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
                return onChangeModelMessage((StateFlow) object, fieldId);
            case 4:
                return onChangeUsertyping((StateFlow) object, fieldId);
            case 5:
                return onChangeUserImage((StateFlow) object, fieldId);
            case 6:
                return onChangeModelOnlineStatus((StateFlow) object, fieldId);
            case 7:
                return onChangeRecordFile((StateFlow) object, fieldId);
            case 8:
                return onChangePlayStatus((StateFlow) object, fieldId);
            case 9:
                return onChangeUserOnline((LiveData) object, fieldId);
            case 10:
                return onChangeMessageList((StateFlow) object, fieldId);
            case 11:
                return onChangeProgress((StateFlow) object, fieldId);
            case 12:
                return onChangeMediaStatus((StateFlow) object, fieldId);
            case 13:
                return onChangeModelAskStatus((StateFlow) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a whole-value change (BR._all) marks the bit; any other field id is ignored and returns
     * false, so no rebind is scheduled. The other onChange handlers below follow the same pattern
     * with their own bits.
     */
    private boolean onChangeUsertyping(StateFlow object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is registered inside executeBindings from model.getFileLoaderStatus(), not by a
     * setter, so this bit reaches it only after the model has been bound once.
     */
    private boolean onChangeModelFileLoaderStatus(StateFlow object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMediaStatus(StateFlow object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecordStatus(StateFlow object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 is registered only when the message has visible text, so ask-status changes are
     * tracked only while a send button could be enabled.
     */
    private boolean onChangeModelAskStatus(StateFlow object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserName(StateFlow object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgress(StateFlow object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800l;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 comes from model.getOnlineStatus() and is registered during executeBindings; its
     * value is forwarded to the header binding as the online flag.
     */
    private boolean onChangeModelOnlineStatus(StateFlow object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is the model's message flow; a change recomputes the input text, send-button
     * visibility and enabled state.
     */
    private boolean onChangeModelMessage(StateFlow object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 is not registered by setUserOnline, so this handler runs only if something else
     * registers that slot.
     */
    private boolean onChangeUserOnline(LiveData object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecordFile(StateFlow object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserImage(StateFlow object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePlayStatus(StateFlow object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessageList(StateFlow object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setUserName(@Nullable StateFlow UserName) {
        //noinspection unchecked
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, UserName);
        this.mUserName = UserName;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void setRecordStatus(@Nullable StateFlow RecordStatus) {
        //noinspection unchecked
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, RecordStatus);
        this.mRecordStatus = RecordStatus;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void setRecorder(@Nullable AudioController Recorder) {
        this.mRecorder = Recorder;
        synchronized (this) {
            this.mDirtyFlags |= 0x4000l;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public void setUsertyping(@Nullable StateFlow Usertyping) {
        //noinspection unchecked
        ViewDataBindingKtx.updateStateFlowRegistration(this, 4, Usertyping);
        this.mUsertyping = Usertyping;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable BookingSendbirdChatViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 0x8000l;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setUserImage(@Nullable StateFlow UserImage) {
        //noinspection unchecked
        ViewDataBindingKtx.updateStateFlowRegistration(this, 5, UserImage);
        this.mUserImage = UserImage;
        synchronized (this) {
            this.mDirtyFlags |= 0x20l;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable BookingSendbirdChatFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            this.mDirtyFlags |= 0x10000l;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setRecordFile(@Nullable StateFlow RecordFile) {
        //noinspection unchecked
        ViewDataBindingKtx.updateStateFlowRegistration(this, 7, RecordFile);
        this.mRecordFile = RecordFile;
        synchronized (this) {
            this.mDirtyFlags |= 0x80l;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setPlayStatus(@Nullable StateFlow PlayStatus) {
        //noinspection unchecked
        ViewDataBindingKtx.updateStateFlowRegistration(this, 8, PlayStatus);
        this.mPlayStatus = PlayStatus;
        synchronized (this) {
            this.mDirtyFlags |= 0x100l;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setUserOnline(@Nullable LiveData UserOnline) {
        this.mUserOnline = UserOnline;
    }

    @Override
    public void setMessageList(@Nullable StateFlow MessageList) {
        //noinspection unchecked
        ViewDataBindingKtx.updateStateFlowRegistration(this, 10, MessageList);
        this.mMessageList = MessageList;
        synchronized (this) {
            this.mDirtyFlags |= 0x400l;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setProgress(@Nullable StateFlow Progress) {
        //noinspection unchecked
        ViewDataBindingKtx.updateStateFlowRegistration(this, 11, Progress);
        this.mProgress = Progress;
        synchronized (this) {
            this.mDirtyFlags |= 0x800l;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setMediaStatus(@Nullable StateFlow MediaStatus) {
        //noinspection unchecked
        ViewDataBindingKtx.updateStateFlowRegistration(this, 12, MediaStatus);
        this.mMediaStatus = MediaStatus;
        synchronized (this) {
            this.mDirtyFlags |= 0x1000l;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StateFlow userName = mUserName;
        StateFlow recordStatus = mRecordStatus;
        StateFlow usertyping = mUsertyping;
        BookingSendbirdChatViewModel model = mModel;
        StateFlow userImage = mUserImage;
        StateFlow recordFile = mRecordFile;
        StateFlow playStatus = mPlayStatus;
        StateFlow messageList = mMessageList;
        StateFlow progress = mProgress;
        StateFlow mediaStatus = mMediaStatus;
        Drawable audioSendButtonDrawable = null;
        Drawable playButtonDrawable = null;
        String userNameValue = null;
        Boolean usertypingValue = null;
        String userImageValue = null;
        StateFlow modelOnlineStatus = null;
        Boolean modelOnlineStatusGet = null;
        String messageGet = null;
        String recordFileValue = null;
        Pair playStatusValue = null;
        String audioTimeText = null;
        boolean recordStatusGetRtUnboxed = false;
        boolean fileLoaderStatusGetRt = false;
        boolean fileLoaderStatusGetRtUnboxed = false;
        boolean messageHasText = false;
        boolean hasRecordFile = false;
        boolean playStatusFirstMatches = false;
        int recordingGifVisibility = 0;
        int recordViewsVisibility = 0;
        int chatTemplateVisibility = 0;
        int audioProgressValue = 0;

        // Mask 0x20001 is the userName bit plus the full-refresh bit; each later mask likewise
        // names the inputs its block depends on.
        if ((dirtyFlags & 0x20001l) != 0) {
            if (userName != null) {
                userNameValue = (String) userName.getValue();
            }
        }

        // Mask 0x21084 covers recordStatus, recordFile, mediaStatus and full refresh. safeUnbox
        // turns a null flow or a null value into false, so a missing record status counts as not
        // recording.
        if ((dirtyFlags & 0x21084l) != 0) {
            recordStatusGetRtUnboxed = ViewDataBinding.safeUnbox(recordStatus != null ? (Boolean) recordStatus.getValue() : null);

            if ((dirtyFlags & 0x21084l) != 0) {
                if (recordStatusGetRtUnboxed) {
                    // Derived bit 0x200000 marks recording and 0x100000 marks not recording. The
                    // latter makes the block at 751 re-read the record file, because whether a
                    // file exists only matters when not recording.
                    dirtyFlags |= 0x200000l;
                } else {
                    dirtyFlags |= 0x100000l;
                }
            }

            if ((dirtyFlags & 0x20004l) != 0) {
                if (recordStatusGetRtUnboxed) {
                    dirtyFlags |= 34896609280l;
                } else {
                    dirtyFlags |= 17448304640l;
                }
            }

            if ((dirtyFlags & 0x20004l) != 0) {
                if (recordStatusGetRtUnboxed) {
                    // While recording, the audio send button shows a stop icon; otherwise it shows
                    // a send icon.
                    audioSendButtonDrawable = AppCompatResources.getDrawable(this.audioSendButton.getContext(), R.drawable.ic_stop);
                } else {
                    audioSendButtonDrawable = AppCompatResources.getDrawable(this.audioSendButton.getContext(), R.drawable.ic_send);
                }
                // the recording animation is shown only while recording
                recordingGifVisibility = recordStatusGetRtUnboxed ? 0 : 8;
            }
        }

        if ((dirtyFlags & 0x20010l) != 0) {
            if (usertyping != null) {
                usertypingValue = (Boolean) usertyping.getValue();
            }
        }

        // Mask 0x2a04a gathers the blocks that read flows owned by the model: file-loader status,
        // message, online status and ask status.
        if ((dirtyFlags & 0x2a04al) != 0) {
            if ((dirtyFlags & 0x28002l) != 0) {
                StateFlow fileLoaderStatus = null;
                if (model != null) {
                    fileLoaderStatus = model.getFileLoaderStatus();
                }
                // Re-registering slot 1 on every model change keeps observation pointed at the
                // current model's flow; a null model unregisters the slot.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, fileLoaderStatus);

                // A null flow or value gives false, which later disables the audio and image
                // buttons until the loader reports true.
                fileLoaderStatusGetRtUnboxed = ViewDataBinding.safeUnbox(fileLoaderStatus != null ? (Boolean) fileLoaderStatus.getValue() : null);
                fileLoaderStatusGetRt = fileLoaderStatusGetRtUnboxed;
            }

            if ((dirtyFlags & 0x2a008l) != 0) {
                StateFlow message = null;
                if (model != null) {
                    message = model.getMessage();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, message);

                if (message != null) {
                    messageGet = (String) message.getValue();
                }
                String messageValueTrim = null;
                if (messageGet != null) {
                    messageValueTrim = messageGet.trim();
                }
                // Text counts only after trimming: "  " trims to an empty string, giving length 0
                // and no text, while " hi " gives length 2 and has text. A null message also
                // counts as no text.
                messageHasText = (messageValueTrim != null ? messageValueTrim.length() : 0) > 0;

                if ((dirtyFlags & 0x2a008l) != 0) {
                    // Derived bit 0x80000000 asks the block at 776 to read the ask status;
                    // 0x40000000 records that there is no text.
                    if (messageHasText) {
                        dirtyFlags |= 0x80000000l;
                    } else {
                        dirtyFlags |= 0x40000000l;
                    }
                }
                if ((dirtyFlags & 0x28008l) != 0) {
                    boolean messageGetIsEmpty = messageGet != null ? messageGet.isEmpty() : false;
                    if (messageGetIsEmpty) {
                        dirtyFlags |= 0x200000000000l;
                    } else {
                        dirtyFlags |= 0x100000000000l;
                    }
                }
            }

            if ((dirtyFlags & 0x28040l) != 0) {
                if (model != null) {
                    modelOnlineStatus = model.getOnlineStatus();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, modelOnlineStatus);

                if (modelOnlineStatus != null) {
                    modelOnlineStatusGet = (Boolean) modelOnlineStatus.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x20020l) != 0) {
            if (userImage != null) {
                userImageValue = (String) userImage.getValue();
            }
        }

        // Mask 0x21980 covers recordFile, playStatus, progress and mediaStatus, because each of
        // those blocks compares or combines its value with the record file path.
        if ((dirtyFlags & 0x21980l) != 0) {
            if (recordFile != null) {
                recordFileValue = (String) recordFile.getValue();
            }

            if ((dirtyFlags & 0x21080l) != 0) {
                // Any non-null path, even an empty string, counts as a recorded file.
                hasRecordFile = recordFileValue != null;

                if ((dirtyFlags & 0x20080l) != 0) {
                    if (hasRecordFile) {
                        dirtyFlags |= 0x8000000l;
                    } else {
                        dirtyFlags |= 0x4000000l;
                    }
                }
                if ((dirtyFlags & 0x21080l) != 0) {
                    if (hasRecordFile) {
                        dirtyFlags |= 0x8000000000l;
                    } else {
                        dirtyFlags |= 0x4000000000l;
                    }
                }

                if ((dirtyFlags & 0x20080l) != 0) {
                    // The audio cancel and send buttons and the message body are shown only while
                    // a recorded file path exists.
                    recordViewsVisibility = hasRecordFile ? 0 : 8;
                }
            }
        }

        // playStatus holds a Pair whose first element is a path and whose second is a Boolean. For
        // example, ("a.mp3", true) with record file "A.MP3" matches, because the comparison
        // ignores case, and a null first element never matches.
        if ((dirtyFlags & 0x20180l) != 0) {
            if (playStatus != null) {
                playStatusValue = (Pair) playStatus.getValue();
            }
            String playStatusFirst = null;
            if (playStatusValue != null) {
                playStatusFirst = (String) playStatusValue.first;
            }
            // A null recordFileValue passed to equalsIgnoreCase returns false, so nothing matches
            // when no file is recorded.
            playStatusFirstMatches = playStatusFirst != null ? playStatusFirst.equalsIgnoreCase(recordFileValue) : false;

            if ((dirtyFlags & 0x20180l) != 0) {
                if (playStatusFirstMatches) {
                    dirtyFlags |= 0x2000000000l;
                } else {
                    dirtyFlags |= 0x1000000000l;
                }
            }
        }

        if ((dirtyFlags & 0x20400l) != 0) {
            List messageListValue = null;
            if (messageList != null) {
                messageListValue = (List) messageList.getValue();
            }
            // A null flow or null list is treated as size 0, so the chat templates are shown
            // before any messages load.
            boolean messageListEmpty = (messageListValue != null ? messageListValue.size() : 0) == 0;
            if ((dirtyFlags & 0x20400l) != 0) {
                if (messageListEmpty) {
                    dirtyFlags |= 0x200000000l;
                } else {
                    dirtyFlags |= 0x100000000l;
                }
            }
            // templates are shown only while the chat has no messages
            chatTemplateVisibility = messageListEmpty ? 0 : 8;
        }

        if ((dirtyFlags & 0x20880l) != 0) {
            Pair progressValue = null;
            if (progress != null) {
                progressValue = (Pair) progress.getValue();
            }
            // DataUtils turns the record file and the progress pair into the time label and the
            // seek bar value; both are refreshed when progress, recordFile or full refresh is
            // dirty.
            audioTimeText = DataUtils.audioTime(recordFileValue, progressValue);
            audioProgressValue = DataUtils.audioProgress(recordFileValue, progressValue);
        }

        // Runs only when not recording (bit 0x100000). It reads the record file directly, because
        // recordFileValue stays null when only recordStatus changed and the recordFile block was
        // skipped.
        if ((dirtyFlags & 0x100000l) != 0) {
            hasRecordFile = (recordFile != null ? (String) recordFile.getValue() : recordFileValue) != null;
            if ((dirtyFlags & 0x20080l) != 0) {
                if (hasRecordFile) {
                    dirtyFlags |= 0x8000000l;
                } else {
                    dirtyFlags |= 0x4000000l;
                }
            }
            if ((dirtyFlags & 0x21080l) != 0) {
                if (hasRecordFile) {
                    dirtyFlags |= 0x8000000000l;
                } else {
                    dirtyFlags |= 0x4000000000l;
                }
            }
        }

        boolean playStatusSecond = false;
        // The second element of the play pair is read only when the path matched (bit
        // 0x2000000000); a null element unboxes to false.
        if ((dirtyFlags & 0x2000000000l) != 0
                && ViewDataBinding.safeUnbox(playStatusValue != null ? (Boolean) playStatusValue.second : null)) {
            playStatusSecond = true;
        }

        boolean askStatusActive = false;
        // The ask status is read and registered under slot 13 only when the message has text. Any
        // non-zero Integer counts as active, and null counts as 0.
        if ((dirtyFlags & 0x80000000l) != 0) {
            StateFlow askStatus = null;
            if (model != null) {
                askStatus = model.getAskStatus();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 13, askStatus);
            askStatusActive = ViewDataBinding.safeUnbox(askStatus != null ? (Integer) askStatus.getValue() : null) != 0;
        }

        boolean recordingOrRecorded = false;
        int mboundView2Visibility = 0;
        int gifRecordVisibility = 0;
        if ((dirtyFlags & 0x21084l) != 0) {
            // True when recording or when a recorded file exists. For example, recording false
            // with path "r.m4a" gives true, which hides group mboundView2 and the image send
            // button and shows gifRecord.
            recordingOrRecorded = recordStatusGetRtUnboxed ? true : hasRecordFile;
            if ((dirtyFlags & 0x21084l) != 0) {
                if (recordingOrRecorded) {
                    dirtyFlags |= 0x80000l;
                } else {
                    dirtyFlags |= 0x40000l;
                }
            }

            if ((dirtyFlags & 0x20084l) != 0) {
                if (recordingOrRecorded) {
                    // These derived bits record the combined state for the visibility writes
                    // below; 0x40000, set when neither recording nor recorded, lets the
                    // media-status block decide image button visibility.
                    dirtyFlags |= 2199056809984l;
                } else {
                    dirtyFlags |= 1099528404992l;
                }
            }

            if ((dirtyFlags & 0x20084l) != 0) {
                mboundView2Visibility = recordingOrRecorded ? 8 : 0;
                gifRecordVisibility = recordingOrRecorded ? 0 : 8;
            }
        }

        boolean messageSendEnabled = false;
        if ((dirtyFlags & 0x2a008l) != 0) {
            // The send button is enabled only when there is trimmed text and the ask status is
            // non-zero; with no text the ask status is never consulted.
            messageSendEnabled = messageHasText ? askStatusActive : false;
        }

        if ((dirtyFlags & 0x20180l) != 0) {
            // Clears a stale stop state when the path no longer matches, so the play button shows
            // stop only when the paths match and the second element is true.
            if (!playStatusFirstMatches) {
                playStatusSecond = false;
            }
            if ((dirtyFlags & 0x20180l) != 0) {
                if (playStatusSecond) {
                    dirtyFlags |= 8388608l;
                } else {
                    dirtyFlags |= 4194304l;
                }
            }
            if (playStatusSecond) {
                playButtonDrawable = AppCompatResources.getDrawable(this.playButton.getContext(), R.drawable.ic_stop);
            } else {
                playButtonDrawable = AppCompatResources.getDrawable(this.playButton.getContext(), R.drawable.ic_play_record);
            }
        }

        int audioSendVisibility = 0;
        int imageSendVisibility = 0;
        // The media status Pair is read only if one of its two users needs it: audio send when
        // there is no record file (bit 0x4000000000), or image send when neither recording nor
        // recorded (bit 0x40000).
        if ((dirtyFlags & 0x4000040000l) != 0) {
            Pair mediaStatusValue = null;
            if (mediaStatus != null) {
                mediaStatusValue = (Pair) mediaStatus.getValue();
            }

            if ((dirtyFlags & 0x4000000000l) != 0) {
                boolean mediaStatusSecondUnboxed = ViewDataBinding.safeUnbox(mediaStatusValue != null ? (Boolean) mediaStatusValue.second : null);
                if ((dirtyFlags & 0x4000000000l) != 0) {
                    if (mediaStatusSecondUnboxed) {
                        dirtyFlags |= 8796093022208l;
                    } else {
                        dirtyFlags |= 4398046511104l;
                    }
                }
                // With no recorded file, the second element of the media pair decides whether the
                // audio send button is visible; null counts as hidden.
                audioSendVisibility = mediaStatusSecondUnboxed ? 0 : 8;
            }

            if ((dirtyFlags & 0x40000l) != 0) {
                boolean mediaStatusFirstUnboxed = ViewDataBinding.safeUnbox(mediaStatusValue != null ? (Boolean) mediaStatusValue.first : null);
                if ((dirtyFlags & 0x40000l) != 0) {
                    if (mediaStatusFirstUnboxed) {
                        dirtyFlags |= 140737488355328l;
                    } else {
                        dirtyFlags |= 70368744177664l;
                    }
                }
                // The first element of the media pair decides image send visibility when nothing
                // is being recorded; null counts as hidden.
                imageSendVisibility = mediaStatusFirstUnboxed ? 0 : 8;
            }
        }

        if ((dirtyFlags & 0x21084l) != 0) {
            // Recording or a recorded file always hides the image send button, overriding the
            // media status.
            if (recordingOrRecorded) {
                imageSendVisibility = 8;
            }
        } else {
            imageSendVisibility = 0;
        }
        // A recorded file hides the audio send button; otherwise it takes the media status
        // visibility computed above.
        int audioSendButtonVisibility = (dirtyFlags & 0x21080l) != 0 ? (hasRecordFile ? 8 : audioSendVisibility) : 0;

        if ((dirtyFlags & 0x28002l) != 0) {
            // All four buttons share the loader flag, so they are disabled while it is false or
            // missing.
            audioCancel.setEnabled(fileLoaderStatusGetRt);
            audioSend.setEnabled(fileLoaderStatusGetRt);
            audioSendButton.setEnabled(fileLoaderStatusGetRtUnboxed);
            imageSendButton.setEnabled(fileLoaderStatusGetRtUnboxed);
        }
        // Listeners, the text watcher and the seek bar touch setting are applied only on a full
        // refresh, since they never depend on variable values.
        if ((dirtyFlags & 0x20000l) != 0) {
            audioCancel.setOnClickListener(mCallback48);
            audioSend.setOnClickListener(mCallback49);
            audioSendButton.setOnClickListener(mCallback50);
            imageSendButton.setOnClickListener(mCallback45);
            TextViewBindingAdapter.setTextWatcher(messageInput, null, null, null, messageInputandroidTextAttrChanged);
            messageSendButton.setOnClickListener(mCallback46);
            playButton.setOnClickListener(mCallback47);

            SeekbarBinding.seekbarTouch(seekBar, true);
        }
        if ((dirtyFlags & 0x20080l) != 0) {
            audioCancel.setVisibility(recordViewsVisibility);
            audioSend.setVisibility(recordViewsVisibility);
            messageBody.setVisibility(recordViewsVisibility);
        }
        if ((dirtyFlags & 0x20004l) != 0) {
            this.audioSendButton.setImageDrawable(audioSendButtonDrawable);
            this.mboundView7.setVisibility(recordingGifVisibility);
        }
        if ((dirtyFlags & 0x21080l) != 0) {
            this.audioSendButton.setVisibility(audioSendButtonVisibility);
        }
        if ((dirtyFlags & 0x20880l) != 0) {
            TextViewBindingAdapter.setText(audioTime, audioTimeText);
            SeekBarBindingAdapter.setProgress(seekBar, audioProgressValue);
        }
        if ((dirtyFlags & 0x20400l) != 0) {
            chatTemplate.setVisibility(chatTemplateVisibility);
        }
        if ((dirtyFlags & 0x20084l) != 0) {
            gifRecord.setVisibility(gifRecordVisibility);
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        if ((dirtyFlags & 0x21084l) != 0) {
            imageSendButton.setVisibility(imageSendVisibility);
        }
        if ((dirtyFlags & 0x20020l) != 0) {
            // The header receives the flows themselves rather than their current values, so it can
            // observe later emissions on its own.
            mboundView1.setUserImage(userImage);
        }
        if ((dirtyFlags & 0x20001l) != 0) {
            mboundView1.setUserName(userName);
        }
        if ((dirtyFlags & 0x28040l) != 0) {
            mboundView1.setUserOnline(modelOnlineStatus);
        }
        if ((dirtyFlags & 0x20010l) != 0) {
            mboundView1.setUsertyping(usertyping);
        }
        if ((dirtyFlags & 0x28008l) != 0) {
            // The input text and the send button's visibility follow the model message; the button
            // is always made visible here, and its enabled state is set separately below.
            TextViewBindingAdapter.setText(messageInput, messageGet);
            this.messageSendButton.setVisibility(0);
        }
        if ((dirtyFlags & 0x2a008l) != 0) {
            this.messageSendButton.setEnabled(messageSendEnabled);
        }
        if ((dirtyFlags & 0x20180l) != 0) {
            this.playButton.setImageDrawable(playButtonDrawable);
        }

        // Runs the included header's pending bindings in the same pass, after its flows were
        // handed over above.
        executeBindingsOn(mboundView1);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                Fragment fragment = this.mFragment;
                if (fragment != null) {
                    // Shows a new ImagePickerDialog in the fragment's child fragment manager, with
                    // an empty tag.
                    new ImagePickerDialog().show(fragment.getChildFragmentManager(), "");
                }
                break;
            }
            case 2: {
                BookingSendbirdChatViewModel model = this.mModel;
                if (model != null) {
                    // Sends the model's current message value as it stands at tap time, without
                    // trimming it here.
                    StateFlow message = model.getMessage();
                    if (message != null) {
                        model.sendMessage((String) message.getValue());
                    }
                }
                break;
            }
            case 3: {
                AudioController recorder = this.mRecorder;
                StateFlow recordFile = this.mRecordFile;
                // Playback needs both the recorder and the record-file flow; the current path is
                // passed to playUrl, even if that path is null.
                if (recorder != null && recordFile != null) {
                    recorder.playUrl((String) recordFile.getValue());
                }
                break;
            }
            case 4: {
                BookingSendbirdChatFragment fragment = this.mFragment;
                if (fragment != null) {
                    // Clearing the recorder's file path discards the recording; the bound record
                    // file state can then hide the recorded-audio controls.
                    fragment.getAudioRecorder().filePath.setValue(null);
                }
                break;
            }
            case 5: {
                BookingSendbirdChatFragment fragment = this.mFragment;
                if (fragment != null) {
                    // Reads the recorder's current file path and passes it to the chat view
                    // model's uploadImage only when it is non-null.
                    String pendingImage = (String) fragment.getAudioRecorder().filePath.getValue();
                    if (pendingImage != null) {
                        fragment.getChatViewModel().uploadImage(pendingImage);
                    }
                    // The path is cleared whether or not an upload started, so a second tap does
                    // not send the same file again.
                    fragment.getAudioRecorder().filePath.setValue(null);
                }
                break;
            }
            case 6: {
                BookingSendbirdChatFragment fragment = this.mFragment;
                if (fragment != null) {
                    // toggles recording and stores the recorder's resulting state
                    boolean recording = !(Boolean) fragment.getAudioRecorder().recordStarted.getValue();
                    AudioController recorder = fragment.getAudioRecorder();
                    // setRecording receives the requested state, and its returned Boolean, rather
                    // than the request, is what gets stored in recordStarted.
                    Boolean recordState = fragment.getAudioRecorder().setRecording(recording);
                    recorder.recordStarted.setValue(recordState);
                }
                break;
            }
            default:
                break;
        }
    }
}
