/*
 * Row holder for a DriverInfoBinding that receives the owning PdUserAdapter and uses its fragment
 * as lifecycle owner. It binds the fragment's selected value once, at construction, so the value
 * is read before any row is bound.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.databinding.DriverInfoBinding;

public final class PaymentDetailBindingHolder extends RecyclerView.ViewHolder {

    public final DriverInfoBinding binding;

    public PaymentDetailBindingHolder(PdUserAdapter adapter,
                                      DriverInfoBinding itemBinding) {
        super(itemBinding.getRoot());
        binding = itemBinding;
        binding.setAdapter(adapter);
        binding.setLifecycleOwner(adapter.fragment);
        binding.setSelectedPD(adapter.fragment.getSelectedPd());
    }
}
