/*
 * RecyclerView row holder that keeps its binding object and passes the binding's root view to the
 * base class.
 */
package app.booking.ui;

import com.car.zofeur.databinding.MessageCardBinding;

public final class ButtonViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final MessageCardBinding binding;

    public ButtonViewHolder(MessageCardBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
