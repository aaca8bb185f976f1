package app.ride.adapter

import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.databinding.RideEarnDetailBinding

/** Ride row of RideEarnDetailAdapter. */
class EarnDetailHolder(adapter: RideEarnDetailAdapter, val binding: RideEarnDetailBinding) :
    RecyclerView.ViewHolder(binding.root) {

    // As its twin RideEarnHolder: the row's fragment is set once per holder.
    init {
        binding.setFragment(adapter.fragment)
    }
}
