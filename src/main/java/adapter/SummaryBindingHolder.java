/*
 * Wraps an ImageUploadBinding as a RecyclerView row holder, with its root view as the item view
 * and the binding kept for later updates.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.databinding.ImageUploadBinding;

public final class SummaryBindingHolder extends RecyclerView.ViewHolder {

    public final ImageUploadBinding binding;

    public SummaryBindingHolder(ImageUploadBinding itemBinding) {
        super(itemBinding.getRoot());
        binding = itemBinding;
    }
}
