/*
 * Row holder for an ActiveBookingBinding that fills the layout's variables once, at construction,
 * from the owning ActiveBookingAdapter. These are the adapter, its fragment and view model, the
 * booking utilities with the live customer and booking they return, and the map operation's data
 * map. Each holder shows the values these sources held when it was created.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.booking_util.BookingUtils;
import com.car.zofeur.databinding.ActiveBookingBinding;

public final class BookingBindingHolder extends RecyclerView.ViewHolder {

    public final ActiveBookingBinding binding;

    public BookingBindingHolder(ActiveBookingAdapter adapter,
                                ActiveBookingBinding itemBinding) {
        super(itemBinding.getRoot());
        binding = itemBinding;
        binding.setAdapter(adapter);
        binding.setFragment(adapter.fragment);
        binding.setModel(adapter.viewModel);

        BookingUtils bookingUtils = adapter.bookingUtils;

        binding.setBookingUtils(bookingUtils);
        binding.setCustomer(bookingUtils.activeLiveBookingCustomer());
        binding.setBooking(bookingUtils.getActiveBookingLive());
        // Data binding observes LiveData variables only after a lifecycle owner is set. Using the
        // fragment ties those updates to the fragment's lifecycle.
        binding.setLifecycleOwner(adapter.fragment);
        binding.setData(adapter.mapOperation.getDataMap());
    }
}
