/*
 * Carries the reverse half of a two-way binding on the otpCode view. When onChange is called, it
 * reads the view's text and writes it into the LoginViewModel's otpText LiveData. Nothing is
 * written when the binding has no model or the model returns no LiveData.
 */
package com.car.zofeur.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class OtpTextWatcher implements androidx.databinding.InverseBindingListener {
    final VerifyOtpBinding2 binding;
    public OtpTextWatcher(VerifyOtpBinding2 binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // TextViewBindingAdapter reads the current text as a String.
        String otpCodeValue = TextViewBindingAdapter.getTextString(binding.otpCode);
        com.car.zofeur.fragment.login.LoginViewModel modelObservableField = binding.mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (modelObservableField) != (null);
        if (modelJavaLangObjectNull) {


            androidx.lifecycle.MutableLiveData<String> modelOtpText = null;

            if (modelObservableField != null) {
                // read model.otpText
                modelOtpText = modelObservableField.getOtpText();
            }


            // MutableLiveData.setValue must be called on the main thread.
            if (modelOtpText != null) {
                // write the entered code back into model.otpText

                modelOtpText.setValue(otpCodeValue);
            }
        }
    }
}
