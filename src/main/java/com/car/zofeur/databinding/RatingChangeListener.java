/*
 * Carries a RatingBar change back into the view model for two-way binding. onChange reads the
 * bar's current rating and stores it in the flow returned by the model's getRatting. The write is
 * skipped when the binding holds no model or that flow is null.
 */
package com.car.zofeur.databinding;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class RatingChangeListener implements androidx.databinding.InverseBindingListener {
    final RideInvoiceRattingBindingImpl binding;
    /**
     * Keeps the binding so that onChange can read both the RatingBar and mModel at the moment of
     * each change.
     */
    public RatingChangeListener(RideInvoiceRattingBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // getRating returns a primitive float. It is boxed to Float below, because the flow is raw
        // and its setValue takes an Object.
        float ratingBarRatingValue = binding.ratingBar.getRating();
        com.car.zofeur.fragment.booking.model.InvoiceViewModel modelObservableField = binding.mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (modelObservableField) != (null);
        if (modelJavaLangObjectNull) {


            // Starts as null, so a missing model leaves nothing to write.
            StateFlow modelRatting = null;

            if (modelObservableField != null) {
                // read model.ratting
                modelRatting = modelObservableField.getRatting();
            }


            // The cast requires getRatting to return a MutableStateFlow. Any other
            // StateFlow throws ClassCastException.
            if (modelRatting != null) {
                // write the new rating back into model.ratting
                Float ratingValue = ratingBarRatingValue;
                ((MutableStateFlow) modelRatting).setValue(ratingValue);
            }
        }
    }
}
