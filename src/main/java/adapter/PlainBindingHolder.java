/*
 * Wraps a RentalAgreementFragmentBinding as a RecyclerView row holder, with its root view as the
 * item view and the binding kept for binding calls.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.databinding.RentalAgreementFragmentBinding;

public final class PlainBindingHolder extends RecyclerView.ViewHolder {

    public final RentalAgreementFragmentBinding binding;

    public PlainBindingHolder(RentalAgreementFragmentBinding itemBinding) {
        super(itemBinding.getRoot());
        binding = itemBinding;
    }
}
