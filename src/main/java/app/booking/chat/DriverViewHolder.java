/*
 * Wraps a MessageCardBinding4 as a RecyclerView view holder, with the binding's root as the item
 * view and the binding kept for later access.
 */
package app.booking.chat;

import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.databinding.MessageCardBinding4;

public final class DriverViewHolder extends RecyclerView.ViewHolder {
    public final MessageCardBinding4 binding;

    public DriverViewHolder(MessageCardBinding4 messageCardBinding) {
        super(messageCardBinding.getRoot());
        this.binding = messageCardBinding;
    }
}
