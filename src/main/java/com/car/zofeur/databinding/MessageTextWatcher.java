/*
 * Copies the message input's current text back into the view model's message StateFlow whenever
 * the bound view reports an edit. The model is read from the binding on each call, so edits are
 * dropped while no model is set or while the model returns no message flow.
 */
package com.car.zofeur.databinding;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.car.zofeur.fragment.help.PdSendbirdViewModel;

public final class MessageTextWatcher implements InverseBindingListener {
   final PdSendbirdChatInputBinding binding;

   public MessageTextWatcher(PdSendbirdChatInputBinding binding) {
      this.binding = binding;
   }

   @Override
   public void onChange() {
      String text = TextViewBindingAdapter.getTextString(this.binding.messageInput);
      PdSendbirdViewModel model = this.binding.mModel;
      // Because the lookup happens per change, swapping the binding's model sends later edits to
      // the new model.
      if(model != null) {
         // The value is cast to MutableStateFlow, so any other StateFlow type throws
         // ClassCastException.
         StateFlow message = model.getMessage();
         if(message != null) {
            ((MutableStateFlow)message).setValue(text);
         }
      }
   }
}
