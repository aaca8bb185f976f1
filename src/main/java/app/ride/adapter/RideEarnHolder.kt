package app.ride.adapter

import androidx.lifecycle.q0_2
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.databinding.RideEarnBinding2

class RideEarnHolder(adapter: RideEarnAdapter, val binding: RideEarnBinding2) :
    RecyclerView.ViewHolder(binding.getRoot()) {

    /**
     * Shared setup runs once per holder; binding a position only sets the item.
     */
    init {
        binding.setMetaConfig(q0_2.a(adapter.fragment.syncData.metaData))
        binding.setAdapter(adapter)
        binding.setLifecycleOwner(adapter.fragment.getViewLifecycleOwner())
        binding.setFragment(adapter.fragment)
    }
}
