/*
 * Holds an earning row binding that is wired once at creation to the adapter, the fragment, the
 * view lifecycle owner and the metadata LiveData, while RideEarnAdapter sets the item on each
 * bind.
 */
package app.ride.adapter

import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.databinding.RideEarnBinding2

class RideEarnHolder(adapter: RideEarnAdapter, val binding: RideEarnBinding2) :
    RecyclerView.ViewHolder(binding.getRoot()) {

    init {
        binding.setMetaConfig(adapter.fragment.syncData.metaData.asLiveData())
        binding.setAdapter(adapter)
        binding.setLifecycleOwner(adapter.fragment.getViewLifecycleOwner())
        binding.setFragment(adapter.fragment)
    }
}
