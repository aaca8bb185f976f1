/*
 * Wraps an AudioMessageBinding as a RecyclerView view holder, with the binding's root as the item
 * view and the binding kept for later access.
 */
package app.booking.chat;

import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.databinding.AudioMessageBinding;

public final class ProfileViewHolder extends RecyclerView.ViewHolder {
    public final AudioMessageBinding binding;

    public ProfileViewHolder(AudioMessageBinding audioMessageBinding) {
        super(audioMessageBinding.getRoot());
        this.binding = audioMessageBinding;
    }
}
