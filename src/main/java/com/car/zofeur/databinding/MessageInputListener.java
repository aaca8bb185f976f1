/*
 * Inverse-binding listener that copies the text of a ChatInputBinding's messageInput view into its
 * TaskChatViewModel's message flow whenever the view reports a change.
 */
package com.car.zofeur.databinding;

import androidx.databinding.InverseBindingListener;

import com.car.zofeur.fragment.black.TaskChatViewModel;

public final class MessageInputListener implements InverseBindingListener {
    final ChatInputBinding chatInput;
    public MessageInputListener(ChatInputBinding value) {
        chatInput = value;
    }
    @Override
    public void onChange() {
        // Writes the edited input text back into the model's message
        String messageText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(chatInput.messageInput);
        TaskChatViewModel model = chatInput.mModel;
        if (model != null) {
            kotlinx.coroutines.flow.StateFlow modelMessage = model.getMessage();
            // Drops the write when the model or its flow is null; the cast treats the returned
            // StateFlow as mutable.
            if (modelMessage != null) {
                ((kotlinx.coroutines.flow.MutableStateFlow) modelMessage).setValue(messageText);
            }
        }
    }
}
