/*
 * Binds an outgoing SendBird text message with a body text view and a read-status indicator,
 * without a time view. setAdapter, setMessage and setReadTime store their value and set a distinct
 * dirty bit, and the read-time flow is observed in slot 0. executeBindings sets the body text when
 * the message changed or on a full rebind, and recomputes read status from adapter.isSeenByAll on
 * any change.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.booking.chat.ChatMessageAdapter;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.sendbird.android.message.BaseMessage;

import com.car.zofeur.data_binding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import com.car.zofeur.R;

public final class OutboxSenbirdMessageBindingImpl extends ChatMessageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // messageCard has an id but no tag, so it is placed at index 3.
        sViewsWithIds.put(R.id.messageCard, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bits used: 1 read time, 2 adapter, 4 message and 8 full rebind. The value -1 sets them all
     * before the first pass.
     */
    private long mDirtyFlags = -1L;

    public OutboxSenbirdMessageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are: 0 root, 1 body text, 2 read-status image and 3 card.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OutboxSenbirdMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observed local field, then the body, the card and the read-status image.
        super(bindingComponent, root, 1, (TextView) bindings[1], (MaterialCardView) bindings[3], (ImageView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.messageBody.setTag((Object) null);
        this.readStatus.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set. It is included in both masks, so every view
            // refreshes.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids are 2 for the adapter, 77 for the message and 97 for the read time. Any other id
        // returns false before a setter runs.
        if (2 == variableId) {
            setAdapter((ChatMessageAdapter) variable);
        } else if (77 == variableId) {
            setMessage((BaseMessage) variable);
        } else if (97 != variableId) {
            return false;
        } else {
            setReadTime((MutableStateFlow) variable);
        }
        return true;
    }

    @Override
    public void setAdapter(@Nullable ChatMessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // The adapter bit here is 2. The bit values differ from the other message bindings.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setMessage(@Nullable BaseMessage Message) {
        this.mMessage = Message;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setReadTime(@Nullable MutableStateFlow ReadTime) {
        // Observer slot 0 follows the new flow, so emissions from a replaced flow stop marking
        // this binding dirty.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ReadTime);
        this.mReadTime = ReadTime;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeReadTime((MutableStateFlow) object, fieldId);
    }

    private boolean onChangeReadTime(MutableStateFlow ReadTime, int fieldId) {
        // Only field id 0 counts as a read-time change.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String txt = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing the bits in one locked step keeps bits that are set during the
            // update.
            this.mDirtyFlags = 0;
        }
        ChatMessageAdapter Adapter = this.mAdapter;
        BaseMessage Message = this.mMessage;
        MutableStateFlow ReadTime = this.mReadTime;
        boolean selected = false;
        // 15 matches any bit. For example, a read-time emission gives dirtyFlags 1: read status is
        // recomputed and the body text is not touched. A new message gives 4 and refreshes both.
        if ((dirtyFlags & 15) != 0) {
            // 12 matches a message change or a full rebind. Otherwise txt stays null, but it is
            // not applied, because the check below uses the same mask.
            if ((dirtyFlags & 12) != 0) {
                if (Message != null) {
                    txt = Message.getMessage();
                } else {
                    txt = null;
                }
            } else {
                txt = null;
            }
            if (ReadTime != null) {
                Long onlineTime = (Long) ((MutableStateFlow) ReadTime).getValue();
            }
            // With no adapter, selected stays false.
            if (Adapter != null) {
                selected = Adapter.isSeenByAll(Message);
            }
        }
        if ((dirtyFlags & 12) != 0) {
            // The body is updated only for a message change or a full rebind.
            TextViewBindingAdapter.setText(this.messageBody, txt);
        }
        if ((dirtyFlags & 15) != 0) {
            // Runs for every change, including an adapter swap alone.
            ViewBinding.hasSelected(this.readStatus, selected);
        }
    }
}
