/*
 * Lists drivers from the fragment's pairList, which is submitted once at construction, and binds
 * each PDUser into a DriverInfoBinding row with alternating background colours.
 */
package adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.booking.ui.DriverListFragment
import com.car.zofeur.R
import com.car.zofeur.data.PDUser
import com.car.zofeur.databinding.DriverInfoBinding
import com.car.zofeur.util.DataDiffUtil

class PdUserAdapter(@JvmField val fragment: DriverListFragment, recyclerView: RecyclerView) :
    ListAdapter<PDUser?, RecyclerView.ViewHolder>(
        DataDiffUtil()
    ) {
private val inflater = fragment.layoutInflater

    val height = fragment.resources.getDimension(R.dimen.list_image_height)

    init {
       // A null pairList is submitted as null, which ListAdapter shows as an empty list.
       submitList(fragment.pairList as List<PDUser?>?)
    }

    val liveData = fragment.selectedPd

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
       val binding = DriverInfoBinding.inflate(inflater, parent, false)
        return PaymentDetailBindingHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val pdUser = getItem(position)
        if (holder is PaymentDetailBindingHolder) {
            holder.binding.pdUser = pdUser
            holder.binding.executePendingBindings()
            // alternating row background color
            val res = fragment.resources
            // The colour comes from the position at bind time: rows 0, 2 and 4 are white and rows
            // 1, 3 and 5 are backgroundLight. Setting it on every bind keeps recycled views from
            // keeping an old colour.
            val resId = if (position%2==0 ) R.color.white else R.color.backgroundLight
            holder.itemView.setBackgroundColor(res.getColor(resId))
        }

    }


}
