/*
 * RecyclerView row holder that keeps its binding object and passes the binding's root view to the
 * base class.
 */
package app.booking.ui;

import com.car.zofeur.databinding.DamageImageBinding;

public final class SummaryViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final DamageImageBinding binding;

    public SummaryViewHolder(DamageImageBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
