/*
 * Shows the view model's request list in a RecyclerView with three row layouts, chosen by each
 * item's nearFlag. The init block submits the list's current value at once, then resubmits each
 * new emission while the fragment is at least STARTED, and ListAdapter diffs every submission with
 * DataDiffUtil. onCreateViewHolder maps view type 2 to a user-name row and 1 to a passenger row,
 * and any other value to a driver-item row. onBindViewHolder then fills each row according to its
 * holder class.
 */
package app.busdriver

import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.booking.sketch.BorderDrawable
import app.telnevel.sync.LocationCache
import com.car.zofeur.data.ChurfferItem
import com.car.zofeur.databinding.BusDriverItemBinding
import com.car.zofeur.databinding.BusDriverPassengerBinding
import com.car.zofeur.databinding.UserNameBinding
import com.car.zofeur.fragment.bus_driver.BusDriverFragment
import com.car.zofeur.util.DataDiffUtil
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.car.zofeur.R

class RequestAdapter(
    val fragment: BusDriverFragment,
    recyclerView: RecyclerView
) : ListAdapter<ChurfferItem, RecyclerView.ViewHolder>(DataDiffUtil()) {

    /**
     * These fields are read from the fragment once, when the adapter is built, so its inflater,
     * view model and resources must already be available then.
     */
    val inflator = fragment.layoutInflater
    val model = fragment.viewModel
    val loginData = fragment.loginData
    val mapUtil = fragment.pdMapUtil
    val highlightColor = fragment.resources.getColor(R.color.card_highlight)
    val pdUtils: LocationCache = fragment.pdUtils
    val elevation = fragment.resources.getDimension(R.dimen.border_width)

    init {
        fragment.lifecycleScope.launch {
            // repeatOnLifecycle stops collecting when the fragment drops below STARTED and
            // restarts on return; collectLatest cancels the block for an older list when a newer
            // one arrives.
            fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                model.requestList.collectLatest { t2: List<ChurfferItem>? -> submitList(t2) }
            }
        }
        // Submits the current value right away, because the launched collection only starts once
        // the fragment reaches STARTED.
        submitList(model.requestList.value)
    }

    override fun getItemViewType(position: Int): Int {
        // nearFlag is the view type itself: 2 and 1 get their own layouts and any other value gets
        // the driver row; getItem is asserted non-null.
        return getItem(position)!!.nearFlag
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is UserViewHolder -> Unit
            is BusDriverViewHolder -> {
                // Every bind sets a new BorderDrawable in the highlight colour, with a bottom
                // border of border_width.
                holder.itemView.background = BorderDrawable(highlightColor).apply {
                    bottomBorder = elevation
                }
                val item = getItem(position)
                (holder.binding).apply {
                    this.item = item
                    lifecycleOwner = fragment
                    // Applies the new item at once, so a recycled row does not show its previous
                    // item until the next frame.
                    executePendingBindings()
                }
            }
            is PassengerViewHolder -> {
                holder.itemView.background = BorderDrawable(highlightColor).apply {
                    bottomBorder = elevation
                }
                val item = getItem(position)
                (holder.binding).apply {
                    this.item = item
                    model = this@RequestAdapter.model
                    // Each bind takes a fresh activePassengersLive() from the dao as
                    // passengerData.
                    passengerData = pdUtils.pdDao.activePassengersLive()
                    lifecycleOwner = fragment
                    executePendingBindings()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The user name is bound at inflation, and only the root view is passed to
            // UserViewHolder.
            2 -> UserViewHolder(
                UserNameBinding.inflate(inflator, parent, false)
                    .apply {
                        user = loginData.loginUser
                        lifecycleOwner = fragment
                    }.root
            )
            1 -> PassengerViewHolder(this, BusDriverPassengerBinding.inflate(inflator, parent, false))
            else -> BusDriverViewHolder(this, BusDriverItemBinding.inflate(inflator, parent, false))
        }
    }
}
