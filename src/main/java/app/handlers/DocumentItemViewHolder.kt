package app.handlers

import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.databinding.DocumentItemBinding

/** A DocumentAdapter row; the binding gets the adapter, the screen and its view model once. */
class DocumentItemViewHolder(val adapter: DocumentAdapter, val binding: DocumentItemBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.setAdapter(adapter)
        binding.setFragment(adapter.fragment)
        binding.setModel(adapter.viewModel)
    }
}
