/*
 * Wraps a ChatMessageItemBinding as a RecyclerView view holder, with the binding's root as the
 * item view and the binding kept for later access.
 */
package app.booking.chat;

import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.databinding.ChatMessageItemBinding;

public final class RouteViewHolder extends RecyclerView.ViewHolder {
    public final ChatMessageItemBinding binding;

    public RouteViewHolder(ChatMessageItemBinding chatMessageItemBinding) {
        super(chatMessageItemBinding.getRoot());
        this.binding = chatMessageItemBinding;
    }
}
