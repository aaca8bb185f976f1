/*
 * Binds a prediction row of SearchAddressAdapter to the adapter's model and fragment once per
 * holder, without the entry row's search map.
 */
package app.vallarix

import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.databinding.SearchAddressBinding

/** Prediction row (type 1) of SearchAddressAdapter. */
class SearchAddressBindingHolder(adapter: SearchAddressAdapter, val binding: SearchAddressBinding) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        binding.setModel(adapter.model)
        binding.setFragment(adapter.fragment)
    }
}
