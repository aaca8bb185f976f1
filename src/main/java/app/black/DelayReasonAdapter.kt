/*
 * Shows the delay report as a list whose row layout is chosen by each item's colorIndex.
 * Selectable rows receive this adapter and the view model's delayReason or delayTime, and the
 * free-text row gets delayReasonText. Every binding except the heading gets the fragment's view
 * lifecycle owner. Construction starts TaskListCollector3 with this adapter and shows the current
 * delayList.
 */
package app.black

import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.booking.chat.VersionViewHolder
import app.booking.sketch.BorderDrawable
import com.car.zofeur.R
import com.car.zofeur.databinding.HeadingItemBinding
import com.car.zofeur.databinding.ListItemBinding
import com.car.zofeur.databinding.OtherReasonBinding
import com.car.zofeur.databinding.SelectableItemBinding
import com.car.zofeur.databinding.TimingListBinding
import com.car.zofeur.util.DataDiffUtil
import kotlinx.coroutines.launch

class DelayReasonAdapter(private val fragment: TaskDelayFragment) : ListAdapter<LabelKey, RecyclerView.ViewHolder>(DataDiffUtil()) {
    val delayReason = fragment.viewModel.delayReason
    val delayTime = fragment.viewModel.delayTime
    val delayList = fragment.viewModel.delayList
    private val delayReasonText = fragment.viewModel.delayReasonText

    private val inflater = fragment.layoutInflater
    private val borderPadding = fragment.resources.getDimension(R.dimen.borderSize)
    private val headingPadding = fragment.resources.getDimension(R.dimen.textPadding).toInt()
    init {
        // The collector runs in the fragment's lifecycleScope, so it is cancelled when the
        // fragment is destroyed.
        fragment.lifecycleScope.launch { TaskListCollector3(this@DelayReasonAdapter).invoke(this) }
        // A null delayList value makes ListAdapter show an empty list.
        submitList(delayList.value)
    }

    override fun getItemViewType(position: Int) = getItem(position).colorIndex

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 0 is a heading, 4 the free-text row, 5 a nested timing list and 2 a row tied to
        // delayTime; any other value, such as 1, becomes a row tied to delayReason.
        return if (viewType == 0) {
            val binding = HeadingItemBinding.inflate(inflater, parent, false)
            HeadingViewHolder(binding)
        } else if (viewType == 4) {
            val binding = OtherReasonBinding.inflate(inflater, parent, false)
            binding.reasonText = delayReasonText
            // Without a lifecycle owner the binding does not observe LiveData it is given.
            binding.lifecycleOwner = fragment.viewLifecycleOwner
            VersionViewHolder(binding.root)
        } else if (viewType == 5) {
            val binding = TimingListBinding.inflate(inflater, parent, false)
            binding.lifecycleOwner = fragment.viewLifecycleOwner
            binding.adapter = this
            binding.fragment = fragment
            TimingViewHolder(binding)
        } else if (viewType == 2) {
            val binding = SelectableItemBinding.inflate(inflater, parent, false)
            binding.adapter = this
            binding.selected = delayTime
            binding.lifecycleOwner = fragment.viewLifecycleOwner
            SelectableViewHolder(binding)
        } else {
            val binding = ListItemBinding.inflate(inflater, parent, false)
            binding.adapter = this
            binding.selected = delayReason
            binding.lifecycleOwner = fragment.viewLifecycleOwner
            ListItemViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class, not the view type, picks the binding path; VersionViewHolder rows get
        // no per-position binding.
        when (holder) {
            is TimingViewHolder -> {
                // The timing row binds the item's valueState list, not the item itself.
                val list = getItem(position).valueState
                holder.binding.list = list
                holder.binding.executePendingBindings()
            }
            is SelectableViewHolder -> {
                val item = getItem(position)
                holder.binding.item = item
                holder.binding.executePendingBindings()
            }
            is ListItemViewHolder -> {
                val item = getItem(position)
                holder.binding.item = item
                holder.binding.executePendingBindings()
            }
            is HeadingViewHolder -> {
                val binding = holder.binding
                // Every heading after position 0 gets a top border and top padding to separate
                // sections; the first heading has neither, so the list starts flush.
                binding.root.background = if (position == 0) null else BorderDrawable(fragment.resources.getColor(R.color.borderColor)).apply { topBorder = borderPadding }
                binding.headingName.setPadding(binding.headingName.paddingStart, if (position == 0) 0 else headingPadding, binding.headingName.paddingRight, binding.headingName.paddingBottom)
                binding.item = getItem(position)
                // executePendingBindings applies the new values immediately, so a recycled holder
                // does not show stale content until the next frame.
                binding.executePendingBindings()
            }
        }
    }

}
