package app.handlers

import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.databinding.DocumentUploadBinding4

/** A DocumentAdapter row; the binding gets the adapter, the screen and its view model once. */
class DocumentUploadViewHolder(val adapter: DocumentAdapter, val binding: DocumentUploadBinding4) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.setAdapter(adapter)
        binding.setFragment(adapter.fragment)
        binding.setModel(adapter.viewModel)
    }
}
