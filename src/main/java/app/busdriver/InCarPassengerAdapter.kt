/*
 * Shows the passengers currently in the car in a RecyclerView. The list arrives through an
 * observer registered on the fragment's lifecycleRegistry and is diffed by DataDiffUtil. Each
 * row's itemType selects either a bound passenger row or a single placeholder row with the
 * noOnBoard text.
 */
package app.busdriver

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.data.Passenger
import com.car.zofeur.databinding.PassengerInCarBinding
import com.car.zofeur.fragment.bus_driver.InCarFragment
import com.car.zofeur.util.DataDiffUtil
import com.car.zofeur.util.ViewUtils
import app.black.LiveDataObserver

class InCarPassengerAdapter(val fragment: InCarFragment) :
    ListAdapter<Passenger, RecyclerView.ViewHolder>(DataDiffUtil()) {

    private val inflater: LayoutInflater = fragment.layoutInflater

    init {
        // The observer is tied to the fragment's lifecycle. A null list is passed to submitList as
        // null, which clears the rows.
        fragment.lifecycleRegistry.observe(fragment,
           LiveDataObserver (22) { it: Any? ->
                // an empty list shows the one placeholder row (noOnBoard)
                submitList((it as List<Passenger>?)?.ifEmpty { listOf(Passenger(itemType = 2131427328)) })
            })
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).itemType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The placeholder holder is not an InCarPassengerHolder, so it is left unbound here.
        if (holder is InCarPassengerHolder) {
            holder.binding.apply {
                passenger = getItem(position)
                executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): RecyclerView.ViewHolder {
        // This must match the itemType of the placeholder Passenger built in init; otherwise the
        // placeholder would be inflated as a passenger row.
        return if (itemType == 2131427328) {
            ViewUtils.EmptyHolder(
                inflater.inflate(com.car.zofeur.R.layout.no_passengers_list_item,
                    parent,
                    false),fragment.getString(com.car.zofeur.R.string.noOnBoard)
            )
        } else {
            // Passenger rows get the fragment, this adapter and the view lifecycle owner, so their
            // layout expressions can call back and observe data.
            val binding = PassengerInCarBinding.inflate(inflater, parent, false)
            binding.apply {
                this.fragment = this@InCarPassengerAdapter.fragment
                adapter = this@InCarPassengerAdapter
                lifecycleOwner = this@InCarPassengerAdapter.fragment.viewLifecycleOwner
            }
            InCarPassengerHolder(binding)
        }
    }

}
