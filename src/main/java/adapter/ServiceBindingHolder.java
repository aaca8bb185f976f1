/*
 * Row holder for a BookingRequestBinding that copies the owning BookingRequestAdapter's fragment,
 * data map, the adapter itself and the fragment's observable value into the layout. All of this
 * happens once, at construction. The fragment is the lifecycle owner, so bound observable values
 * update for as long as it is active.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.databinding.BookingRequestBinding;

public final class ServiceBindingHolder extends RecyclerView.ViewHolder {

    public final BookingRequestBinding binding;

    public ServiceBindingHolder(BookingRequestAdapter adapter,
                                BookingRequestBinding itemBinding) {
        super(itemBinding.getRoot());
        binding = itemBinding;
        binding.setFragment(adapter.fragment);
        binding.setData(adapter.dataMap);
        binding.setAdapter(adapter);
        binding.setService(adapter.fragment.getObservableValue());
        binding.setLifecycleOwner(adapter.fragment);
    }
}
