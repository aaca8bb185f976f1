/*
 * Wraps a BookingImageItemBinding as a RecyclerView row holder, with its root view as the item
 * view and the binding kept for later updates.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.databinding.BookingImageItemBinding;

public final class VehicleBindingHolder extends RecyclerView.ViewHolder {

    public final BookingImageItemBinding binding;

    public VehicleBindingHolder(BookingImageItemBinding itemBinding) {
        super(itemBinding.getRoot());
        binding = itemBinding;
    }
}
