/*
 * Lists the damage sketches stored for the active booking, filtered by values from the fragment's
 * arguments. It keeps the list current by resubmitting each list the DAO flow emits. The
 * ShowAllSketches argument picks between a query by damage category and image type alone and one
 * that also filters by the customerReturnDamage value. Construction also groups the exterior or
 * interior damage types from the current metadata into damageTypeMap, which row bindings can reach
 * through the adapter they are given.
 */
package adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.booking.active.BookingPreviewFragment
import com.car.zofeur.data.CarDamageType
import com.car.zofeur.data.CarSketch
import com.car.zofeur.databinding.CarSketchItemBinding
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataDiffUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n")
class CarSketchAdapter(val fragment: BookingPreviewFragment, recyclerView: RecyclerView, val showAllSketches : Boolean) :
    ListAdapter<CarSketch, RecyclerView.ViewHolder>(
        DataDiffUtil()
    ) {
    val damageCategory = fragment.requireArguments().getInt(ConstantKeys.DamageCategory)
    /**
     * getInt yields 0 for a missing DamageCategory or ImageType, but 1 for a missing
     * CustomerReturnDamage.
     */
    val customerReturnDamage = fragment.requireArguments().getInt(ConstantKeys.CustomerReturnDamage, 1)
    val imageType = fragment.requireArguments().getInt(ConstantKeys.ImageType)
    val damageCategoryType = fragment.requireArguments().getBoolean(ConstantKeys.DamageCategoryType)
    val showAllSketchesFlag = fragment.requireArguments().getBoolean(ConstantKeys.ShowAllSketches)

    val bookingUtils = fragment.bookingUtils
    val activeBooking = bookingUtils.activeBooking
    val damageTypeMap: MutableStateFlow<LinkedHashMap<Int?, ArrayList<CarDamageType?>?>?> = MutableStateFlow(null)
    private val layoutInflater = fragment.layoutInflater

    init {
        val metaDataUtils = fragment.metaDataUtils
        // The metadata is read only once here: if it has no value yet, damageTypeMap stays null
        // and later metadata is not picked up.
        val damageTypeList2 = if (damageCategoryType) {
            metaDataUtils.metaData.value?.carExteriorDamageTypes
        } else {
            metaDataUtils.metaData.value?.carInteriorDamageTypes
        }
        // damage types grouped by id; no map when there is no list
        val result = if (damageTypeList2 != null) LinkedHashMap<Int?, ArrayList<CarDamageType?>?>() else null
        damageTypeList2?.forEach {
            val cat = result?.getOrPut(it.id) { ArrayList() }
            cat?.add(it)
        }
        damageTypeMap.value = result

        fragment.lifecycleScope.launch {
         if (showAllSketchesFlag){
            // The booking id is read once when the coroutine starts and may be null; if the DAO
            // returns no flow, nothing is submitted and the list stays empty.
            bookingUtils.utilDao.getSketchByDamageCategory(activeBooking.value?.id, damageCategory,imageType)?.collectLatest { sketchList ->
                submitList(sketchList)
            }
        } else {
            bookingUtils.utilDao.getSketchByDamageCategory(
                activeBooking.value?.id,
                damageCategory,
                imageType,
                customerReturnDamage
            )?.collectLatest { sketchList ->
                submitList(sketchList)
            }
          }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CarSketchItemBinding.inflate(layoutInflater, parent, false)
        binding.adapter = this
        binding.fragment = fragment
        // viewLifecycleOwner stops the binding's observers when the fragment's view is destroyed.
        binding.lifecycleOwner = fragment.viewLifecycleOwner
        binding.booking = fragment.bookingUtils.activeBooking
        return SimpleBindingHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Get the sketch for this position
        val imageList = getItem(position)
        // onCreateViewHolder only creates SimpleBindingHolder, so this cast holds for every row.
        val g = holder as SimpleBindingHolder
        Log.e("imageUrl Back" , "iamgeServerUrl="+imageList.iamgeServerUrl)
        g.binding.imageItem = imageList
        g.binding.executePendingBindings()
    }

}
