/*
 * Wraps a MessageCardBinding5 as a RecyclerView view holder, with the binding's root as the item
 * view and the binding kept for later access.
 */
package app.booking.chat;

import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.databinding.MessageCardBinding5;

public final class PaymentViewHolder extends RecyclerView.ViewHolder {
    public final MessageCardBinding5 binding;

    public PaymentViewHolder(MessageCardBinding5 messageCardBinding) {
        super(messageCardBinding.getRoot());
        this.binding = messageCardBinding;
    }
}
