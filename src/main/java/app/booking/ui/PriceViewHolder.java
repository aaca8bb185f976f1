/*
 * RecyclerView row holder that keeps its binding object and passes the binding's root view to the
 * base class.
 */
package app.booking.ui;

import com.car.zofeur.databinding.DamageItemBinding;

public final class PriceViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final DamageItemBinding binding;

    public PriceViewHolder(DamageItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
