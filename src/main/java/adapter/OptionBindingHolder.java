/*
 * Wraps a FragmentBookingImageBinding as a RecyclerView row holder, with its root view as the item
 * view and the binding kept for binding calls.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.databinding.FragmentBookingImageBinding;

public final class OptionBindingHolder extends RecyclerView.ViewHolder {

    public final FragmentBookingImageBinding binding;

    public OptionBindingHolder(FragmentBookingImageBinding itemBinding) {
        super(itemBinding.getRoot());
        binding = itemBinding;
    }
}
