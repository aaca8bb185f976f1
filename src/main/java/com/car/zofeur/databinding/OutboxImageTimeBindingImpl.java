/*
 * Binds an outgoing image chat message: it loads the message's image URL, shows its chat time and
 * sets a read-status indicator from the adapter's seen-by-all check. Setters store the message,
 * adapter and read-time flow and set separate dirty bits. The read-time flow is also observed, so
 * each emission reruns the read-status part. executeBindings uses the bits to choose which views
 * to refresh, and a tap on the image calls the adapter's openImageViewer with the current message.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.audio.AudioController;
import callback.BindingCallbackListener;
import callback.BindingClickListener;
import app.booking.chat.ChatMessageAdapter;
import message.ChatMessage;

import com.car.zofeur.BR;
import com.car.zofeur.R;
import com.car.zofeur.data_binding.ViewBinding;
import com.car.zofeur.util.DataUtils;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class OutboxImageTimeBindingImpl extends MessageItemBinding2 implements BindingCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // message_card has an id but no binding tag. This entry tells mapBindings to put it at
        // index 4 of the bindings array.
        sViewsWithIds.put(R.id.message_card, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView imageView;
    @Nullable
    private final android.view.View.OnClickListener callback;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public OutboxImageTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are: 0 root layout, 1 tappable image, 2 read-status image, 3 time text and 4
        // message card.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OutboxImageTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card, read-status image and time text go to the superclass, which exposes the last
        // two as readStatus and textView78.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.textView78.setTag(null);
        this.readStatus.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        callback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set. Every mask in executeBindings includes 0x10, so
                // every view is refreshed.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // Ids are 77 for the message, 101 for the recorder, 2 for the adapter and 97 for the read
        // time. Any other id returns false.
        if (77 == variableId) {
            setMessage((ChatMessage) variable);
        }
        else if (101 == variableId) {
            setRecorder((AudioController) variable);
        }
        else if (2 == variableId) {
            setAdapter((ChatMessageAdapter) variable);
        }
        else if (97 == variableId) {
            setReadTime((MutableStateFlow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable ChatMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setRecorder(@Nullable AudioController Recorder) {
        // Only stores the recorder. No dirty bit, notification or rebind follows, so this call
        // alone changes nothing on screen.
        this.mRecorder = Recorder;
    }
    @Override
    public void setAdapter(@Nullable ChatMessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setReadTime(@Nullable MutableStateFlow ReadTime) {
        // Observer slot 0 is moved to the new flow, so emissions from the old one stop triggering
        // rebinds.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ReadTime);
        this.mReadTime = ReadTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReadTime((MutableStateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReadTime(MutableStateFlow ReadTime, int fieldId) {
        // Only a whole-object change (BR._all) sets the read-time bit. Other field ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // adapter
        ChatMessageAdapter adapter = mAdapter;
        // message
        ChatMessage message = mMessage;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        // (adapter) != null
        boolean adapterJavaLangObjectNull1 = false;



        // With no adapter the tap does nothing. A null message is still passed to openImageViewer.
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {


            adapterJavaLangObjectNull1 = (adapter) != (null);
            if (adapterJavaLangObjectNull1) {

                adapter.openImageViewer(message);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared in one locked step, so bits set during the update
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageImageUrl = null;
        ChatMessage message = mMessage;
        ChatMessageAdapter adapter = mAdapter;
        java.lang.String messageChatTime = null;
        MutableStateFlow readTime = mReadTime;
        boolean adapterIsSeenByAll = false;
        java.lang.Long readTimeGet = null;

        // 0x1b covers read time, message, adapter and full rebind. For example, if only the
        // read-time flow emits, dirtyFlags is 0x1: this block runs and the seen-by-all value is
        // recomputed, but 0x12 does not match, so the URL and time are neither read nor applied.
        if ((dirtyFlags & 0x1bL) != 0) {



                // 0x12 matches a message change or a full rebind.
                if ((dirtyFlags & 0x12L) != 0) {
                    if (message != null) {
                        // read message.imageUrl
                        messageImageUrl = message.getImageUrl();
                    }
                    // read message.chatTime
                    messageChatTime = DataUtils.chatTime(message);
                }
                if (readTime != null) {
                    // read readTime.getValue()
                    readTimeGet = (java.lang.Long) readTime.getValue();
                }
                // With no adapter the indicator gets false.
                if (adapter != null) {
                    // read adapter.isSeenByAll(message)
                    adapterIsSeenByAll = adapter.isSeenByAll(message);
                }
        }


        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only on a full rebind.
            this.imageView.setOnClickListener(callback);
        }
        // The image and the time text are refreshed together, and only when the message changed or
        // on a full rebind.
        if ((dirtyFlags & 0x12L) != 0) {

            ViewBinding.serverImage(this.imageView, messageImageUrl, null);
            TextViewBindingAdapter.setText(this.textView78, messageChatTime);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Runs for any of the four bits, so a new adapter or read-time emission updates the
            // indicator alone.
            ViewBinding.hasSelected(this.readStatus, adapterIsSeenByAll);
        }
    }
}
