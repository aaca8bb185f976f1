package app.ride.adapter

import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.databinding.RideListItemBinding

/** Chauffeur row of RideListAdapter. */
class RideItemHolder(adapter: RideListAdapter, val binding: RideListItemBinding) :
    RecyclerView.ViewHolder(binding.root)
