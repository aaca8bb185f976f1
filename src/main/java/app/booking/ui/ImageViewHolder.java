/*
 * RecyclerView row holder that keeps its binding object and passes the binding's root view to the
 * base class.
 */
package app.booking.ui;

import com.car.zofeur.databinding.ImageUploadBinding6;

public final class ImageViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ImageUploadBinding6 binding;

    public ImageViewHolder(ImageUploadBinding6 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
