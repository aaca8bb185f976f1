/*
 * Lists the locations held in the view model's searchData and keeps the list in step with it;
 * tapping any row navigates to the address search screen. Each item's type picks the row: 0
 * inflates an address row and any other value a title row, whose icon marks the first position as
 * the start.
 */
package app.vallarix

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.booking.chat.VersionViewHolder
import com.car.zofeur.R
import com.car.zofeur.fragment.manual_booking.VallaRixFragment
import com.car.zofeur.util.DataDiffUtil
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LocationAdapter(fragment: VallaRixFragment, recyclerview: RecyclerView) :
    ListAdapter<LocationItem, RecyclerView.ViewHolder>(DataDiffUtil()), View.OnClickListener {
    private val inflater = fragment.layoutInflater
    private val model = fragment.viewModel

    init {
        // Collects on the fragment's lifecycle scope, so collection ends with the fragment; each
        // emission resubmits searchData.value rather than the emitted item.
        fragment.lifecycleScope.launch {
            model.searchData.collectLatest {
                submitList(model.searchData.value as List<LocationItem>?)
            }
        }
        // Fills the list at once, before the coroutine above gets to run; a null value leaves the
        // adapter empty.
        submitList(model.searchData.value as List<LocationItem>?)
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only title rows are bound; address rows keep their inflated content.
        if (holder is Role) {
            val subtitle = getItem(position).subtitle
            holder.textView.apply {
                text = subtitle
                // Only the left drawable is set: position 0 gets the start marker and every later
                // row a small dot.
                setCompoundDrawablesWithIntrinsicBounds(
                    if (position == 0)
                        R.drawable.location_start
                    else
                        R.drawable.dialog_small_dot, 0, 0, 0
                )
            }



        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val view = inflater.inflate(R.layout.address_layout, parent, false)
            val holder = VersionViewHolder(view)
            view.setOnClickListener(this)
            return holder

        } else {
            val view = inflater.inflate(R.layout.item_location_title, parent, false)
            // An address row opens the address search too (no row of type 0 is ever listed).
            view.setOnClickListener(this)
            return Role(view)
        }
    }

    /**
     * One listener serves every row, so the destination never depends on which row was tapped.
     */
    override fun onClick(v: View) {
        v.findNavController().navigate(R.id.vallaRixSearchAddressFragment)
    }
}
