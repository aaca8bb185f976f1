/*
 * Inverse binding listener that, on each text change in the agreement form's input view, passes
 * the binding's observable map, the form's getText() value and the current text to
 * AgreementFormBinding3.setInputText, doing nothing while no form is bound.
 */
package com.car.zofeur.databinding;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.booking.active.AgreementInput;

public final class FormTextWatcher implements InverseBindingListener {
    final AgreementFormBinding3 binding;

    public FormTextWatcher(AgreementFormBinding3 binding2) {
        this.binding = binding2;
    }

    @Override // InverseBindingListener
    public void onChange() {
        AgreementInput agreementInput = this.binding.mForm;
        // Read fresh on every change, so the value passed on is the view's current text.
        String textString = TextViewBindingAdapter.getTextString(AgreementFormBinding3.getInputView(this.binding));
        androidx.databinding.ObservableMap inputText = this.binding.mInputText;
        if (agreementInput != null) {
            AgreementFormBinding3.setInputText(inputText, agreementInput.getText(), textString);
        }
    }
}
