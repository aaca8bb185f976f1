/*
 * RecyclerView row holder that keeps its booking agreement form binding and passes that binding's
 * root view to the base class.
 */
package app.booking.ui;

import com.car.zofeur.databinding.FragmentBookingAgreementFormBinding;

public final class RatingViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final FragmentBookingAgreementFormBinding binding;

    public RatingViewHolder(FragmentBookingAgreementFormBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
