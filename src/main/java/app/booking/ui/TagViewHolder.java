/*
 * RecyclerView row holder that keeps its binding object and passes the binding's root view to the
 * base class.
 */
package app.booking.ui;

import com.car.zofeur.databinding.AgreementFormBinding;

public final class TagViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final AgreementFormBinding binding;

    public TagViewHolder(AgreementFormBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
