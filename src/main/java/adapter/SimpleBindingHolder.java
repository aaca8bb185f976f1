/*
 * Wraps a CarSketchItemBinding as a RecyclerView row holder, with its root view as the item view
 * and the binding kept for later updates.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.databinding.CarSketchItemBinding;

public final class SimpleBindingHolder extends RecyclerView.ViewHolder {

    public final CarSketchItemBinding binding;

    public SimpleBindingHolder(CarSketchItemBinding itemBinding) {
        super(itemBinding.getRoot());
        binding = itemBinding;
    }
}
