/*
 * Two-way binding listener for rideAmount: each change copies its text into the bound
 * InvoiceViewModel's subTotal StateFlow.
 */
package com.car.zofeur.databinding;

import androidx.databinding.InverseBindingListener;

import com.car.zofeur.fragment.booking.model.InvoiceViewModel;

public final class SubTotalTextWatcher implements InverseBindingListener {
    final RideInvoiceCashBindingImpl binding;

    public SubTotalTextWatcher(RideInvoiceCashBindingImpl invoiceBindingImpl2) {
        this.binding = invoiceBindingImpl2;
    }

    @Override
    public void onChange() {
        String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.binding.rideAmount);
        InvoiceViewModel mModel = this.binding.mModel;
        if (mModel != null) {
            // Skipped when no model is bound or getSubTotal returns null; the read-only StateFlow
            // is cast to MutableStateFlow to set the value.
            kotlinx.coroutines.flow.StateFlow subTotal = mModel.getSubTotal();
            if (subTotal != null) {
                ((kotlinx.coroutines.flow.MutableStateFlow) subTotal).setValue(textValue);
            }
        }
    }
}
