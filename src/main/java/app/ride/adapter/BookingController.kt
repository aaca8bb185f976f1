package app.ride.adapter

import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.databinding.RideListItemBinding2 as RideTipsBinding

/** Tip row of RideTipsAdapter2. */
class BookingController(adapter: RideTipsAdapter2, val binding: RideTipsBinding) :
    RecyclerView.ViewHolder(binding.root)
