package app.handlers

import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.databinding.PublishDocumentBinding

/** A DocumentAdapter row; the binding gets the adapter, the screen and its view model once. */
class PublishDocumentViewHolder(val adapter: DocumentAdapter, val binding: PublishDocumentBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.setAdapter(adapter)
        binding.setFragment(adapter.fragment)
        binding.setModel(adapter.viewModel)
    }
}
