package app.busdriver

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.databinding.BusDriverItemBinding
import com.car.zofeur.databinding.BusDriverPassengerBinding
import com.car.zofeur.databinding.PassengerInCarBinding
import com.car.zofeur.databinding.PassengerItemBinding
import com.car.zofeur.databinding.RideDetailsBinding
import com.car.zofeur.databinding.RidesItemBinding

// Row holders of the pickup driver lists; each keeps the binding its adapter fills.

class UserViewHolder(view: View) : RecyclerView.ViewHolder(view)

class BusDriverViewHolder(val adapter: RequestAdapter, val binding: BusDriverItemBinding) : RecyclerView.ViewHolder(binding.root) {
    // The row's action, chat, map and name (call) taps read these; the adapter hands itself to each holder.
    init { binding.adapter = adapter; binding.fragment = adapter.fragment; binding.model = adapter.model; binding.buttonEnable = adapter.model.buttonEnable }
}

class PassengerViewHolder(val adapter: RequestAdapter, val binding: BusDriverPassengerBinding) : RecyclerView.ViewHolder(binding.root) {
    // The row's action, chat and map taps read these; the adapter hands itself to each holder.
    init { binding.adapter = adapter; binding.fragment = adapter.fragment; binding.buttonEnable = adapter.model.buttonEnable }
}

class InCarPassengerHolder(val binding: PassengerInCarBinding) : RecyclerView.ViewHolder(binding.root)

class PassengerHolder(val binding: PassengerItemBinding) : RecyclerView.ViewHolder(binding.root)

class RideDetailsViewHolder(val binding: RideDetailsBinding) : RecyclerView.ViewHolder(binding.root)

class TelneVelViewHolder(val binding: RidesItemBinding) : RecyclerView.ViewHolder(binding.root)
