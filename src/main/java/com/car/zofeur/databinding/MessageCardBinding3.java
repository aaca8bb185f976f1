/*
 * Binds a chat message card: it shows the text of a BaseMessage in messageBody. Dirty bit 1 marks
 * a new message and bit 2 a full rebind. setMessage and invalidateAll set these bits and request a
 * rebind. executeBindings then takes and clears them under the lock and rewrites the text whenever
 * either bit is set.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.sendbird.android.message.BaseMessage;
import com.car.zofeur.R;

public final class MessageCardBinding3 extends MessageBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the card view is found by id. The other bound views are located through their binding
     * tags.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Puts the card into bindings[2], which the constructor passes on as a MaterialCardView.
        sparseIntArray.put(R.id.messageCard, 2);
    }

    public MessageCardBinding3(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private MessageCardBinding3(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Zero local observable fields: the message is a plain object, so nothing reports changes
        // back through onFieldChange.
        super(dataBindingComponent, view, 0, (TextView) bindings[1], (MaterialCardView) bindings[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.messageBody.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit. Together with bit 1 it makes up the mask 3 tested in
            // executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 77, the message, is handled. Any other id returns false.
        if (77 != i) {
            return false;
        }
        setMessage((BaseMessage) obj);
        return true;
    }

    @Override
    public void setMessage(BaseMessage baseMessage) {
        this.mMessage = baseMessage;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No fields are observed, so no change is ever reported here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String body;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing inside the lock means a setMessage that races with binding sets bit 1 again
            // for the next pass.
            this.mDirtyFlags = 0;
        }
        BaseMessage baseMessage = this.mMessage;
        // A null message, or a pass with neither bit set, leaves body null. Under mask 3 a null
        // message therefore clears the text.
        if ((3 & dirtyFlags) == 0 || baseMessage == null) {
            body = null;
        } else {
            body = baseMessage.getMessage();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.messageBody, body);
        }
    }
}
