/*
 * RecyclerView row holder that keeps its image sketch overview binding and passes its root view to
 * the base class.
 */
package app.booking.ui;

import com.car.zofeur.databinding.ImageSketchOverviewBinding;

public final class ReviewViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ImageSketchOverviewBinding binding;

    public ReviewViewHolder(ImageSketchOverviewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
