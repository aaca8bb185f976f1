/*
 * Wraps a TagCommentBinding as a RecyclerView row holder, with its root view as the item view and
 * the binding kept for binding calls.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.databinding.TagCommentBinding;

public final class InvoiceBindingHolder extends RecyclerView.ViewHolder {

    public final TagCommentBinding binding;

    public InvoiceBindingHolder(TagCommentBinding itemBinding) {
        super(itemBinding.getRoot());
        binding = itemBinding;
    }
}
