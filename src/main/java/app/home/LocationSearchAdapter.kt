/*
 * Shows the location list from UserDefaultLocationSearchViewModel in a RecyclerView. The init
 * block observes searchList for the fragment's lifecycle and submits each new list, which
 * DataDiffUtil diffs against the current one. Each item's type becomes its view type, so
 * onCreateViewHolder picks an empty-list placeholder or a data-bound row, and onBindViewHolder
 * fills whichever holder it gets.
 */
package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.R
import com.car.zofeur.databinding.LocationSearchBinding
import com.car.zofeur.fragment.home.UserDefaultLocationSearchViewModel
import com.car.zofeur.util.DataDiffUtil
import com.car.zofeur.util.ViewUtils
import app.vallarix.LocationItem

class LocationSearchAdapter(
    val fragment: Fragment,
    recyclerView: RecyclerView,
    val pdModel: UserDefaultLocationSearchViewModel
) : ListAdapter<LocationItem, RecyclerView.ViewHolder>(DataDiffUtil()) {


    /**
     * Read for the empty-list message when a holder is created and again when it is bound, so the
     * text shows the query current at bind time.
     */
    val searchQuery = pdModel.searchQuery
    val inflater: LayoutInflater = fragment.layoutInflater

    init {

        pdModel.searchList.observe(fragment) {
            // A null emission clears the list; the cast is unchecked, so an element of another
            // type fails only when it is read.
            @Suppress("UNCHECKED_CAST") submitList(it as List<LocationItem>?)
        }

    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LocationViewHolder) {
            val item = getItem(position)
            val binding = holder.binding

            binding.item = item
            binding.executePendingBindings()
        } else if (holder is ViewUtils.EmptyHolder) {
            // Rewritten on every bind because a reused placeholder still holds the query from when
            // it was created.
            holder.emptyText?.text =
                fragment.getString(R.string.user_default_location_search_empty_list_error_label, searchQuery.value)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        with(inflater) {
            // view type of the empty-list placeholder
            if (viewType == 2131427328) {
                val view = inflate(R.layout.view_empty_list_ll, parent, false)
                return ViewUtils.EmptyHolder(
                    view,
                    fragment.getString(R.string.user_default_location_search_empty_list_error_label, searchQuery.value)
                )
            } else {
                val binding = LocationSearchBinding.inflate(this, parent, false)
                return LocationViewHolder(this@LocationSearchAdapter, binding)
            }
        }
    }

}
