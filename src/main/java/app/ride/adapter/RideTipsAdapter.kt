/*
 * Shows the fragment's rideList of BookingTips as a list diffed with DataDiffUtil, using each
 * item's itemType as its view type. The loader type creates a ViewUtils.LoaderHolder, the
 * empty-list type creates an EmptyHolder showing no_rides, and any other type creates a data-bound
 * TipHolder. Only TipHolder rows receive item data when bound.
 */
package app.ride.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.car.zofeur.data.BookingTips
import com.car.zofeur.databinding.RideListItemBinding2
import com.car.zofeur.fragment.ride.RideListFragment
import com.car.zofeur.util.DataDiffUtil
import com.car.zofeur.util.ViewUtils
import com.car.zofeur.R

class RideTipsAdapter(private val fragment: RideListFragment) :
    ListAdapter<BookingTips, RecyclerView.ViewHolder>(DataDiffUtil()) {

    private val inflater: LayoutInflater = fragment.layoutInflater

    init {
        // Only the starting contents come from the fragment; later updates must go through
        // submitList.
        super.submitList(fragment.rideList)
    }

    override fun getItemViewType(position: Int): Int {
        // A tips list whose itemType values are neither marker gets tip rows for every entry.
        return getItem(position).itemType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Loader and empty rows match no branch here and stay as they were inflated.
        when (holder) {
            is TipHolder -> {
                holder.binding.apply {
                    booking = item
                    // Binds now, not on the next frame, so recycled rows do not flash stale data.
                    executePendingBindings()
                }
            }
        }
    }

    // 2131427330 is the loader row, 2131427328 the empty-list row
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            2131427330 -> {
                val view = inflater.inflate(R.layout.progress_loader, parent, false)
                ViewUtils.LoaderHolder(view)
            }
            2131427328 -> {
                // The message is looked up on the fragment, so it follows the fragment's current
                // locale resources.
                val msg = fragment.getString(R.string.no_rides)
                val view = inflater.inflate(R.layout.empty_list, parent, false)
                ViewUtils.EmptyHolder(view, msg)
            }
            else -> {
                val itemRowBinding = RideListItemBinding2.inflate(inflater, parent, false)
                TipHolder(this, itemRowBinding)
            }
        }
    }
}
