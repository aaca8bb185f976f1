/*
 * Row holder for a NotesBinding that gives the layout the owning ActiveBookingAdapter and the
 * active booking. The booking is read from the adapter's map operation once, at construction, and
 * the fragment serves as lifecycle owner.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.databinding.NotesBinding;

public final class BookingStatusBindingHolder extends RecyclerView.ViewHolder {

    public final NotesBinding binding;

    public BookingStatusBindingHolder(ActiveBookingAdapter adapter,
                                      NotesBinding itemBinding) {
        super(itemBinding.getRoot());
        binding = itemBinding;
        binding.setAdapter(adapter);
        binding.setBooking(adapter.mapOperation.getActiveBooking());
        binding.setLifecycleOwner(adapter.fragment);
    }
}
