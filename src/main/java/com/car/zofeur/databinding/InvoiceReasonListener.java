/*
 * Copies the text of the binding's rideReason view into the model's reasonText flow, which is the
 * view-to-model half of a two-way text binding. onChange reads the current text as a String. It
 * writes that text only when both mModel and getReasonText() are non-null; otherwise the edit is
 * dropped. The flow must be a MutableStateFlow, or the cast throws.
 */
package com.car.zofeur.databinding;

public final class InvoiceReasonListener implements androidx.databinding.InverseBindingListener {
    final com.car.zofeur.databinding.RideInvoiceRattingBindingImpl binding;;

    public InvoiceReasonListener(com.car.zofeur.databinding.RideInvoiceRattingBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // rideReason text
        java.lang.String localText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.binding.rideReason);
        // model
        com.car.zofeur.fragment.booking.model.InvoiceViewModel vm = this.binding.mModel;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            // vm.reasonText
            kotlinx.coroutines.flow.StateFlow vmReasonText = vm.getReasonText();
            kotlinx.coroutines.flow.StateFlow vmReasonText1 = null;
            // vm.reasonText != null
            boolean vmReasonTextJavaLangObjectNull = false;
            kotlinx.coroutines.flow.StateFlow vmReasonText2 = null;

            vmReasonText1 = vmReasonText;
            vmReasonText2 = vmReasonText;
            vmReasonTextJavaLangObjectNull = (vmReasonText1) != (null);
            if (vmReasonTextJavaLangObjectNull) {



                ((kotlinx.coroutines.flow.MutableStateFlow) vmReasonText2).setValue(((java.lang.String) (localText)));
            }
        }
    }
}
