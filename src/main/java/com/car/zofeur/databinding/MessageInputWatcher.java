/*
 * Acts as the inverse-binding listener for the chat input. On each change it copies the
 * messageInput text into the view model's message flow, so the model follows what is typed. If the
 * model or its flow is null, the update is dropped.
 */
package com.car.zofeur.databinding;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.car.zofeur.fragment.help.BookingSendbirdChatViewModel;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MessageInputWatcher implements InverseBindingListener {
   final BookingSendbirdChatBinding2 binding;

   public MessageInputWatcher(BookingSendbirdChatBinding2 binding) {
      this.binding = binding;
   }

   @Override
   public void onChange() {
      String text = TextViewBindingAdapter.getTextString(this.binding.messageInput);
      BookingSendbirdChatViewModel model = this.binding.mModel;
      if(model != null) {
         StateFlow message = model.getMessage();
         if(message != null) {
            ((MutableStateFlow)message).setValue(text);
         }
      }

   }
}
