/*
 * RecyclerView row holder that keeps its binding object and passes the binding's root view to the
 * base class.
 */
package app.booking.ui;

import com.car.zofeur.databinding.DamageScreenBinding;

public final class DetailViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final DamageScreenBinding binding;

    public DetailViewHolder(DamageScreenBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
