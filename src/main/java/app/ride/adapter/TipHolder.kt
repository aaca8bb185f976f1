package app.ride.adapter

import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.databinding.RideListItemBinding2

/** Ride row of RideTipsAdapter. */
class TipHolder(adapter: RideTipsAdapter, val binding: RideListItemBinding2) :
    RecyclerView.ViewHolder(binding.root)
