/*
 * ListAdapter that shows CarDamageType rows. Each row's binding gets its item and this adapter, so
 * the layout can call back into it. At construction it takes the inflater, the DAO, the CarSketch
 * argument and metadata from the owning fragment, then starts DamageTypeCollector on the
 * fragment's view lifecycle.
 */
package app.booking.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.data.CarDamageType
import com.car.zofeur.data.CarSketch
import com.car.zofeur.database.UtilDAO
import com.car.zofeur.databinding.CarDamageItemBinding
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataDiffUtil
import kotlinx.coroutines.launch

class DamageTypeAdapter(
    val owner: DamageTypeFragment,
    recyclerView: RecyclerView
) : ListAdapter<CarDamageType, HeaderViewHolder>(DataDiffUtil<CarDamageType>()) {

    val inflater: LayoutInflater
    val utilDao: UtilDAO
    val carSketch: CarSketch?
    val metaData = owner.metaDataUtils.metaData

    init {
        val activeBooking = owner.bookingUtils.activeBooking

        inflater = owner.layoutInflater
        utilDao = owner.utilDAO
        // Null when the argument is missing.
        carSketch = owner.requireArguments().getParcelable(ConstantKeys.CarSketch)

        // Bound to the fragment view's lifecycle, so it stops when the view that holds this
        // adapter is destroyed.
        owner.viewLifecycleOwner.lifecycleScope.launch(block = DamageTypeCollector(this))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        val itemBinding = CarDamageItemBinding.inflate(inflater, parent, false)
        return HeaderViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        val imageItem = getItem(position)

        holder.binding.imageItem = imageItem
        holder.binding.adapter = this
    }
}
