package com.car.zofeur.databinding;

import androidx.databinding.InverseBindingListener;

import app.adapter.TextBindingAdapter;
import app.observable.ObservableValue;
import app.observable.ObservableValue2;

import com.car.zofeur.fragment.help.PdSendbirdViewModel;

/**
 * Inverse binding for the chat input: copies the text of messageInput into the model's message
 * value.
 */
public final class MessageTextWatcher implements InverseBindingListener {
   final PdSendbirdChatInputBinding binding;

   public MessageTextWatcher(PdSendbirdChatInputBinding binding) {
      this.binding = binding;
   }

   @Override
   public void onChange() {
      String text = TextBindingAdapter.getText(this.binding.messageInput);
      PdSendbirdViewModel model = this.binding.mModel;
      // With no model or no message value, the edit is dropped.
      if(model != null) {
         // The value is cast to ObservableValue2, so any other ObservableValue type throws
         // ClassCastException.
         ObservableValue message = model.getMessage();
         if(message != null) {
            ((ObservableValue2)message).setValue(text);
         }
      }
   }
}
