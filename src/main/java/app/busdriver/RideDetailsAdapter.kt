/*
 * Lists ride details for CommissionFragment from the view model's viewList flow and chooses one of
 * four layouts for each row by its itemType. Only detail rows are rebound per position through
 * RideDetailsViewHolder. The summary, empty-message and monthly-summary rows take their data from
 * the view model once, when they are created. The adapter reads viewLifecycleOwner at
 * construction, so it must be built after the fragment's view exists.
 */
package app.busdriver

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import app.booking.ui.PlaceholderViewHolder
import com.car.zofeur.data.RideDetailsItem
import com.car.zofeur.databinding.EmptyMessageBinding
import com.car.zofeur.databinding.MonthlySummaryBinding
import com.car.zofeur.databinding.RideDetailsBinding
import com.car.zofeur.databinding.RideSummaryBinding
import com.car.zofeur.fragment.bus_driver.PdCommissionModel
import com.car.zofeur.util.DataDiffUtil
import com.car.zofeur.util.ViewUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RideDetailsAdapter(val fragment: CommissionFragment) : ListAdapter<RideDetailsItem, androidx.recyclerview.widget.RecyclerView.ViewHolder>(DataDiffUtil<RideDetailsItem>()) {


    private val model: PdCommissionModel = fragment.commissionModel
    private val layoutInflater = fragment.layoutInflater
    private val viewList = model.viewList

    /**
     * Submits the current list at once, then again on each emission until the fragment view's
     * lifecycleScope is cancelled.
     */
    init {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            viewList.collectLatest {
                // Submits viewList.value rather than the emitted item; DataDiffUtil then decides
                // which rows actually change.
                submitList(viewList.value)
            }
        }
        submitList(viewList.value)
    }


    /**
     * For example, an item with itemType 3 becomes the empty-message row below.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).itemType


    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        // Summary, empty and monthly rows carry no per-position data, so only detail rows are
        // bound here.
        if (holder is RideDetailsViewHolder) {
            val item = getItem(position)
            holder.binding.apply {
                this.dateItem = item
                executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder = when (viewType) {
        1 -> {
            val binding = RideSummaryBinding.inflate(layoutInflater, parent, false)
            PlaceholderViewHolder(binding.root)
        }
        2 -> {
            RideDetailsBinding.inflate(layoutInflater, parent, false).run {
                lifecycleOwner = fragment.viewLifecycleOwner
                // Each detail row's binding gets this adapter along with the fragment's view
                // lifecycle.
                adapter = this@RideDetailsAdapter
                RideDetailsViewHolder(this)
            }
        }
        3 -> {
            EmptyMessageBinding.inflate(layoutInflater, parent, false).run {
                lifecycleOwner = fragment.viewLifecycleOwner

                // The text comes from model.emptyMessage, not from the list item, so every empty
                // row shows the same message.
                message = model.emptyMessage
                ViewUtils.EmptyHolder(biding = this)
            }
        }
        else -> {
            // Any itemType other than 1, 2 or 3 reaches this branch and binds
            // model.commissionOverView.
            MonthlySummaryBinding.inflate(layoutInflater, parent, false).run {
                data = model.commissionOverView
                lifecycleOwner = fragment.viewLifecycleOwner

                PlaceholderViewHolder(root)
            }
        }
    }
}
