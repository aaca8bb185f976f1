/*
 * Shows a single message text inside a constraint layout, taken from a StateFlow whose value is a
 * String. setMessage registers the flow as local field 0 and marks bit 1, and later emissions come
 * back through onFieldChange and mark the same bit. executeBindings copies the flow's current
 * value into the text view whenever bit 1 or the full-rebind bit 2 is set.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.BR;

public final class EmptyListBindingImpl extends EmptyMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EmptyListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root layout and 1 is the message text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EmptyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable local field, the message flow.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.emptyText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 marks a full rebind. Assigning it replaces the all-ones starting value, so
                // the first pass is driven through the 0x3 mask.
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
        // 77 is the same id setMessage reports through notifyPropertyChanged; any other id is
        // rejected.
        if (77 == variableId) {
            setMessage((kotlinx.coroutines.flow.StateFlow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable kotlinx.coroutines.flow.StateFlow Message) {
        // Ties the flow to local field 0, so each new value reaches onFieldChange for this
        // binding.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessage(kotlinx.coroutines.flow.StateFlow Message, int fieldId) {
        // Only whole-object changes (BR._all) dirty the message; other field ids return false and
        // leave the flags alone.
        if (fieldId == BR._all) {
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
            // Clearing under the lock lets a value that arrives mid-pass set bit 1 again for the
            // next pass.
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow Message = mMessage;
        java.lang.String messageGetValue = null;

        // 0x3 covers a message change or a full rebind; with neither, the text view is left
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null message leaves the text value null. Otherwise the message must hold a
                // String, or the cast throws.
                if (Message != null) {
                    // read Message.value
                    messageGetValue = (java.lang.String) Message.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, messageGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Message
        flag 1 (0x2L): null
    flag mapping end*/
}
