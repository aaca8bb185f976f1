/*
 * RecyclerView row holder that keeps its binding object and passes the binding's root view to the
 * base class.
 */
package app.booking.ui;

import com.car.zofeur.databinding.ImageUploadBinding3;

public final class StepViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ImageUploadBinding3 binding;

    public StepViewHolder(ImageUploadBinding3 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
