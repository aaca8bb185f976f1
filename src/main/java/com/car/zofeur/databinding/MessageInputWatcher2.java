/*
 * Copies the text typed into the chat input back into the view model. Each onChange reads
 * messageInput as a String and writes it into the model's message flow.
 */
package com.car.zofeur.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.car.zofeur.fragment.bus_driver.DriverSendbirdViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class MessageInputWatcher2 implements InverseBindingListener {
    final DriverSendbirdChatBinding binding;
    public MessageInputWatcher2(DriverSendbirdChatBinding binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // localize variables for thread safety
        java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.messageInput);
        DriverSendbirdViewModel viewModel = binding.mModel;
        MutableStateFlow<String> modelMessage = null;
        // With no model set, or with a model whose message flow is null, the typed text is dropped
        // rather than stored.
        if (viewModel != null) {
                modelMessage = viewModel.getMessage();
            }
        if (modelMessage != null) {
            modelMessage.setValue(callbackArg_0);
        }
    }
}
