/*
 * RecyclerView row holder that keeps its binding object and passes the binding's root view to the
 * base class.
 */
package app.booking.ui;

import com.car.zofeur.databinding.ImageOptionBinding;

public final class CarViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ImageOptionBinding binding;

    public CarViewHolder(ImageOptionBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
