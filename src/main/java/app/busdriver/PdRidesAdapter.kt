/*
 * Lists commission rides for PdCommissionFragment, taking rows from the view model's pdRides flow
 * and picking a layout for each row from its itemType. Title and monthly-summary rows are fixed
 * once created, while ride rows are rebound per position through TelneVelViewHolder. The
 * constructor reads viewLifecycleOwner, so the adapter must be built after the fragment's view
 * exists.
 */
package app.busdriver

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.booking.ui.PlaceholderViewHolder
import com.car.zofeur.data.PdRidesItem
import com.car.zofeur.databinding.MonthlySummaryBinding
import com.car.zofeur.databinding.RideTitlesBinding
import com.car.zofeur.databinding.RidesItemBinding
import com.car.zofeur.fragment.bus_driver.PdCommissionModel
import com.car.zofeur.util.DataDiffUtil
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PdRidesAdapter(val fragment: PdCommissionFragment)
    : ListAdapter<PdRidesItem, RecyclerView.ViewHolder>(DataDiffUtil<PdRidesItem>()) {


    private val model: PdCommissionModel = fragment.commissionViewModel
    private val layoutInflater = fragment.layoutInflater
    private val pdRides = model.pdRides

    /**
     * The direct submitList fills the list at once; the collector then resubmits on each later
     * emission until the fragment view's lifecycleScope is cancelled.
     */
    init {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            pdRides.collectLatest {
                // Submits pdRides.value rather than the emitted item; ListAdapter diffs it against
                // the shown list through DataDiffUtil, so unchanged rows stay put.
                submitList(pdRides.value)
            }
        }
        submitList(pdRides.value)
    }


    /**
     * The itemType returned here arrives as viewType in onCreateViewHolder; for example, 2 yields
     * a RidesItemBinding row.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).itemType


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only ride rows take per-position data; title and summary rows need no binding here.
        if (holder is TelneVelViewHolder) {
            val item = getItem(position)
            holder.binding.apply {
                this.item = item
                executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        1 -> {
            val binding = RideTitlesBinding.inflate(layoutInflater, parent, false)
            PlaceholderViewHolder(binding.root)
        }
        2 -> {
            RidesItemBinding.inflate(layoutInflater, parent, false).run {
                // Each ride row's binding receives this adapter and the fragment's view lifecycle,
                // so observed data in the layout updates only while the view lives.
                adapter = this@PdRidesAdapter
                lifecycleOwner = fragment.viewLifecycleOwner
                TelneVelViewHolder(this)


            }
        }
        else -> {
            // Any itemType other than 1 or 2, such as 0 or 3, lands here and shows
            // model.commissionOverView.
            MonthlySummaryBinding.inflate(layoutInflater, parent, false).run {
                lifecycleOwner = fragment.viewLifecycleOwner

                data = model.commissionOverView
                PlaceholderViewHolder(root)
            }
        }
    }
}
