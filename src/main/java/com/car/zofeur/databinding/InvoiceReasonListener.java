package com.car.zofeur.databinding;

/**
 * Inverse listener for rideReason: when the view's text changes, it is copied into the model's
 * reasonText.
 */
public final class InvoiceReasonListener implements androidx.databinding.InverseBindingListener {
    final com.car.zofeur.databinding.InvoiceRatingBinding binding;;

    public InvoiceReasonListener(com.car.zofeur.databinding.InvoiceRatingBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // rideReason text
        java.lang.String localText = H1.f_2.k(this.binding.rideReason);
        // model
        com.car.zofeur.fragment.booking.model.InvoiceViewModel vm = this.binding.mModel;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // If the model or its reasonText is null, the edited text is not written anywhere.
        if (vmJavaLangObjectNull) {



            // vm.reasonText
            l9.F_2 vmReasonText = vm.getReasonText();
            l9.F_2 vmReasonText1 = null;
            // vm.reasonText != null
            boolean vmReasonTextJavaLangObjectNull = false;
            l9.F_2 vmReasonText2 = null;

            vmReasonText1 = vmReasonText;
            vmReasonText2 = vmReasonText;
            vmReasonTextJavaLangObjectNull = (vmReasonText1) != (null);
            if (vmReasonTextJavaLangObjectNull) {



                ((l9.P_2) vmReasonText2).f(((java.lang.String) (localText)));
            }
        }
    }
}
