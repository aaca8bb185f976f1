/*
 * Shows the damage images in a RecyclerView. The whole DamageImageList is submitted once at
 * construction. Each row's DamageItemBinding gets the adapter, fragment, view model and view
 * lifecycle owner when it is created, so binding only has to swap the row's item.
 */
package app.booking.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.booking.active.NameIndexKey
import com.car.zofeur.booking_util.DamageImageList
import com.car.zofeur.databinding.DamageItemBinding
import com.car.zofeur.fragment.booking.DamageFragment
import com.car.zofeur.fragment.booking.model.DamageScreenViewModel
import com.car.zofeur.util.DataDiffUtil

/**
 * Shows DamageImageList; every row's binding shares the fragment's view model and its dataMap.
 */
class DamageImageAdapter(
    private val fragment: DamageFragment
) : ListAdapter<NameIndexKey, RecyclerView.ViewHolder>(DataDiffUtil()) {

    private val viewModel: DamageScreenViewModel = fragment.viewModel
    private val damageImages = DamageImageList
    private val inflater: LayoutInflater = fragment.layoutInflater

    /**
     * Property initializers and init blocks run in declaration order, so damageImages is already
     * set here; moving this block above the properties would submit an uninitialized list.
     */
    init {
        submitList(damageImages)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PriceViewHolder) {
            val item = getItem(position)
            val binding = holder.binding
            binding.item = item
            // Evaluates the bindings now rather than on the next frame, so a recycled row never
            // briefly shows its previous item.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DamageItemBinding.inflate(inflater, parent, false)

        binding.adapter = this
        binding.fragment = fragment
        binding.imageData = viewModel.dataMap
        binding.model = viewModel
        binding.lifecycleOwner = fragment.viewLifecycleOwner

        return PriceViewHolder(binding)
    }
}
