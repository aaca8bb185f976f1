/*
 * Binds one chat message card. The image view shows the message's medium image through
 * ViewBinding.serverImage, the text view shows the time from DataUtils.chatTime, and tapping the
 * image calls the adapter's openImageViewer with the message. The setters record dirty bits under
 * the object's lock and request a rebind. executeBindings takes and clears those bits, then
 * applies only the blocks whose masks match. The click listener is attached only on the
 * full-invalidation pass, and the callback reads the adapter and message when the tap happens.
 */
package com.car.zofeur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.BindingClickListener;
import app.booking.chat.ChatMessageAdapter;
import message.ChatMessage;

public final class ChatMessageItemBinding2 extends com.car.zofeur.databinding.MessageCardBinding4 implements BindingClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only simpleMessage is found by id, in slot 3, and it becomes the MaterialCardView passed
        // to the superclass; mapBindings fills the remaining slots.
        sViewsWithIds.put(com.car.zofeur.R.id.simpleMessage, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback124;

    public ChatMessageItemBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 4 slots, matching indices 0 to 3 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChatMessageItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.textView78.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new BindingClickListener(this, 1);
        // Sets flags to 0x4, which overlaps the 0x6 mask, so the first pass both attaches the
        // listener and fills the image and time. For example, 0x4 & 0x6 = 0x4 is not zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 77 are also the ids the matching setters pass to notifyPropertyChanged; any
        // other id returns false.
        if (2 == variableId) {
            setAdapter((ChatMessageAdapter) variable);
        }
        else if (77 == variableId) {
            setMessage((ChatMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable ChatMessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 falls outside both masks tested in executeBindings, 0x6 and 0x4, so a new
            // adapter redraws nothing. The click callback still sees it, because it reads mAdapter
            // on each tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable ChatMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x2 lies inside 0x6, so a new message refreshes both the image and the
            // timestamp.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Passes 0 local fields to super, so there are no observed fields to react to.
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means bits set by a setter during binding are kept
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageImageMedium = null;
        java.lang.String messageMessageTimestamp = null;
        ChatMessage message = mMessage;

        if ((dirtyFlags & 0x6L) != 0) {

                // If message is null the image URL stays null, but chatTime is still called, with
                // null.
                if ((message) != (null)) {
                    // read message.getImageMedium()
                    messageImageMedium = message.getImageMedium();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    // read DataUtils.chatTime(message)
                    messageMessageTimestamp = com.car.zofeur.util.DataUtils.chatTime(message);
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback124);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.car.zofeur.data_binding.ViewBinding.serverImage(this.mboundView1, messageImageMedium, (android.graphics.drawable.Drawable) null);
            TextViewBindingAdapter.setText(this.textView78, messageMessageTimestamp);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ChatMessageAdapter adapter = mAdapter;
        ChatMessage message = mMessage;


        boolean adapterJavaLangObjectNull = false;



        // With no adapter set the tap does nothing; message is passed on even when null.
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {


            adapter.openImageViewer(message);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): message
        flag 2 (0x4L): null
    flag mapping end*/
}
