/*
 * Wraps an ImageUploadItemBinding2 as a RecyclerView row holder: the binding's root becomes the
 * item view, and the binding stays public for the adapter to fill.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.databinding.ImageUploadItemBinding2;

public final class ImageViewHolder extends RecyclerView.ViewHolder {

    public final ImageUploadItemBinding2 binding;

    public ImageViewHolder(ImageUploadItemBinding2 itemBinding) {
        super(itemBinding.getRoot());
        binding = itemBinding;
    }
}
