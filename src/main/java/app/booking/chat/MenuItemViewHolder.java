/*
 * Wraps an AudioMessageBinding3 as a RecyclerView view holder, with the binding's root as the item
 * view and the binding kept for later access.
 */
package app.booking.chat;

import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.databinding.AudioMessageBinding3;

public final class MenuItemViewHolder extends RecyclerView.ViewHolder {
    public final AudioMessageBinding3 binding;

    public MenuItemViewHolder(AudioMessageBinding3 audioMessageBinding3) {
        super(audioMessageBinding3.getRoot());
        this.binding = audioMessageBinding3;
    }
}
