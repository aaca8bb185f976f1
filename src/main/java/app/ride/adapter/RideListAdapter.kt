/*
 * Shows the fragment's rideItems as a list diffed with DataDiffUtil. The view type is derived from
 * requestId rather than stored on the item. A zero requestId gets the empty-list type, which
 * creates a ViewUtils.EmptyHolder showing no_rides, and any other value gets type 1, which creates
 * a data-bound RideItemHolder.
 */
package app.ride.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.car.zofeur.data.ChurfferItem
import com.car.zofeur.databinding.RideListItemBinding
import com.car.zofeur.fragment.ride.RideListFragment
import com.car.zofeur.util.DataDiffUtil
import com.car.zofeur.util.ViewUtils
import com.car.zofeur.R

class RideListAdapter(private val fragment: RideListFragment) :
    ListAdapter<ChurfferItem, RecyclerView.ViewHolder>(DataDiffUtil()) {

    private val inflater: LayoutInflater = fragment.layoutInflater

    init {
        super.submitList(fragment.rideItems)
    }

    // 2131427328 marks the empty-list row
    override fun getItemViewType(position: Int): Int {
        // An item with requestId 0 becomes the empty-list row; one with requestId 57 gets type 1
        // and falls to the else branch when its holder is created.
        return if (getItem(position).requestId == 0) 2131427328
        else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RideItemHolder -> {
                // The item is looked up only for ride rows, so the empty row never reads it.
                val item = getItem(position)
                holder.binding.apply {
                    task = item
                    // Binds at once, so a recycled row never shows its previous ride for a frame.
                    executePendingBindings()
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            2131427328 -> {
                val view = inflater.inflate(R.layout.empty_list, parent, false)
                val msg = fragment.getString(R.string.no_rides)
                ViewUtils.EmptyHolder(view, msg)
            }

            else -> {
                // Every type other than the empty-list marker, including 1, gets a ride row.
                val itemRowBinding = RideListItemBinding.inflate(inflater, parent, false)
                RideItemHolder(this, itemRowBinding)
            }
        }
    }
}
