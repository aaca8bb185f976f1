/*
 * Displays a fixed list of passengers in the given RecyclerView. On construction it adds a spacing
 * decoration and submits the list, and each row is a data-bound PassengerItemBinding tied to the
 * fragment's view lifecycle.
 */
package app.busdriver

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.data.Passenger
import com.car.zofeur.databinding.PassengerItemBinding
import com.car.zofeur.util.DataDiffUtil
import app.booking.sketch.SpacingItemDecoration
import com.car.zofeur.R

class PassengerAdapter(
    private val recyclerView: RecyclerView,
    private val passengers: List<Passenger>,
    @JvmField val fragment: Fragment
) : ListAdapter<Passenger, RecyclerView.ViewHolder>(DataDiffUtil()) {

    private val itemSpacing =
        fragment.resources.getDimension(R.dimen.passenger_item_margin)
    private val inflater: LayoutInflater = fragment.layoutInflater

    init {
        // Decorations accumulate on the RecyclerView, so creating this adapter again for the same
        // view adds another spacing decoration.
        recyclerView.addItemDecoration(SpacingItemDecoration(fragment))
        // The list is submitted once, here; later changes reach the screen only through another
        // submitList call.
        submitList(passengers)
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).itemType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only PassengerHolder rows are bound, and onCreateViewHolder always returns one whatever
        // the view type.
        if (holder is PassengerHolder) {
            holder.binding.apply {
                passenger = getItem(position)
                executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): RecyclerView.ViewHolder {
        val binding = PassengerItemBinding.inflate(
            inflater,
            parent,
            false
        )
        // The view lifecycle owner lets observable values in the row layout update the row while
        // the fragment's view exists.
        binding.lifecycleOwner = fragment.viewLifecycleOwner
        binding.adapter = this
        return PassengerHolder(binding)
    }

}
