/*
 * Binds a driver chat screen to its view model, fragment, audio recorder and several StateFlows,
 * and routes the screen's button clicks back to those objects. Each setter or flow change sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings then reads and clears the bits,
 * recomputes only the affected values, and pushes them into views from the base class, the few
 * views held here, and the included user-info binding. Clicks arrive through six
 * BindingClickListener instances whose ids are dispatched in _internalCallbackOnClick.
 * invalidateAll sets the single bit that forces every view update and the one-time listener setup.
 */
package com.car.zofeur.databinding;

import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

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

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.audio.AudioController;
import callback.BindingCallbackListener;
import callback.BindingClickListener;
import app.handlers.ImagePickerDialog;
import androidx.appcompat.content.res.AppCompatResources;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.databinding.adapters.SeekBarBindingAdapter;

import com.car.zofeur.data_binding.SeekbarBinding;
import com.car.zofeur.fragment.bus_driver.DriverSendbirdChatFragment;
import com.car.zofeur.fragment.bus_driver.DriverSendbirdViewModel;
import com.car.zofeur.util.DataUtils;
import com.car.zofeur.view.CustomToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.droidsonroids.gif.GifImageView;
import com.car.zofeur.R;

public final class DriverSendbirdChatBinding extends DriverChatBinding implements BindingCallbackListener {
   /**
    * Describes the one included layout (user_chat_info, bound at index 15) so mapBindings can
    * create its child binding; filled in the static block.
    */
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   /**
    * Maps view ids that have no binding expression to their slot in the bindings array (16 to 21),
    * so the superclass constructor receives those views too.
    */
   private static final SparseIntArray sViewsWithIds;
   /**
    * Inverse listener for two-way text binding of messageInput; attached once, in the 0x8000
    * branch of executeBindings.
    */
   private InverseBindingListener messageInputandroidTextAttrChanged;
   /**
    * One bit per input. 0x1 to 0x800 are the twelve flows in local field order 0 to 11, 0x1000 is
    * the model, 0x2000 the fragment, 0x4000 the recorder and 0x8000 a full rebind. Higher bits are
    * set only inside executeBindings while it works out branches. Guarded by synchronized(this).
    */
   private long mDirtyFlags;
   /**
    * Root layout, at index 0 of the bindings array.
    */
   private final ConstraintLayout mboundView0;
   /**
    * Child binding for the included user_chat_info layout; flags alone do not cover it, so
    * invalidation, lifecycle owner and pending checks are forwarded to it explicitly.
    */
   private final NotificationItemBinding mboundView1;
   private final Group mboundView2;
   /**
    * GIF view at index 7, hidden whenever recording status is reapplied.
    */
   private final GifImageView mboundView7;
   /**
    * Click listeners that each carry a source id (1 to 6). A click calls back into
    * _internalCallbackOnClick with that id; the number in the field name is not the id.
    */
   private final android.view.View.OnClickListener mCallback59;
   private final android.view.View.OnClickListener mCallback56;
   private final android.view.View.OnClickListener mCallback57;
   private final android.view.View.OnClickListener mCallback60;
   private final android.view.View.OnClickListener mCallback58;
   private final android.view.View.OnClickListener mCallback61;

   /**
    * Public entry point: mapBindings walks the inflated view tree and fills a 22-slot array, using
    * the static include and id tables to decide the index of each view.
    */
   public DriverSendbirdChatBinding(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, sIncludes, sViewsWithIds));
   }

   private DriverSendbirdChatBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // Hands the mapped views to the base class by fixed array index, with 12 local fields for
      // flow observation. The indices must match the static tables and the layout's tag order.
      super(bindingComponent, view, 12, (AppBarLayout)bindings[16], (ImageView)bindings[12], (ImageView)bindings[13], (ImageView)bindings[14], (TextView)bindings[11], (TextInputLayout)bindings[19], (RecyclerView)bindings[21], (ConstraintLayout)bindings[6], (ImageView)bindings[3], (ConstraintLayout)bindings[8], (MaterialCardView)bindings[18], (TextInputEditText)bindings[4], (MaterialCardView)bindings[17], (ImageView)bindings[5], (AppCompatImageView)bindings[9], (Barrier)bindings[20], (SeekBar)bindings[10], (CustomToolbar)bindings[1]);
      // Created before any binding runs so that the 0x8000 branch can attach it to messageInput.
      this.messageInputandroidTextAttrChanged = new MessageInputWatcher2(this);
      this.mDirtyFlags = -1L;
      // Tags are cleared after mapping because mapBindings finds bound views by their layout tags,
      // which are not needed afterwards.
      this.audioCancel.setTag((Object)null);
      this.audioSend.setTag((Object)null);
      this.audioSendButton.setTag((Object)null);
      this.audioTime.setTag((Object)null);
      this.gifRecord.setTag((Object)null);
      this.imageSendButton.setTag((Object)null);
      this.mboundView0 = (ConstraintLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      this.mboundView1 = (NotificationItemBinding)bindings[15];
      // Registers the included binding as a child of this one.
      this.setContainedBinding(this.mboundView1);
      this.mboundView2 = (Group)bindings[2];
      this.mboundView2.setTag((Object)null);
      this.mboundView7 = (GifImageView)bindings[7];
      this.mboundView7.setTag((Object)null);
      this.messageBody.setTag((Object)null);
      this.messageInput.setTag((Object)null);
      this.messageSendButton.setTag((Object)null);
      this.playButton.setTag((Object)null);
      this.seekBar.setTag((Object)null);
      this.toolbarApp.setTag((Object)null);
      this.setRootTag(view);
      // The id passed to each listener is the case number in _internalCallbackOnClick: 1 image
      // picker, 2 send text, 3 play, 4 cancel audio, 5 send audio, 6 toggle recording.
      this.mCallback59 = new BindingClickListener(this, 4);
      this.mCallback56 = new BindingClickListener(this, 1);
      this.mCallback57 = new BindingClickListener(this, 2);
      this.mCallback60 = new BindingClickListener(this, 5);
      this.mCallback58 = new BindingClickListener(this, 3);
      this.mCallback61 = new BindingClickListener(this, 6);
      // Sets only the 0x8000 bit and schedules the first executeBindings, which then applies every
      // view and attaches listeners.
      this.invalidateAll();
   }

   /**
    * Called through onFieldChange when the flow registered at local id 11 emits. fieldId 0 means
    * the whole value changed; any other id is ignored and returns false, so no rebind follows.
    */
   private boolean onChangeChauferItem(StateFlow chauferItem, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x800L;
            return true;
         }
      }
      return false;
   }

   /**
    * Local id 10; the 0x400 bit falls inside the 0x9480 mask, so an ask status change reevaluates
    * the message send button.
    */
   private boolean onChangeModelAskStatus(StateFlow askStatus, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x400L;
            return true;
         }
      }
      return false;
   }

   /**
    * Local id 3; bit 0x8 feeds the 0x9008 mask that enables or disables the four audio and image
    * buttons.
    */
   private boolean onChangeModelFileLoaderStatus(StateFlow fileLoaderStatus, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 8L;
            return true;
         }
      }
      return false;
   }

   /**
    * Local id 7; bit 0x80 recomputes the message text, the input field and the send button.
    */
   private boolean onChangeModelMessage(StateFlow message, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x80L;
            return true;
         }
      }
      return false;
   }

   /**
    * Local id 2; bit 0x2 refreshes the online flow passed to the included user-info binding.
    */
   private boolean onChangeModelOnlineStatus(StateFlow onlineStatus, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   /**
    * Local id 6; bit 0x40 recomputes which file is playing and the play button icon.
    */
   private boolean onChangePlayStatus(StateFlow playStatus, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x40L;
            return true;
         }
      }
      return false;
   }

   /**
    * Local id 8; bit 0x100 recomputes the audio time label and seek bar progress.
    */
   private boolean onChangeProgress(StateFlow progress, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x100L;
            return true;
         }
      }
      return false;
   }

   /**
    * Local id 4; bit 0x10 reaches most recording-related views, since recordFileValue feeds
    * visibility, play matching and progress.
    */
   private boolean onChangeRecordFile(StateFlow recordFile, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x10L;
            return true;
         }
      }
      return false;
   }

   /**
    * Local id 5; bit 0x20 switches the record button icon and the record group visibility.
    */
   private boolean onChangeRecordStatus(StateFlow recordStatus, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x20L;
            return true;
         }
      }
      return false;
   }

   /**
    * Local id 0; bit 0x1 passes the user image flow on to the included binding.
    */
   private boolean onChangeUserImage(StateFlow userImage, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   /**
    * Local id 2 slot in flags is 0x4; a name change is forwarded to the included binding, not read
    * here.
    */
   private boolean onChangeUserName(StateFlow userName, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   /**
    * Local id 9; bit 0x200 forwards the typing flow to the included binding.
    */
   private boolean onChangeUsertyping(StateFlow usertyping, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x200L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View view) {
      // Each case reads its target from the current fields at click time and does nothing when
      // that target is still null. Clicks made before setFragment, setModel or setRecorder are
      // therefore dropped.
      switch (sourceId) {
      case 1: {
         Fragment mFragment = this.mFragment;
         if (mFragment != null) {
            // The dialog is shown in the fragment's child fragment manager with an empty tag.
            new ImagePickerDialog().show(mFragment.getChildFragmentManager(), "");
         }
         break;
      }
      case 2: {
         DriverSendbirdViewModel mModel = this.mModel;
         if (mModel != null) {
            mModel.sendMessage();
         }
         break;
      }
      case 3: {
         AudioController mRecorder = this.mRecorder;
         StateFlow mRecordFile = this.mRecordFile;
         if (mRecorder != null && mRecordFile != null) {
            // Plays whatever path the record file flow currently holds; the flow is read directly,
            // not through the last bound value.
            mRecorder.playUrl((String)((MutableStateFlow)mRecordFile).getValue());
         }
         break;
      }
      case 4: {
         DriverSendbirdChatFragment mFragment = this.mFragment;
         if (mFragment != null) {
            // Cancelling a recording just clears the recorder's file path, which is what drives
            // the record file views to hide.
            mFragment.getAudioRecorder().filePath.setValue(null);
         }
         break;
      }
      case 5: {
         DriverSendbirdChatFragment mFragment = this.mFragment;
         if (mFragment != null) {
            // The path is read before it is cleared: a non-null path is uploaded through the view
            // model, and the path is reset either way, so a second tap finds null and uploads
            // nothing.
            String filePath = (String)mFragment.getAudioRecorder().filePath.getValue();
            if (filePath != null) {
               mFragment.getViewModel().uploadImage(filePath);
            }
            mFragment.getAudioRecorder().filePath.setValue(null);
         }
         break;
      }
      case 6: {
         DriverSendbirdChatFragment mFragment = this.mFragment;
         if (mFragment != null) {
            // Toggles recording: if recordStarted currently holds false, startRecording is true.
            // The Boolean returned by setRecording becomes the new recordStarted value, not the
            // requested state itself. Example: false, then setRecording(true), then it stores what
            // that call returns.
            boolean startRecording = !(Boolean)mFragment.getAudioRecorder().recordStarted.getValue();
            AudioController audioController = mFragment.getAudioRecorder();
            Boolean recordStarted = mFragment.getAudioRecorder().setRecording(startRecording);
            audioController.recordStarted.setValue(recordStarted);
         }
         break;
      }
      default:
         break;
      }
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // Flags are copied and cleared under the lock, so a change arriving during this pass sets
         // fresh bits and triggers another pass instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      DriverSendbirdViewModel mModel = this.mModel;
      StateFlow mUserImage = this.mUserImage;
      StateFlow mUserName = this.mUserName;
      StateFlow mRecordFile = this.mRecordFile;
      StateFlow mRecordStatus = this.mRecordStatus;
      StateFlow mPlayStatus = this.mPlayStatus;
      StateFlow mProgress = this.mProgress;
      StateFlow mUsertyping = this.mUsertyping;
      boolean fileLoaderStatusValue;
      int hasMessageText;
      boolean audioButtonsEnabled;
      String messageValue;
      StateFlow onlineStatus;
      // 0x948a covers everything derived from the model: online status, file loader status,
      // message and ask status, plus the model and full-rebind bits.
      if ((0x948aL & dirtyFlags) != 0L) {
         if ((dirtyFlags & 0x9002L) != 0L) {
            if (mModel != null) {
               onlineStatus = mModel.getOnlineStatus();
            } else {
               onlineStatus = null;
            }
            // Re-registering on each pass swaps observation to the flow the current model returns,
            // or drops it when the model is null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, onlineStatus);
            if (onlineStatus != null) {
               Boolean onlineStatusValue = (Boolean)((MutableStateFlow)onlineStatus).getValue();
            }
         } else {
            onlineStatus = null;
         }
         if ((dirtyFlags & 0x9008L) != 0L) {
            StateFlow fileLoaderStatus;
            if (mModel != null) {
               fileLoaderStatus = mModel.getFileLoaderStatus();
            } else {
               fileLoaderStatus = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, fileLoaderStatus);
            // safeUnbox turns a null flow or a null value into false, so a missing loader status
            // disables the buttons.
            fileLoaderStatusValue = ViewDataBinding.safeUnbox(fileLoaderStatus != null
                  ? (Boolean)((MutableStateFlow)fileLoaderStatus).getValue() : null);
            // audioButtonsEnabled always equals fileLoaderStatusValue; the two names feed
            // different button pairs at the 0x9008 apply step.
            if (fileLoaderStatusValue) {
               audioButtonsEnabled = true;
            } else {
               audioButtonsEnabled = false;
            }
         } else {
            fileLoaderStatusValue = false;
            audioButtonsEnabled = false;
         }
         long messageDirty = dirtyFlags & 0x9480L;
         if (messageDirty != 0L) {
            StateFlow message;
            if (mModel != null) {
               message = mModel.getMessage();
            } else {
               message = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 7, message);
            if (message != null) {
               messageValue = (String)((MutableStateFlow)message).getValue();
            } else {
               messageValue = null;
            }
            String trimmedMessage;
            if (messageValue != null) {
               trimmedMessage = messageValue.trim();
            } else {
               trimmedMessage = null;
            }
            // A message counts as present only after trimming. Example: "  hi " trims to "hi"
            // (length 2), giving hasMessageText 1; "   " trims to "" and gives 0.
            if ((trimmedMessage != null ? trimmedMessage.length() : 0) > 0) {
               hasMessageText = 1;
            } else {
               hasMessageText = 0;
            }
            if (messageDirty != 0L) {
               if (hasMessageText != 0) {
                  // Bit 0x200000000 marks a non-blank message so that the ask status is fetched
                  // further down; 0x100000000 marks the blank case.
                  dirtyFlags |= 0x200000000L;
               } else {
                  dirtyFlags |= 0x100000000L;
               }
            }
            long messageInputDirty = dirtyFlags & 0x9080L;
            if (messageInputDirty != 0L) {
               boolean messageEmpty = messageValue != null ? messageValue.isEmpty() : false;
               if (messageInputDirty != 0L) {
                  dirtyFlags |= messageEmpty ? 2147483648L : 1073741824L;
               }
            }
         } else {
            hasMessageText = 0;
            messageValue = null;
         }
      } else {
         fileLoaderStatusValue = false;
         messageValue = null;
         audioButtonsEnabled = false;
         onlineStatus = null;
         hasMessageText = 0;
      }
      // Bit 0x8001 means the user image flow was set or a full rebind is running.
      if ((dirtyFlags & 0x8001L) != 0L && mUserImage != null) {
         String userImageValue = (String)((MutableStateFlow)mUserImage).getValue();
      }
      if ((dirtyFlags & 0x8004L) != 0L && mUserName != null) {
         String userNameValue = (String)((MutableStateFlow)mUserName).getValue();
      }
      int hasRecordFile;
      int recordViewsVisibility;
      int audioCancelVisibility;
      String recordFileValue;
      // The record file value is read for any of record file, play status or progress changes
      // (0x8150), because all three compare against or display it.
      if ((dirtyFlags & 0x8150L) != 0L) {
         if (mRecordFile != null) {
            recordFileValue = (String)((MutableStateFlow)mRecordFile).getValue();
         } else {
            recordFileValue = null;
         }
         long recordFileDirty = dirtyFlags & 0x8010L;
         if (recordFileDirty != 0L) {
            if (recordFileValue != null) {
               hasRecordFile = 1;
            } else {
               hasRecordFile = 0;
            }
            if (recordFileDirty != 0L) {
               if (hasRecordFile != 0) {
                  dirtyFlags |= 0x820000000L;
               } else {
                  dirtyFlags |= 0x410000000L;
               }
            }
            // 0 is View.VISIBLE and 8 is View.GONE: with a record file, audioCancel, audioSend,
            // audioSendButton and messageBody show; with none, they hide. Both visibilities stay 0
            // when only play status or progress is dirty, but they are applied only under 0x8010.
            recordViewsVisibility = hasRecordFile != 0 ? 0 : 8;
            audioCancelVisibility = hasRecordFile != 0 ? 0 : 8;
         } else {
            recordViewsVisibility = 0;
            audioCancelVisibility = 0;
            hasRecordFile = 0;
         }
      } else {
         recordFileValue = null;
         recordViewsVisibility = 0;
         audioCancelVisibility = 0;
         hasRecordFile = 0;
      }
      long recordStatusDirty = dirtyFlags & 0x8030L;
      int recording;
      int gifVisibility;
      Drawable audioSendDrawable;
      if (recordStatusDirty != 0L) {
         // A null record status flow or value counts as not recording.
         if (ViewDataBinding.safeUnbox(mRecordStatus != null ? (Boolean)((MutableStateFlow)mRecordStatus).getValue()
               : null)) {
            recording = 1;
         } else {
            recording = 0;
         }
         if (recordStatusDirty != 0L) {
            if (recording != 0) {
               // 0x200000 marks recording; 0x100000 marks not recording, which later triggers a
               // fresh record file check.
               dirtyFlags |= 0x200000L;
            } else {
               dirtyFlags |= 0x100000L;
            }
         }
         if ((dirtyFlags & 0x8020L) != 0L) {
            dirtyFlags |= recording != 0 ? 137447342080L : 68723671040L;
         }
         if ((dirtyFlags & 0x8020L) != 0L) {
            // The record button shows a stop icon while recording and a microphone otherwise. The
            // drawable is resolved from the button's own context.
            if (recording != 0) {
               audioSendDrawable = AppCompatResources.getDrawable(this.audioSendButton.getContext(), R.drawable.ic_audio_stop);
            } else {
               audioSendDrawable = AppCompatResources.getDrawable(this.audioSendButton.getContext(), R.drawable.ic_audio_mic);
            }
            gifVisibility = 8;
         } else {
            audioSendDrawable = null;
            gifVisibility = 0;
         }
      } else {
         audioSendDrawable = null;
         recording = 0;
         gifVisibility = 0;
      }
      // Play state depends on both play status and record file (0x8050), since a status only
      // counts when it names the current record file.
      long playStatusDirty = dirtyFlags & 0x8050L;
      Pair playStatusValue;
      boolean playingRecordFile;
      if (playStatusDirty != 0L) {
         if (mPlayStatus != null) {
            playStatusValue = (Pair)((MutableStateFlow)mPlayStatus).getValue();
         } else {
            playStatusValue = null;
         }
         String first;
         if (playStatusValue != null) {
            first = (String)playStatusValue.first;
         } else {
            first = null;
         }
         if (first != null) {
            // The playing path in playStatus.first is compared with the record file ignoring case.
            // Example: first "A.m4a" against recordFileValue "a.M4A" matches; a null first never
            // matches.
            playingRecordFile = first.equalsIgnoreCase(recordFileValue);
         } else {
            playingRecordFile = false;
         }
         if (playStatusDirty != 0L) {
            if (playingRecordFile) {
               dirtyFlags |= 0x20000L;
            } else {
               dirtyFlags |= 0x10000L;
            }
         }
      } else {
         playingRecordFile = false;
         playStatusValue = null;
      }
      int audioProgress;
      String audioTimeText;
      if ((dirtyFlags & 0x8110L) != 0L) {
         Pair progressValue;
         if (mProgress != null) {
            progressValue = (Pair)((MutableStateFlow)mProgress).getValue();
         } else {
            progressValue = null;
         }
         // Both the time label and the seek bar position come from the same pair of record file
         // and progress value, so they stay in step.
         audioTimeText = DataUtils.audioTime(recordFileValue, progressValue);
         audioProgress = DataUtils.audioProgress(recordFileValue, progressValue);
      } else {
         audioTimeText = null;
         audioProgress = 0;
      }
      if ((dirtyFlags & 0x8200L) != 0L && mUsertyping != null) {
         Boolean usertypingValue = (Boolean)((MutableStateFlow)mUsertyping).getValue();
      }
      if ((dirtyFlags & 0x100000L) != 0L) {
         // When recording is off (0x100000), hasRecordFile is recomputed from the record file flow
         // itself, or from the value already read if no flow is set, so the group visibility below
         // reflects a file that exists without recording.
         if ((mRecordFile != null ? (String)((MutableStateFlow)mRecordFile).getValue() : recordFileValue) != null) {
            hasRecordFile = 1;
         } else {
            hasRecordFile = 0;
         }
         if ((dirtyFlags & 0x8010L) != 0L) {
            if (hasRecordFile != 0) {
               dirtyFlags |= 0x820000000L;
            } else {
               dirtyFlags |= 0x410000000L;
            }
         }
      }
      int playing;
      // playing holds only when status matched the record file (0x20000) and the pair's second
      // element unboxes to true; a null second counts as false.
      if ((dirtyFlags & 0x20000L) != 0L
            && ViewDataBinding.safeUnbox(playStatusValue != null ? (Boolean)playStatusValue.second : null)) {
         playing = 1;
      } else {
         playing = 0;
      }
      boolean messageSendEnabled;
      if ((dirtyFlags & 0x200000000L) != 0L) {
         StateFlow askStatus;
         if (mModel != null) {
            askStatus = mModel.getAskStatus();
         } else {
            askStatus = null;
         }
         // Ask status is observed only while the message is non-blank, so its emissions matter
         // only when the send button could be enabled.
         ViewDataBindingKtx.updateStateFlowRegistration(this, 10, askStatus);
         // Any non-zero ask status counts as set; a null flow or value unboxes to 0, which keeps
         // the button disabled.
         if (ViewDataBinding.safeUnbox(askStatus != null ? (Integer)((MutableStateFlow)askStatus).getValue() : null)
               != 0) {
            messageSendEnabled = true;
         } else {
            messageSendEnabled = false;
         }
      } else {
         messageSendEnabled = false;
      }
      long playButtonDirty = dirtyFlags & 0x8050L;
      Drawable playDrawable;
      if (playButtonDirty != 0L) {
         // A playing flag is ignored unless the played path is the current record file, so another
         // clip playing still shows the play icon here.
         if (!playingRecordFile) {
            playing = 0;
         }
         if (playButtonDirty != 0L) {
            dirtyFlags |= playing != 0 ? 33554432L : 16777216L;
         }
         playDrawable = AppCompatResources.getDrawable(this.playButton.getContext(), playing != 0 ? R.drawable.ic_audio_stop : R.drawable.ic_audio_play);
      } else {
         playDrawable = null;
      }
      long recordViewsDirty = dirtyFlags & 0x8030L;
      int groupVisibility;
      int gifRecordVisibility;
      if (recordViewsDirty != 0L) {
         // Recording also counts as having a file, so the group hides both while recording and
         // once a recording exists. It shows only when neither holds; gifRecord is always hidden
         // when this branch applies.
         if (recording != 0) {
            hasRecordFile = 1;
         }
         if (recordViewsDirty != 0L) {
            dirtyFlags |= hasRecordFile != 0 ? 134742016L : 67371008L;
         }
         groupVisibility = hasRecordFile != 0 ? 8 : 0;
         gifRecordVisibility = 8;
      } else {
         groupVisibility = 0;
         gifRecordVisibility = 0;
      }
      long sendButtonDirty = dirtyFlags & 0x9480L;
      // The send button needs both a non-blank message and a set ask status
      if (sendButtonDirty == 0L || hasMessageText == 0) {
         messageSendEnabled = false;
      }
      if ((dirtyFlags & 0x9008L) != 0L) {
         // The cancel and send audio buttons, and the record and image buttons, all follow the
         // loader status. Example: a status of true enables all four; false or null disables them.
         this.audioCancel.setEnabled(audioButtonsEnabled);
         this.audioSend.setEnabled(audioButtonsEnabled);
         this.audioSendButton.setEnabled(fileLoaderStatusValue);
         this.imageSendButton.setEnabled(fileLoaderStatusValue);
      }
      // 0x8000 is set only by invalidateAll(): one-time listener setup
      if ((0x8000L & dirtyFlags) != 0L) {
         this.audioCancel.setOnClickListener(this.mCallback59);
         this.audioSend.setOnClickListener(this.mCallback60);
         this.audioSendButton.setOnClickListener(this.mCallback61);
         this.imageSendButton.setOnClickListener(this.mCallback56);
         // Installs only the inverse listener, so typing pushes the text back through two-way
         // binding rather than through the before, on or after callbacks.
         TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, this.messageInputandroidTextAttrChanged);
         this.messageSendButton.setOnClickListener(this.mCallback57);
         this.playButton.setOnClickListener(this.mCallback58);
         SeekbarBinding.seekbarTouch(this.seekBar, Boolean.TRUE);
      }
      if ((dirtyFlags & 0x8010L) != 0L) {
         // All four use the record file visibility computed above, so they appear and disappear
         // together.
         this.audioCancel.setVisibility(audioCancelVisibility);
         this.audioSend.setVisibility(recordViewsVisibility);
         this.audioSendButton.setVisibility(recordViewsVisibility);
         this.messageBody.setVisibility(recordViewsVisibility);
      }
      if ((dirtyFlags & 0x8020L) != 0L) {
         this.audioSendButton.setImageDrawable(audioSendDrawable);
         this.mboundView7.setVisibility(gifVisibility);
      }
      if ((dirtyFlags & 0x8110L) != 0L) {
         // Applied whenever record file or progress changes, with null text and 0 progress when no
         // values were computed.
         TextViewBindingAdapter.setText(this.audioTime, audioTimeText);
         SeekBarBindingAdapter.setProgress(this.seekBar, audioProgress);
      }
      if ((dirtyFlags & 0x8030L) != 0L) {
         this.gifRecord.setVisibility(gifRecordVisibility);
         this.mboundView2.setVisibility(groupVisibility);
      }
      if ((dirtyFlags & 0x8001L) != 0L) {
         // The included binding receives the flow objects themselves rather than their values, and
         // observes them on its own.
         this.mboundView1.setUserImage(mUserImage);
      }
      if ((dirtyFlags & 0x8004L) != 0L) {
         this.mboundView1.setUserName(mUserName);
      }
      if ((dirtyFlags & 0x9002L) != 0L) {
         // onlineStatus is the model's flow, or null when there is no model, which clears the
         // included binding's online input.
         this.mboundView1.setUserOnline(onlineStatus);
      }
      if ((dirtyFlags & 0x8200L) != 0L) {
         this.mboundView1.setUsertyping(mUsertyping);
      }
      if ((0x9080L & dirtyFlags) != 0L) {
         // TextViewBindingAdapter.setText skips text that already matches, so writing back the
         // value that two-way binding just produced does not reset the cursor or loop.
         TextViewBindingAdapter.setText(this.messageInput, messageValue);
         this.messageSendButton.setVisibility(0);
      }
      if (sendButtonDirty != 0L) {
         // Applied under 0x9480, using the result that combines a non-blank message with a
         // non-zero ask status.
         this.messageSendButton.setEnabled(messageSendEnabled);
      }
      if ((dirtyFlags & 0x8050L) != 0L) {
         this.playButton.setImageDrawable(playDrawable);
      }
      // Runs the included binding's pending work in the same pass, after its inputs have been set
      // above.
      ViewDataBinding.executeBindingsOn(this.mboundView1);
   }

   @Override
   public boolean hasPendingBindings() {
      // Pending work exists if any local bit is set, or if the included binding has its own
      // pending changes.
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      if (this.mboundView1.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Replaces all bits with 0x8000 alone. Every apply mask in executeBindings includes
         // 0x8000, so this one bit refreshes all views and reattaches listeners.
         this.mDirtyFlags = 32768L;
      }
      // The included binding is invalidated separately because it keeps its own flags.
      this.mboundView1.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         return this.onChangeUserImage((StateFlow)object, fieldId);
      case 1:
         return this.onChangeModelOnlineStatus((StateFlow)object, fieldId);
      case 2:
         return this.onChangeUserName((StateFlow)object, fieldId);
      case 3:
         return this.onChangeModelFileLoaderStatus((StateFlow)object, fieldId);
      case 4:
         return this.onChangeRecordFile((StateFlow)object, fieldId);
      case 5:
         return this.onChangeRecordStatus((StateFlow)object, fieldId);
      case 6:
         return this.onChangePlayStatus((StateFlow)object, fieldId);
      case 7:
         return this.onChangeModelMessage((StateFlow)object, fieldId);
      case 8:
         return this.onChangeProgress((StateFlow)object, fieldId);
      case 9:
         return this.onChangeUsertyping((StateFlow)object, fieldId);
      case 10:
         return this.onChangeModelAskStatus((StateFlow)object, fieldId);
      case 11:
         return this.onChangeChauferItem((StateFlow)object, fieldId);
      default:
         return false;
      }
   }

   @Override
   public void setChauferItem(StateFlow mChauferItem) {
      // Stores the flow only: no registration, no dirty bit and no rebind request, so setting it
      // does not by itself refresh any view.
      this.mChauferItem = mChauferItem;
   }

   @Override
   public void setFragment(DriverSendbirdChatFragment mFragment) {
      // The fragment drives only click handling. Its bit 0x2000 starts a rebind, but none of the
      // apply masks in executeBindings test that bit.
      this.mFragment = mFragment;
      synchronized (this) {
         this.mDirtyFlags |= 8192L;
      }
      this.notifyPropertyChanged(43);
      super.requestRebind();
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // The lifecycle owner is passed down so the included binding observes its flows with the
      // same owner as this one.
      super.setLifecycleOwner(lifecycleOwner);
      this.mboundView1.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public void setModel(DriverSendbirdViewModel mModel) {
      // Setting the model marks bit 0x1000, which lies in every model-derived mask, so the next
      // pass re-fetches and re-registers the model's flows.
      this.mModel = mModel;
      synchronized (this) {
         this.mDirtyFlags |= 4096L;
      }
      this.notifyPropertyChanged(84);
      super.requestRebind();
   }

   @Override
   public void setPlayStatus(StateFlow mPlayStatus) {
      // Registers before storing: the old flow at slot 6 is unobserved and the new one observed.
      // The pattern is the same in each flow setter that follows, each with its own slot.
      ViewDataBindingKtx.updateStateFlowRegistration(this, 6, mPlayStatus);
      this.mPlayStatus = mPlayStatus;
      synchronized (this) {
         this.mDirtyFlags |= 64L;
      }
      this.notifyPropertyChanged(94);
      super.requestRebind();
   }

   @Override
   public void setProgress(StateFlow mProgress) {
      ViewDataBindingKtx.updateStateFlowRegistration(this, 8, mProgress);
      this.mProgress = mProgress;
      synchronized (this) {
         this.mDirtyFlags |= 256L;
      }
      this.notifyPropertyChanged(96);
      super.requestRebind();
   }

   @Override
   public void setRecordFile(StateFlow mRecordFile) {
      ViewDataBindingKtx.updateStateFlowRegistration(this, 4, mRecordFile);
      this.mRecordFile = mRecordFile;
      synchronized (this) {
         this.mDirtyFlags |= 16L;
      }
      this.notifyPropertyChanged(99);
      super.requestRebind();
   }

   @Override
   public void setRecordStatus(StateFlow mRecordStatus) {
      ViewDataBindingKtx.updateStateFlowRegistration(this, 5, mRecordStatus);
      this.mRecordStatus = mRecordStatus;
      synchronized (this) {
         this.mDirtyFlags |= 32L;
      }
      this.notifyPropertyChanged(100);
      super.requestRebind();
   }

   @Override
   public void setRecorder(AudioController mRecorder) {
      // Stored for the play click only; bit 0x4000 is not tested by any apply mask.
      this.mRecorder = mRecorder;
      synchronized (this) {
         this.mDirtyFlags |= 16384L;
      }
      this.notifyPropertyChanged(101);
      super.requestRebind();
   }

   @Override
   public void setUserImage(StateFlow mUserImage) {
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, mUserImage);
      this.mUserImage = mUserImage;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(132);
      super.requestRebind();
   }

   @Override
   public void setUserName(StateFlow mUserName) {
      ViewDataBindingKtx.updateStateFlowRegistration(this, 2, mUserName);
      this.mUserName = mUserName;
      synchronized (this) {
         this.mDirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(133);
      super.requestRebind();
   }

   @Override
   public void setUsertyping(StateFlow mUsertyping) {
      ViewDataBindingKtx.updateStateFlowRegistration(this, 9, mUsertyping);
      this.mUsertyping = mUsertyping;
      synchronized (this) {
         this.mDirtyFlags |= 512L;
      }
      this.notifyPropertyChanged(135);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      if (84 == variableId) {
         this.setModel((DriverSendbirdViewModel)variable);
      } else if (132 == variableId) {
         this.setUserImage((StateFlow)variable);
      } else if (43 == variableId) {
         this.setFragment((DriverSendbirdChatFragment)variable);
      } else if (133 == variableId) {
         this.setUserName((StateFlow)variable);
      } else if (99 == variableId) {
         this.setRecordFile((StateFlow)variable);
      } else if (100 == variableId) {
         this.setRecordStatus((StateFlow)variable);
      } else if (94 == variableId) {
         this.setPlayStatus((StateFlow)variable);
      } else if (96 == variableId) {
         this.setProgress((StateFlow)variable);
      } else if (101 == variableId) {
         this.setRecorder((AudioController)variable);
      } else if (135 == variableId) {
         this.setUsertyping((StateFlow)variable);
      } else {
         // Checked last: only id 16 reaches setChauferItem, and every other id falls out as
         // unhandled.
         if (16 != variableId) {
            handled = false;
            return handled;
         }

         this.setChauferItem((StateFlow)variable);
      }

      return handled;
   }

   static {
      // Sized to the 22 binding slots. Slot 1 hosts the user_chat_info include, whose binding is
      // stored at slot 15.
      ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(22);
      sIncludes = includes;
      includes.setIncludes(1, new String[]{"user_chat_info"}, new int[]{15}, new int[]{R.layout.user_chat_info});
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      // Views reached only through the base class get slots 16 to 21, matching the indices cast in
      // the private constructor.
      viewsWithIds.put(R.id.appBar, 16);
      viewsWithIds.put(R.id.messageInputLayout, 17);
      viewsWithIds.put(R.id.messageChat, 18);
      viewsWithIds.put(R.id.chatText, 19);
      viewsWithIds.put(R.id.record, 20);
      viewsWithIds.put(R.id.chatlist, 21);
   }
}
