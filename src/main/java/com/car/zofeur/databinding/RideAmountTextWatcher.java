/*
 * Writes edits in the rideAmount text field back into the invoice model: each change reads the
 * field's string and assigns it to the model's subTotal StateFlow. With no model, or with a null
 * flow, the edit is dropped.
 */
package com.car.zofeur.databinding;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.car.zofeur.fragment.booking.model.InvoiceViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class RideAmountTextWatcher implements InverseBindingListener {
    final RideInvoiceCashCardBindingImpl binding;
    public RideAmountTextWatcher(RideInvoiceCashCardBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        java.lang.String appAdapterTextBindingAdapterGetTextRideAmount = TextViewBindingAdapter.getTextString(binding.rideAmount);
        InvoiceViewModel mModel = binding.mModel;

        if(mModel != null) {
            MutableStateFlow mModelSubTotal = mModel.getSubTotal();
            // A StateFlow does not emit when the new value equals the current one, so writing
            // unchanged text notifies no collectors.
            if(mModelSubTotal != null) {
                ((MutableStateFlow) mModelSubTotal).setValue(appAdapterTextBindingAdapterGetTextRideAmount);
            }
        }
    }
};
