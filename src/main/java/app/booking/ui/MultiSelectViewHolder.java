package app.booking.ui;

import com.car.zofeur.databinding.AgreementFormBinding2;

/**
 * Holds the fuel slider binding of the agreement form; the item view is its root.
 */
public final class MultiSelectViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final AgreementFormBinding2 binding;

    public MultiSelectViewHolder(AgreementFormBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
