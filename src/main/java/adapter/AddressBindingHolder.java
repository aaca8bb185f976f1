/*
 * Wraps an ImageUploadBinding2 as a RecyclerView row holder, with the binding's root as the item
 * view and the binding kept for later updates.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.databinding.ImageUploadBinding2;

public final class AddressBindingHolder extends RecyclerView.ViewHolder {

    public final ImageUploadBinding2 binding;

    public AddressBindingHolder(ImageUploadBinding2 itemBinding) {
        super(itemBinding.getRoot());
        binding = itemBinding;
    }
}
