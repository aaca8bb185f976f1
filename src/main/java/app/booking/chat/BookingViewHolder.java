/*
 * Wraps a MessageBinding3 as a RecyclerView view holder, using the binding's root as the item view
 * and keeping the binding in a final field.
 */
package app.booking.chat;

import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.databinding.MessageBinding3;

public final class BookingViewHolder extends RecyclerView.ViewHolder {
    public final MessageBinding3 binding;

    public BookingViewHolder(MessageBinding3 messageBinding) {
        super(messageBinding.getRoot());
        this.binding = messageBinding;
    }
}
