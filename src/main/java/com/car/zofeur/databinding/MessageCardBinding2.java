/*
 * Binds a chat template card: a root ConstraintLayout with a MaterialCardView and a TextView
 * showing one message. Setting the adapter or message records a dirty bit and requests a rebind.
 * executeBindings consumes the bits, writing the text and, on a full invalidate, installing the
 * click listener. A tap reaches _internalCallbackOnClick through BindingClickListener and pushes
 * the current message into the adapter's flow.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.booking.ui.ChatTemplateAdapter;
import callback.BindingCallbackListener;
import callback.BindingClickListener;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.car.zofeur.R;

public final class MessageCardBinding2 extends MessageCardBinding implements BindingCallbackListener {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps R.id.messageCard to slot 2 of the views array that mapBindings fills; slots 0 and 1 hold
    * the root and the text view.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * One callback with source id 1, created once and reused across rebinds.
    */
   private final View.OnClickListener mCallback42;
   /**
    * Bit 1 marks the adapter, bit 2 the message, bit 4 a full invalidate.
    */
   private long mDirtyFlags;
   private final ConstraintLayout mboundView0;
   private final TextView mboundView1;

   static {
      sViewsWithIds.put(R.id.messageCard, 2);
   }

   public MessageCardBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   private MessageCardBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
      super(bindingComponent, root, 0, (MaterialCardView)views[2]);
      // Replaced at once by invalidateAll below.
      this.mDirtyFlags = -1L;
      this.mboundView0 = (ConstraintLayout)views[0];
      this.mboundView0.setTag(null);
      this.mboundView1 = (TextView)views[1];
      this.mboundView1.setTag(null);
      this.setRootTag(root);
      // Created before invalidateAll so the first executeBindings has a listener to attach.
      this.mCallback42 = new BindingClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
      // Both variables are read at tap time: a null adapter makes the tap do nothing, while a null
      // message is still pushed.
      ChatTemplateAdapter adapter = this.mAdapter;
      String message = this.mMessage;
      if(adapter != null) {
         ((MutableStateFlow)adapter.messageChannel).setValue(message);
      }

   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      String message = this.mMessage;
      // The text needs bit 2 or 4. After setMessage the flags are 2, so 2 & 6 = 2 updates the text
      // while 2 & 4 = 0 skips the listener. An adapter-only change (flags 1) runs neither branch.
      long messageDirty = dirtyFlags & 6L;
      if((dirtyFlags & 4L) != 0L) {
         this.mboundView1.setOnClickListener(this.mCallback42);
      }

      if(messageDirty != 0L) {
         TextViewBindingAdapter.setText(this.mboundView1, message);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, replacing pending bits; bit 4 alone triggers both branches.
         this.mDirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setAdapter(ChatTemplateAdapter adapter) {
      this.mAdapter = adapter;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }
      // Id 2 matches the adapter branch in setVariable, as 77 matches the message.
      this.notifyPropertyChanged(2);
      super.requestRebind();
   }

   @Override
   public void setMessage(String message) {
      this.mMessage = message;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(77);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      if(2 == variableId) {
         this.setAdapter((ChatTemplateAdapter)variable);
      } else {
         // Any id other than 2 or 77 is reported unhandled and leaves state untouched.
         if(77 != variableId) {
            handled = false;
            return handled;
         }

         this.setMessage((String)variable);
      }

      return handled;
   }
}
