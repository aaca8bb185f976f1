/*
 * Binds one ride reason row: a TextView shows the comment, and tapping it copies that comment into
 * the rideReason field of the adapter's binding. The adapter and comment setters store their
 * value, OR a dirty bit and request a rebind, and executeBindings clears the flags under the lock
 * and then updates only the dirty parts. The tag list has observer slot 0, so its emissions reach
 * onFieldChange. The text view's click listener routes through _internalCallbackOnClick, which
 * reads the adapter and comment at tap time.
 */
package com.car.zofeur.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import callback.BindingCallbackListener;
import callback.BindingClickListener;
import adapter.RatingCommentsAdapter;

public final class RideReasonBinding extends TagCommentBinding implements BindingCallbackListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are mapped by id alone; both views come from the slots filled by mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final View.OnClickListener clickListener;
    private final android.widget.TextView reasonText;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // bit 0: tagList, bit 1: adapter, bit 2: comment changed; bit 3: full rebind
    private long mDirtyFlags = -1;
    public RideReasonBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 is the reason TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RideReasonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field count, for the tag list observed in slot 0.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reasonText = (android.widget.TextView) bindings[1];
        this.reasonText.setTag(null);
        setRootTag(root);
        // Source id 1 tells the callback which listener fired.
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and is part of both the 0x8 and 0xc masks in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start at -1 and invalidateAll sets them to 0x8, so this is true until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (2 == variableId) {
                setAdapter((RatingCommentsAdapter) variable);
            }
            else if (20 == variableId) {
                setComment((java.lang.String) variable);
            }
            else if (117 == variableId) {
                setTagList((kotlinx.coroutines.flow.MutableStateFlow) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTagList(kotlinx.coroutines.flow.MutableStateFlow TagList) {
        this.mTagList = TagList;
    }
    @Override
    public void setAdapter(RatingCommentsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 is in no executeBindings mask; the adapter is only read when a tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setComment(java.lang.String Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, so any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTagList((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTagList(kotlinx.coroutines.flow.StateFlow observable, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets bit 0x1; any other id returns false
        // and needs no rebind.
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
            // Copying and clearing under the lock means a change during binding sets fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the listener and text blocks below use the same value.
        java.lang.String comment = mComment;

        if ((dirtyFlags & 0x8L) != 0) {

            // The listener never changes, so it is attached only on a full rebind.
            this.reasonText.setOnClickListener(clickListener);
        }
        // 0xc is the comment bit (0x4) or a full rebind (0x8); a null comment is still passed to
        // setText.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonText, comment);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        // comment != null
        boolean commentJavaLangObjectNull = false;
        java.lang.String comment = mComment;
        RatingCommentsAdapter adapter = mAdapter;
        InvoiceFragmentBinding2 binding = null;



        adapterJavaLangObjectNull = (adapter) != (null);
        // Both the adapter and the comment must be non-null, otherwise the tap does nothing.
        if (adapterJavaLangObjectNull) {
            commentJavaLangObjectNull = (comment) != (null);
            if((commentJavaLangObjectNull)) {
                // put the tapped comment into the reason field and move the cursor to its end
                binding = adapter.binding;
                binding.rideReason.setText(comment);
                // Example: a comment of length 4 puts the cursor at 4, after the last character; a
                // length of 0 skips setSelection.
                if((binding.rideReason.length()) > (0)) {
                    binding.rideReason.setSelection(binding.rideReason.length());
                }
            }
        }
    }
}
