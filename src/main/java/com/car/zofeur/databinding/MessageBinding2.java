/*
 * Concrete binding for a message item with two bound views, a root ConstraintLayout and a
 * TextView. Bits in mDirtyFlags record changes: 0x1 adapter, 0x2 message, 0x4 full invalidation.
 * executeBindings acts only on 0x4, attaching the click listener; the adapter and message are read
 * on each click, which pushes the message into the adapter's messageChannel.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.booking.ui.ChatTemplateAdapter;
import callback.BindingClickListener;
import callback.BindingCallbackListener;

public final class MessageBinding2 extends MessageBinding implements BindingCallbackListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final View.OnClickListener mCallback16;
    // holder for fields
    private long mDirtyFlags;

    // views
    private final ConstraintLayout mboundView0;
    private final TextView mboundView1;

    // bind
    public MessageBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of length 2 from the tagged views; with no includes or extra
        // id'd views, index 0 is the root layout and index 1 the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MessageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
        );
        mDirtyFlags = -1;

        // binding
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The id 1 comes back as sourceId in _internalCallbackOnClick, which does not read it.
        this.mCallback16 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setAdapter((ChatTemplateAdapter) variable);
        } else if (77 == variableId) {
            setMessage((String) variable);
        } else {
            variableSet = false;
        }
        // False tells the caller the id is neither 2 nor 77, the ids the two setters notify.
        return variableSet;
    }

    @Override
    public void setAdapter(ChatTemplateAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setMessage(String Message) {
        this.mMessage = Message;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter running meanwhile marks its bit
            // for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: after setMessage alone the flags are 0x2, and 0x2 & 0x4 is 0, so no view
        // changes; the new text is only used on the next click.
        if ((dirtyFlags & 0x4) != 0) {
            this.mboundView1.setOnClickListener(mCallback16);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        ChatTemplateAdapter adapter = mAdapter;
        String message = mMessage;
        // A null adapter makes the click do nothing; a null message is still set on the flow.
        if (adapter != null) {
            ((kotlinx.coroutines.flow.MutableStateFlow) adapter.messageChannel).setValue(message);
        }
    }
}
