/*
 * Wraps a RentalAgreementDocumentBinding as a RecyclerView row holder, with its root view as the
 * item view and the binding kept for binding calls.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.databinding.RentalAgreementDocumentBinding;

public final class BlankBindingHolder extends RecyclerView.ViewHolder {

    public final RentalAgreementDocumentBinding binding;

    public BlankBindingHolder(RentalAgreementDocumentBinding itemBinding) {
        super(itemBinding.getRoot());
        binding = itemBinding;
    }
}
