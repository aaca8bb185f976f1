/*
 * RecyclerView row holder that keeps its binding object and passes the binding's root view to the
 * base class.
 */
package app.booking.ui;

import com.car.zofeur.databinding.CarDamageItemBinding;

public final class HeaderViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final CarDamageItemBinding binding;

    public HeaderViewHolder(CarDamageItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
