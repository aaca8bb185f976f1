/*
 * Wraps an AgreementFormBinding8 as a RecyclerView row holder, with its root view as the item view
 * and the binding kept for later updates.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.databinding.AgreementFormBinding8;

public final class ListItemBindingHolder extends RecyclerView.ViewHolder {

    public final AgreementFormBinding8 binding;

    public ListItemBindingHolder(AgreementFormBinding8 itemBinding) {
        super(itemBinding.getRoot());
        binding = itemBinding;
    }
}
