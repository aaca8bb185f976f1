/*
 * Wraps a MessageItemBinding2 as a RecyclerView view holder, with the binding's root as the item
 * view and the binding kept for later access.
 */
package app.booking.chat;

import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.databinding.MessageItemBinding2;

public final class SettingsViewHolder extends RecyclerView.ViewHolder {
    public final MessageItemBinding2 binding;

    public SettingsViewHolder(MessageItemBinding2 messageItemBinding) {
        super(messageItemBinding.getRoot());
        this.binding = messageItemBinding;
    }
}
