/*
 * Binds one outgoing chat message row: the BaseMessage text goes to messageBody, and
 * DataUtils.chatTime's result for the message goes to textView78. setMessage stores the message,
 * sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings copies and
 * clears the flags under the lock and writes both texts when either bit is set. The material card
 * is only located by id and receives no values.
 */
package com.car.zofeur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sendbird.android.message.BaseMessage;

import com.car.zofeur.R;
import com.car.zofeur.util.DataUtils;

public final class RowMessageItemOutgoingBindingImpl extends MessageCardBinding5 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The card takes slot 3 of the 4-slot array; slots 1 and 2 are the bound text views and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.materialCardView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    
    public RowMessageItemOutgoingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowMessageItemOutgoingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // There are no observable local fields: a change inside the message object does not
        // trigger a rebind, only another call to setMessage does.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (com.google.android.material.card.MaterialCardView) bindings[3]
                , (android.widget.TextView) bindings[2]
                );
        // views
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageBody.setTag(null);
        this.textView78.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls within the 0x3 mask, so the first pass writes both texts.
                mDirtyFlags = 0x2L;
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
        // 77 is the id that setMessage notifies; any other id returns false.
        if (77 == variableId) {
            setMessage((BaseMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable BaseMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String messageText = null;
        BaseMessage message = mMessage;
        java.lang.String messageChatTime = null;
        // 0x3 is message or invalidation. chatTime is called even when message is null, so its
        // result decides the time text, while the body text stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (message != null) {
                messageText = message.getMessage();
            }
            messageChatTime = DataUtils.chatTime(message);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.messageBody, messageText);
            TextViewBindingAdapter.setText(this.textView78, messageChatTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
