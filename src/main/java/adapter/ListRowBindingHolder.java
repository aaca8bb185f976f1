/*
 * Wraps an AgreementFormBinding7 as a RecyclerView row holder, with its root view as the item view
 * and the binding kept for later updates.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.databinding.AgreementFormBinding7;

public final class ListRowBindingHolder extends RecyclerView.ViewHolder {

    public final AgreementFormBinding7 binding;

    public ListRowBindingHolder(AgreementFormBinding7 itemBinding) {
        super(itemBinding.getRoot());
        binding = itemBinding;
    }
}
