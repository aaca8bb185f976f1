/*
 * RecyclerView row holder that keeps its binding object and passes the binding's root view to the
 * base class.
 */
package app.booking.ui;

import com.car.zofeur.databinding.CarPartsBinding;

public final class ServiceViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final CarPartsBinding binding;

    public ServiceViewHolder(CarPartsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
