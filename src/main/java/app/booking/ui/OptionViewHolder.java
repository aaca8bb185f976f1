/*
 * RecyclerView row holder that keeps its binding object and passes the binding's root view to the
 * base class.
 */
package app.booking.ui;

import com.car.zofeur.databinding.SketchPanelBinding;

public final class OptionViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final SketchPanelBinding binding;

    public OptionViewHolder(SketchPanelBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }


}
