/*
 * Binds one outgoing audio chat message row. Three observed flows (playback progress, a read time
 * and a play status pair) plus the message, adapter and audio controller feed executeBindings,
 * which fills the duration text, seek bar, play or stop icon, read indicator and time label. Each
 * setter stores its value, marks one dirty bit and requests a rebind, and flow emissions reach
 * onFieldChange and mark the same bits. executeBindings takes and clears the pending bits under
 * the lock, then recomputes only the values whose input bits are set. A tap on the play button
 * goes through mCallback to _internalCallbackOnClick, which asks the controller to play the
 * message's audio URL.
 */
package com.car.zofeur.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.audio.AudioController;
import callback.BindingCallbackListener;
import callback.BindingClickListener;
import app.booking.chat.ChatMessageAdapter;
import message.ChatMessage;

import com.car.zofeur.BR;
import com.car.zofeur.R;
import com.car.zofeur.data_binding.SeekbarBinding;
import com.car.zofeur.data_binding.ViewBinding;
import com.car.zofeur.util.DataUtils;

public final class OutgoingAudioBindingImpl extends AudioMessageBinding implements BindingCallbackListener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout mboundView0;

  private final View.OnClickListener mCallback;

  /**
   * Bit layout: 0x1 progress, 0x2 read time, 0x4 play status, 0x8 message, 0x10 recorder, 0x20
   * adapter, 0x40 full rebind. executeBindings adds 0x80 to 0x400 to its local copy only. The
   * all-ones start value is replaced by 0x40 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The view with id image18 carries no binding tag, so this table sends it to slot 6 of the
    // mapped array, which becomes the ConstraintLayout argument in the private constructor.
    sViewsWithIds.put(R.id.image18, 6);
  }

  public OutgoingAudioBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Seven slots are filled: slot 0 is the root layout, slots 1 to 5 come from tagged views and
    // slot 6 comes from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private OutgoingAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of observed local fields, matching the flow registrations with ids 0, 1
    // and 2 made by the three flow setters.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.SeekBar) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    this.audioTime.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.playButton.setTag(null);
    this.readStatus.setTag(null);
    this.seekBar.setTag(null);
    this.textView78.setTag(null);
    setRootTag(root);
    // listeners
    mCallback = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the full-rebind bit is set, and the masks guarding the view updates (0x49, 0x4c,
        // 0x6a, 0x48, 0x40) all include 0x40, so the next pass rewrites every view.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ids are the same numbers each setter passes to notifyPropertyChanged. Any other id returns
    // false with nothing stored, and a value of the wrong type throws ClassCastException at its
    // cast.
    boolean variableSet = true;
    if (96 == variableId) {
        setProgress((kotlinx.coroutines.flow.StateFlow) variable);
    }
    else if (97 == variableId) {
        setReadTime((kotlinx.coroutines.flow.StateFlow) variable);
    }
    else if (94 == variableId) {
        setPlayStatus((kotlinx.coroutines.flow.StateFlow) variable);
    }
    else if (77 == variableId) {
        setMessage((ChatMessage) variable);
    }
    else if (101 == variableId) {
        setRecorder((AudioController) variable);
    }
    else if (2 == variableId) {
        setAdapter((ChatMessageAdapter) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProgress(@Nullable kotlinx.coroutines.flow.StateFlow Progress) {
    // Registering under local id 0 replaces the flow previously observed under that id, so the new
    // flow's emissions arrive at onFieldChange with localFieldId 0.
    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, Progress);
    this.mProgress = Progress;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(96);
    super.requestRebind();
  }
  @Override
  public void setReadTime(@Nullable kotlinx.coroutines.flow.StateFlow ReadTime) {
    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, ReadTime);
    this.mReadTime = ReadTime;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(97);
    super.requestRebind();
  }
  @Override
  public void setPlayStatus(@Nullable kotlinx.coroutines.flow.StateFlow PlayStatus) {
    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, PlayStatus);
    this.mPlayStatus = PlayStatus;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(94);
    super.requestRebind();
  }
  @Override
  public void setMessage(@Nullable ChatMessage Message) {
    // The message is a plain value rather than an observed flow. Later changes inside the same
    // ChatMessage show only after another setter call or invalidateAll.
    this.mMessage = Message;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(77);
    super.requestRebind();
  }
  @Override
  public void setRecorder(@Nullable AudioController Recorder) {
    // Bit 0x10 appears in no mask in executeBindings; the recorder is read only when the play
    // button is tapped.
    this.mRecorder = Recorder;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(101);
    super.requestRebind();
  }
  @Override
  public void setAdapter(@Nullable ChatMessageAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids match the ids used by the three flow setters. Returning true lets the base class
    // schedule a rebind for the marked bit, and unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeProgress((kotlinx.coroutines.flow.StateFlow) object, fieldId);
      case 1 :
        return onChangeReadTime((kotlinx.coroutines.flow.StateFlow) object, fieldId);
      case 2 :
        return onChangePlayStatus((kotlinx.coroutines.flow.StateFlow) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProgress(kotlinx.coroutines.flow.StateFlow ObservableValue, int fieldId) {
    // Only a change reported for BR._all marks the progress bit; any other field id returns false,
    // so no rebind is scheduled.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeReadTime(kotlinx.coroutines.flow.StateFlow ObservableValue, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePlayStatus(kotlinx.coroutines.flow.StateFlow ObservableValue, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed under the lock, so setter calls during this pass set fresh
      // bits for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String playStatusFirst = null;
    boolean playStatusFirstEqualsMessage = false;
    android.graphics.drawable.Drawable playButtonDrawable = null;
    int playingThisMessage = 0;
    kotlinx.coroutines.flow.StateFlow progress = mProgress;
    kotlinx.coroutines.flow.StateFlow readTime = mReadTime;
    kotlinx.coroutines.flow.StateFlow playStatus = mPlayStatus;
    java.lang.String messageAudioUrl = null;
    int audioProgressMessagePair1 = 0;
    ChatMessage message = mMessage;
    ChatMessageAdapter adapter = mAdapter;
    java.lang.String audioTimeMessagePair1 = null;
    java.lang.Boolean playStatusSecond = null;
    java.lang.Long readTimeGetValue = null;
    java.lang.String chatTimeMessage = null;
    boolean adapterIsSeenByAllMessage = false;
    int androidxDatabindingViewDataBindingSafeUnboxPlayStatusSecond = 0;
    android.util.Pair progressGetValuePair1Pair = null;
    android.util.Pair playStatusGetValuePair = null;

    // Mask 0x49 is progress, message or full rebind. The flow must be a MutableStateFlow holding
    // an android.util.Pair, as the casts require.
    if ((dirtyFlags & 0x49L) != 0) {
        if (progress != null) {
            // read progress.getValue()
            progressGetValuePair1Pair = (android.util.Pair) ((kotlinx.coroutines.flow.MutableStateFlow) progress).getValue();
        }
    }
    if ((dirtyFlags & 0x6aL) != 0) {
        if (readTime != null) {
            // read readTime.getValue()
            readTimeGetValue = (java.lang.Long) ((kotlinx.coroutines.flow.MutableStateFlow) readTime).getValue();
        }
    }
    // Mask 0x4c is play status, message or full rebind. A null flow or a null pair leaves
    // playStatusFirst null.
    if ((dirtyFlags & 0x4cL) != 0) {
        if (playStatus != null) {
            // read playStatus.getValue()
            playStatusGetValuePair = (android.util.Pair) ((kotlinx.coroutines.flow.MutableStateFlow) playStatus).getValue();
        }


        if (playStatusGetValuePair != null) {
            // read playStatus.getValue().first
            playStatusFirst = (java.lang.String) playStatusGetValuePair.first;
        }
    }
    if (((dirtyFlags & 0x6fL) != 0)) {



        if (((dirtyFlags & 0x4dL) != 0)) {

                if (message != null) {
                    // read message.getAudioUrl()
                    messageAudioUrl = message.getAudioUrl();
                }

                if ((dirtyFlags & 0x4cL) != 0) {

                        // A null first element leaves the match false, and equalsIgnoreCase also
                        // returns false when the message URL is null.
                        if (playStatusFirst != null) {
                            // read playStatus.getValue().first.equalsIgnoreCase(message.getAudioUrl())
                            playStatusFirstEqualsMessage = playStatusFirst.equalsIgnoreCase(messageAudioUrl);
                        }
                    if((dirtyFlags & 0x4cL) != 0) {
                        // Bit 0x400 (URLs match) or 0x200 (no match) is set only in the local
                        // copy; 0x400 decides whether the playing Boolean is unboxed below.
                        if(playStatusFirstEqualsMessage) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                }
                if (((dirtyFlags & 0x49L) != 0)) {

                        // read DataUtils.audioProgress(message.getAudioUrl(), progress.getValue())
                        audioProgressMessagePair1 = com.car.zofeur.util.DataUtils.audioProgress(messageAudioUrl, progressGetValuePair1Pair);
                }
        }
        if (((dirtyFlags & 0x48L) != 0)) {

                // read DataUtils.chatTime(message)
                chatTimeMessage = com.car.zofeur.util.DataUtils.chatTime(message);
        }
        if (((dirtyFlags & 0x49L) != 0)) {

                // read DataUtils.audioTime(message, progress.getValue())
                audioTimeMessagePair1 = com.car.zofeur.util.DataUtils.audioTime(message, progressGetValuePair1Pair);
        }
        if (((dirtyFlags & 0x6aL) != 0)) {


                if (adapter != null) {
                    // read adapter.isSeenByAll(message)
                    adapterIsSeenByAllMessage = adapter.isSeenByAll(message);
                }
        }
    }
    // safeUnbox turns a null Boolean into false, so a null pair or null second element gives 0.
    if ((dirtyFlags & 0x400L) != 0) {

                // read ViewDataBinding.safeUnbox(playStatus.getValue().second)
                playStatusSecond = playStatusGetValuePair != null ? (java.lang.Boolean) playStatusGetValuePair.second : null;
                androidxDatabindingViewDataBindingSafeUnboxPlayStatusSecond = ViewDataBinding.safeUnbox(playStatusSecond) ? 1 : 0;
    }
    if ((dirtyFlags & 0x4cL) != 0) {

            // the pause icon only shows while this message's audio is the one playing
            if (playStatusFirstEqualsMessage) {
                // Worked case: a play status of Pair(u, true), where u equals this message's URL
                // ignoring case, gives 0x400 and an unboxed 1, so ic_audio_stop is chosen. A
                // different URL or Pair(u, false) keeps 0 and gives ic_audio_play.
                playingThisMessage = androidxDatabindingViewDataBindingSafeUnboxPlayStatusSecond;
            }
            if((dirtyFlags & 0x4cL) != 0) {
                if(playingThisMessage != 0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            playButtonDrawable = AppCompatResources.getDrawable(playButton.getContext(), playingThisMessage != 0 ? R.drawable.ic_audio_stop : R.drawable.ic_audio_play);
    }
    // Duration text and seek bar position are written under mask 0x49, the same mask that read
    // their inputs.
    if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.audioTime, audioTimeMessagePair1);
            SeekBarBindingAdapter.setProgress(this.seekBar, audioProgressMessagePair1);
    }
    // The listener and the SeekbarBinding.seekbarTouch call run only on a full rebind, once per
    // invalidateAll rather than on each data change.
    if ((dirtyFlags & 0x40L) != 0) {

        this.playButton.setOnClickListener(mCallback);
        com.car.zofeur.data_binding.SeekbarBinding.seekbarTouch(this.seekBar, true);
    }
    if ((dirtyFlags & 0x4cL) != 0) {

        this.playButton.setImageDrawable(playButtonDrawable);
    }
    // The read indicator gets false whenever the adapter is null.
    if ((dirtyFlags & 0x6aL) != 0) {

        com.car.zofeur.data_binding.ViewBinding.hasSelected(this.readStatus, adapterIsSeenByAllMessage);
    }
    if ((dirtyFlags & 0x48L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView78, chatTimeMessage);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

      // localize variables for thread safety
      AudioController api = mRecorder;
      ChatMessage message = mMessage;
      // api != null
      boolean apiMRecorderJavaLangObjectNull = false;
      // message != null
      boolean messageJavaLangObjectNull = false;



      // Playback starts only when both the message and the recorder read at tap time are non-null.
      messageJavaLangObjectNull = (message) != (null);
      if (messageJavaLangObjectNull) {




          apiMRecorderJavaLangObjectNull = (api) != (null);
          if (apiMRecorderJavaLangObjectNull) {


              // The URL played is the same one executeBindings compares with the play status to
              // choose the icon.
              api.playUrl(message.getAudioUrl());
          }
      }
  }
}
