package app.vallarix

import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.databinding.SearchAddressBinding3

/** Address entry row (type 0) of SearchAddressAdapter. */
class SearchAddressBinding3Holder(adapter: SearchAddressAdapter, val binding: SearchAddressBinding3) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        binding.setModel(adapter.model)
        binding.setFragment(adapter.fragment)
        // The entries show and follow the addresses picked for them (the adapter holds the map).
        binding.setSearchMap(adapter.model?.searchMap)
    }
}
