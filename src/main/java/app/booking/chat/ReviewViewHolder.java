/*
 * Wraps a MessageItemBinding4 as a RecyclerView view holder, with the binding's root as the item
 * view and the binding kept for later access.
 */
package app.booking.chat;

import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.databinding.MessageItemBinding4;

public final class ReviewViewHolder extends RecyclerView.ViewHolder {
    public final MessageItemBinding4 binding;

    public ReviewViewHolder(MessageItemBinding4 messageItemBinding) {
        super(messageItemBinding.getRoot());
        this.binding = messageItemBinding;
    }
}
