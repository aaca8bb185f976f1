/*
 * Wraps an ImageUploadBinding7 as a RecyclerView row holder, with its root view as the item view
 * and the binding kept for later updates.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.databinding.ImageUploadBinding7;

public final class ListCellBindingHolder extends RecyclerView.ViewHolder {

    public final ImageUploadBinding7 binding;

    public ListCellBindingHolder(ImageUploadBinding7 itemBinding) {
        super(itemBinding.getRoot());
        binding = itemBinding;
    }
}
