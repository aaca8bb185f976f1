/*
 * Writes the text of the other-reason box back into the binding's reasonText LiveData each time
 * the listener fires.
 */
package com.car.zofeur.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

public final class ReasonTextWatcher implements InverseBindingListener {
    final ReasonInputBinding binding;
    public ReasonTextWatcher(ReasonInputBinding binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // localize variables for thread safety
        // callbackArg_0
        java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.otherReasonText);
        // reasonText
        MutableLiveData reasonText = binding.mReasonText;



        // A null reasonText means no LiveData is bound, so the text is ignored. LiveData.setValue
        // must be called on the main thread.
        if (reasonText != null) {
            reasonText.setValue(callbackArg_0);
        }
    }
}
