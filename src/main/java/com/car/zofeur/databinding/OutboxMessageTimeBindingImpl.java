/*
 * Binds an outgoing SendBird text message: the body text, its chat time, and a read-status
 * indicator driven by the adapter's isSeenByAll. Setters for the message, the adapter and a
 * read-time StateFlow store the value and set their dirty bit. The flow is observed in slot 0, so
 * its emissions also lead to a rebind. executeBindings refreshes the body and time only on a
 * message change or full rebind, and recomputes read status on any change.
 */
package com.car.zofeur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.car.zofeur.R;

public final class OutboxMessageTimeBindingImpl extends MessageItemBinding4 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // messageCard has an id but no binding tag, so it is mapped to index 4.
        sViewsWithIds.put(R.id.messageCard, 4);
    }
    /**
     * Bits used: 0x1 read time, 0x2 message, 0x4 adapter and 0x8 full rebind. All bits start set.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OutboxMessageTimeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are: 0 root, 1 body text, 2 read-status image, 3 time text and 4 card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OutboxMessageTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields; slot 0 holds the read-time flow.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageBody.setTag(null);
        this.readStatus.setTag(null);
        this.textView78.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, and it is part of every mask below.
                mDirtyFlags = 0x8L;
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
        // Ids are 77 for the message, 2 for the adapter and 97 for the read time. Any other id
        // returns false.
        if (77 == variableId) {
            setMessage((com.sendbird.android.message.BaseMessage) variable);
        }
        else if (2 == variableId) {
            setAdapter((app.booking.chat.ChatMessageAdapter) variable);
        }
        else if (97 == variableId) {
            setReadTime((kotlinx.coroutines.flow.StateFlow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.sendbird.android.message.BaseMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable app.booking.chat.ChatMessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setReadTime(@Nullable kotlinx.coroutines.flow.StateFlow ReadTime) {
        // Re-registers observer slot 0 on the new flow before the field is replaced.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ReadTime);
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
                return onChangeReadTime((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReadTime(kotlinx.coroutines.flow.StateFlow ReadTime, int fieldId) {
        // Only field id 0 marks the read-time bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and zeroed atomically, so bits raised mid-update are kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.sendbird.android.message.BaseMessage message = mMessage;
        boolean adapterIsSeenByAllReadTimeGetAdapterIsSeenByAllTaskActive = false;
        java.lang.String messageText = null;
        java.lang.String messageDataUtilsChatTimeMessageText = null;
        app.booking.chat.ChatMessageAdapter adapter = mAdapter;
        kotlinx.coroutines.flow.StateFlow readTime = mReadTime;

        // 0xf matches any bit. For example, after setAdapter alone dirtyFlags is 0x4: read status
        // is recomputed, but the 0xa checks fail, so the body and time text are left untouched.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xa matches a message change or a full rebind.
            if ((dirtyFlags & 0xaL) != 0) {
                // read message.getText()
                if (message != null) {
                    // The body comes from getMessage(). With a null message it stays null.
                    messageText = message.getMessage();
                }
                // read DataUtils.chatTime(message)
                messageDataUtilsChatTimeMessageText = com.car.zofeur.util.DataUtils.chatTime(message);
            }
            // read readTime.getValue()
            if (readTime != null) {
                java.lang.Long readTimeGetValue = (java.lang.Long) readTime.getValue();
            }
            // read adapter.isSeenByAll(message)
            if (adapter != null) {
                // The indicator gets false when no adapter is set.
                adapterIsSeenByAllReadTimeGetAdapterIsSeenByAllTaskActive = adapter.isSeenByAll(message);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The body and time text are set together, only for a message change or a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageBody, messageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView78, messageDataUtilsChatTimeMessageText);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs for any bit, so a read-time emission by itself refreshes just this indicator.
            com.car.zofeur.data_binding.ViewBinding.hasSelected(this.readStatus, adapterIsSeenByAllReadTimeGetAdapterIsSeenByAllTaskActive);
        }
    }
}
