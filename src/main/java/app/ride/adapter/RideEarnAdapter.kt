/*
 * Shows a list of ride summaries in a RecyclerView and picks a holder from each item's own type
 * value. Items with the loader, empty or version type get fixed placeholder or header views, and
 * every other type becomes an earning row through RideEarnHolder. The fragment supplies the
 * initial list, strings, the view lifecycle owner and the metadata that the bindings observe.
 */
package app.ride.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.booking.chat.VersionViewHolder
import com.car.zofeur.data.RideSummary
import com.car.zofeur.databinding.RideEarnBinding
import com.car.zofeur.databinding.RideEarnBinding2
import com.car.zofeur.fragment.ride.RideEarnFragment
import com.car.zofeur.util.DataDiffUtil
import com.car.zofeur.util.ViewUtils.EmptyHolder
import com.car.zofeur.util.ViewUtils.LoaderHolder
import com.car.zofeur.R

// View types of the paging list
private const val EMPTY_TYPE = 2131427328
private const val LOADER_TYPE = 2131427330
private const val VERSION_TYPE = 2131427331

class RideEarnAdapter(val fragment: RideEarnFragment) :
    ListAdapter<RideSummary, RecyclerView.ViewHolder>(DataDiffUtil()) {
    val inflater: LayoutInflater = fragment.layoutInflater

    /**
     * Seeds the rows from the fragment's tipList at construction, and DataDiffUtil compares items
     * on later submissions.
     */
    init {
        submitList(fragment.tipList)
    }

    /**
     * The item's type field doubles as the view type, so only values equal to the constants above
     * produce placeholder or version rows, and any other value yields an earning row.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    /**
     * Empty rows receive the fragment's selectedDate as their text on every bind, while loader and
     * version holders fall through both checks and get no per-item binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EmptyHolder) {
            if (holder.emptyText != null) {
                holder.emptyText!!.setText(fragment.selectedDate)
            }
        }

        if (holder is RideEarnHolder) {
            val h = holder
            val item: RideSummary = getItem(position)
            h.binding.setItem(item)
            h.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            LOADER_TYPE -> LoaderHolder(
                inflater.inflate(R.layout.progress_loader, parent, false)
            )
            EMPTY_TYPE -> EmptyHolder(
                inflater.inflate(R.layout.empty_list, parent, false),
                fragment.getString(R.string.no_earnings)
            )
            // The version row is wired only once at creation, to the metadata flow turned into
            // LiveData and observed with the view lifecycle owner, so it follows metadata changes
            // without a rebind.
            VERSION_TYPE -> {
                val versionBinding: RideEarnBinding = RideEarnBinding.inflate(
                    inflater, parent, false
                )
                val versionViewHolder: VersionViewHolder = VersionViewHolder(versionBinding.getRoot())
                versionBinding.setMetaConfig(fragment.syncData.metaData.asLiveData())
                versionBinding.setLifecycleOwner(fragment.getViewLifecycleOwner())
                versionBinding.setEarFragment(fragment)
                versionViewHolder
            }
            else -> {
                val binding: RideEarnBinding2 = RideEarnBinding2.inflate(
                    inflater, parent, false
                )
                RideEarnHolder(this, binding)
            }
        }
    }
}
