/*
 * Shows selectable delay time slots built from LabelKey items. The starting list seeds taskFlow. A
 * coroutine in the fragment's lifecycle scope passes each value of taskFlow through
 * DelayItemCollector to submitList, so setting a new value refreshes the rows. Every row binding
 * gets the adapter and the view model's shared delayTimeItem, so rows can report and show the
 * current choice.
 */
package app.black

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.databinding.TimeSlotItemBinding
import com.car.zofeur.util.DataDiffUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class DelayTimeAdapter(
    recyclerView: RecyclerView,
    private val fragment: TaskDelayFragment,
    list: List<LabelKey>?
) : ListAdapter<LabelKey, RecyclerView.ViewHolder>(DataDiffUtil()) {
    /**
     * A null value is submitted as is, which leaves the list empty.
     */
    val taskFlow = MutableStateFlow(list)
    private val inflater: LayoutInflater = fragment.layoutInflater
    val delayTimeItem = fragment.viewModel.delayTimeItem

    init {
        fragment.lifecycleScope.launch {
            DelayItemCollector(this@DelayTimeAdapter).collect()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever builds DelayViewHolder, so this check always matches.
        if (holder is DelayViewHolder) {
            val task = getItem(position)
            val binding = holder.binding
            binding.item = task
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TimeSlotItemBinding.inflate(inflater, parent, false)
        binding.adapter = this@DelayTimeAdapter
        binding.selected = delayTimeItem
        binding.lifecycleOwner = fragment.viewLifecycleOwner
        return DelayViewHolder(binding)
    }
}
