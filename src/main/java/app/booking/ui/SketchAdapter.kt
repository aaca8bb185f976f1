/*
 * Shows CarSketch items in a RecyclerView, each row bound through an ImageUploadBinding3 to the
 * shared ImageSketchUploadModel. The constructor takes the booking and carPart flows from the view
 * model and starts collecting them, so every change redraws all rows. onCreateViewHolder sets the
 * bindings that stay the same for every row, and onBindViewHolder sets the per-position item, its
 * damage count and the end margin.
 */
package app.booking.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.data.CarSketch
import com.car.zofeur.databinding.ImageUploadBinding3
import com.car.zofeur.fragment.booking.model.ImageSketchUploadModel
import com.car.zofeur.util.DataDiffUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import java.util.ArrayList
import com.car.zofeur.R

class SketchAdapter : ListAdapter<CarSketch, RecyclerView.ViewHolder> {

    private val stepList = ArrayList<String>()
    val fragment: Fragment
    private val inflater: LayoutInflater
    val carPart: Flow<*>
    val viewModel: ImageSketchUploadModel
    val booking: Flow<*>
    /**
     * Dimension converted to pixels and truncated by toInt, so 12.7 becomes 12.
     */
    private val endMarginPx: Int


    constructor(
        fragment: Fragment,
        viewModel: ImageSketchUploadModel,
        recyclerView : RecyclerView
    ) : super(DataDiffUtil()) {
        this.fragment = fragment
        inflater = fragment.layoutInflater
        this.viewModel = viewModel
        booking = viewModel.booking
        endMarginPx = fragment.resources.getDimension(R.dimen.sketch_end_margin).toInt()
        val sketchPreviewList = viewModel.sketchPreviewList
        carPart = viewModel.carPart
        val bookingUtils = viewModel.bookingUtils
        val bookingImageUtils = viewModel.bookingImageUtils
        val metaDataList = viewModel.metaDataUtils.metaData
        // Refresh the sketches whenever the booking or the selected car part changes
        fragment.lifecycleScope.launch {
            // combine emits only once both flows have produced a value, so no refresh happens
            // before that.
            combine(booking, carPart) { _, _ -> }.collect { notifyDataSetChanged() }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The type comes from the item, but onCreateViewHolder ignores it and builds a
        // StepViewHolder for every type.
        return getItem(position!!).viewType
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Only the last item keeps a trailing margin
        (holder.itemView.layoutParams as RecyclerView.LayoutParams).marginEnd =
            if (position == itemCount-1) endMarginPx else 0
        if (holder is StepViewHolder) {
            holder.binding.setImageName(getItem(position))
            // The flow is turned into LiveData so the binding can observe it with the lifecycle
            // owner set in onCreateViewHolder; the !! throws if the view model returns null.
            holder.binding.setDamageCount(viewModel.getDamageTypeList(getItem(position).damageType)!!.asLiveData())

            // Applies the new values now, so a recycled row does not show the previous item's data
            // for a frame.
            holder.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        var binding = ImageUploadBinding3.inflate(
            inflater,
            parent,
            false
        )
        binding.setAdapter(this)
        binding.setSelectedImage(viewModel.imageSideName)
        binding.setViewModel(viewModel)
        // Lets LiveData-backed binding values update the row while the fragment's view exists.
        binding.setLifecycleOwner(fragment.viewLifecycleOwner)
        return StepViewHolder(binding)
    }
}
