/*
 * Lists booking tips in a RecyclerView and uses each item's itemType as the view type. Loader and
 * empty types get placeholder holders, and the empty one shows the no-tips string. Any other type
 * becomes a BookingController row whose binding receives the item on each bind. The rows come from
 * the fragment's rideList, which is submitted at construction.
 */
package app.ride.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.data.BookingTips
import com.car.zofeur.databinding.RideListItemBinding2 as RideTipsBinding
import com.car.zofeur.fragment.ride.RideTipsFragment
import com.car.zofeur.util.DataDiffUtil
import com.car.zofeur.util.ViewUtils.EmptyHolder
import com.car.zofeur.util.ViewUtils.LoaderHolder
import com.car.zofeur.R

// View types of the paging list
private const val EMPTY_TYPE = 2131427328
private const val LOADER_TYPE = 2131427330

class RideTipsAdapter2(val fragment: RideTipsFragment) :
    ListAdapter<BookingTips, RecyclerView.ViewHolder>(DataDiffUtil()) {
    val inflater: LayoutInflater = fragment.layoutInflater

    init {
        submitList(fragment.rideList)
    }

    public override fun getItemViewType(position: Int): Int {
        return getItem(position).itemType
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            LOADER_TYPE -> {
                val v =
                    inflater.inflate(R.layout.progress_loader, parent, false)
                LoaderHolder(v)
            }

            EMPTY_TYPE -> {
                val v2 =
                    inflater.inflate(R.layout.empty_list, parent, false)
                EmptyHolder(v2, fragment.getString(R.string.no_tips))
            }

            else -> {
                val binding: RideTipsBinding = RideTipsBinding.inflate(
                    inflater, parent, false
                )
                // onBindViewHolder reads this binding back through h.binding, so the holder has to
                // keep the binding it was given.
                BookingController(this, binding)
            }
        }
    }

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val pos = position
        // The item is fetched before the type check, so placeholder rows also read their item and
        // then ignore it; unlike RideEarnAdapter, empty rows get no text on bind.
        val item: BookingTips = getItem(pos)

        if (holder is BookingController) {
            val h = holder
            val binding = h.binding
            binding.booking = item
            binding.executePendingBindings()
        }
    }
}
