/*
 * Wraps a BookingImageItemBinding as a RecyclerView row holder: the binding's root becomes the
 * item view, and the binding stays public for the adapter to fill.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.databinding.BookingImageItemBinding;

public final class ImageSelectViewHolder extends RecyclerView.ViewHolder {

    public final BookingImageItemBinding binding;

    public ImageSelectViewHolder(BookingImageItemBinding itemBinding) {
        super(itemBinding.getRoot());
        binding = itemBinding;
    }
}
