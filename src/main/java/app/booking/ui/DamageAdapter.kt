/*
 * Shows damage images in a RecyclerView through a diffed ListAdapter, choosing a detail layout for
 * view type 1 and a summary layout for any other type. Every row binding gets the adapter,
 * fragment, screen model, the model's image map and the fragment's view lifecycle owner. New data
 * arrives through dataFlow, whose values the fragment's lifecycle scope hands to
 * BookingListSubmitter built around this adapter.
 */
package app.booking.ui

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.R
import com.car.zofeur.data.ImageItem
import com.car.zofeur.databinding.DamageImageBinding
import com.car.zofeur.databinding.DamageScreenBinding
import com.car.zofeur.fragment.booking.DamageFragment
import com.car.zofeur.fragment.booking.model.DamageScreenViewModel
import com.car.zofeur.util.DataDiffUtil

class DamageAdapter(@JvmField val fragment: DamageFragment) :
    ListAdapter<ImageItem, RecyclerView.ViewHolder>(DataDiffUtil()) {

    /**
     * Read at construction, so the adapter must be built while the fragment is attached;
     * Fragment.getResources throws otherwise.
     */
    val margin = fragment.resources.getDimension(R.dimen.small_margin).toInt()

    /**
     * Each item picks its own row layout through viewType.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).viewType


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both margins are reassigned on every bind because recycled views keep old params: with
        // three items, position 0 gets none, 1 gets only a start margin and 2 gets both.
        val layout = holder.itemView.layoutParams as RecyclerView.LayoutParams
        layout.marginStart = if (position != 0) margin else 0
        layout.marginEnd = if (position == itemCount - 1) margin else 0
        holder.itemView.layoutParams = layout
        if (holder is SummaryViewHolder) {
            val item = getItem(position)
            holder.binding.item = item
            // executePendingBindings applies the item now rather than on the next frame, so the
            // row has its data before it is measured.
            holder.binding.executePendingBindings()
        }
        if (holder is DetailViewHolder) {
            val item = getItem(position)
            holder.binding.item = item
            holder.binding.executePendingBindings()
        }
    }

    val model: DamageScreenViewModel = fragment.viewModel
    val inflater: LayoutInflater = fragment.layoutInflater

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val view =
                    DamageScreenBinding.inflate(inflater, parent, false).apply {
                        adapter = this@DamageAdapter
                        fragment = this@DamageAdapter.fragment
                        imageData = this@DamageAdapter.model.dataMap
                        this.model = this@DamageAdapter.model
                        lifecycleOwner = this@DamageAdapter.fragment.viewLifecycleOwner
                    }
                DetailViewHolder(view)
            }
            else -> {
                val view =
                    DamageImageBinding.inflate(inflater, parent, false).apply {
                        adapter = this@DamageAdapter
                        fragment = this@DamageAdapter.fragment
                        imageData = this@DamageAdapter.model.dataMap
                        this.model = this@DamageAdapter.model
                        lifecycleOwner = this@DamageAdapter.fragment.viewLifecycleOwner
                    }
                SummaryViewHolder(view)
            }
        }
    }

    /**
     * Starts as null; the collector below receives every value, with collectLatest cancelling work
     * on a value once a newer one arrives.
     */
    val dataFlow: kotlinx.coroutines.flow.MutableStateFlow<Any?> = MutableStateFlow(null)

    init {
        // launchWhenCreated holds the collection until the fragment is at least created, and the
        // lifecycle scope cancels it when the fragment is destroyed.
        fragment.lifecycleScope.launchWhenCreated {
            dataFlow.collectLatest(BookingListSubmitter(this@DamageAdapter))
        }
    }
}
