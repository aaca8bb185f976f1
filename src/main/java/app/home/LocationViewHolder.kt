package app.home

import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.databinding.LocationSearchBinding

/** An address search result row of LocationSearchAdapter. */
class LocationViewHolder(val adapter: LocationSearchAdapter, val binding: LocationSearchBinding) :
    RecyclerView.ViewHolder(binding.root) {
    // The row's tap (model.setAddres(fragment, item)) reads these; the adapter hands them to each holder.
    init { binding.setFragment(adapter.fragment); binding.setModel(adapter.pdModel) }
}
