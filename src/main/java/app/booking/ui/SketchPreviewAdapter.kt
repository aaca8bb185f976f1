/*
 * Shows CarSketch rows in a horizontal-style preview list, with changes diffed by DataDiffUtil. At
 * construction it starts a SketchListLoader, which submits each new list. Every row binds its
 * CarSketch and shares the view model and the adapter itself. Only the last row gets an end
 * margin.
 */
package app.booking.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.R
import com.car.zofeur.data.CarSketch
import com.car.zofeur.databinding.ImageSketchOverviewBinding
import com.car.zofeur.fragment.booking.ImageSketchOverviewViewModel
import com.car.zofeur.util.DataDiffUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The constructor reads the fragment's viewLifecycleOwner, layoutInflater and resources, so it has
 * to run once the fragment's view exists, as it does in onCreateView.
 */
class SketchPreviewAdapter(
    val fragment: Fragment,
    val viewModel: ImageSketchOverviewViewModel,
    private val recyclerView: RecyclerView,
    val interiorImageType: Int?,
    val damageTypes: Flow<*>,
): ListAdapter<CarSketch, RecyclerView.ViewHolder>(DataDiffUtil()) {

    private val inflater: LayoutInflater = fragment.layoutInflater


    val model = viewModel
    val booking = viewModel.booking
    /**
     * The dimension is converted to pixels and truncated toward zero by toInt.
     */
    private val marginEnd = fragment.resources.getDimension(R.dimen.normal).toInt()

    val sketchItems = mutableListOf<CarSketch>()
    val sketchPreviewList = viewModel.sketchPreviewList
    val carPartFlow = viewModel.carPart
    val bookingUtils = viewModel.bookingUtils
    val bookingImageUtils = viewModel.bookingImageUtils
    private val metaData = viewModel.metaDataUtils.metaData

    init {
        // Loading runs in the view's lifecycleScope, so it stops when the fragment's view is
        // destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launch { SketchListLoader(this@SketchPreviewAdapter).load() }
    }

    /**
     * Each item chooses its own view type, but onCreateViewHolder builds the same row kind for
     * every type.
     */
    override fun getItemViewType(position: Int) = getItem(position).viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // Non-last rows are set back to 0 because recycled views keep the margin from their
        // previous position; with 5 items, only position 4 gets the margin.
        layoutParams.marginEnd = if (position == itemCount -1) marginEnd else 0

        when (holder) {

            is ReviewViewHolder -> {
                val sketchPreview = getItem(position)
                holder.binding.imageName = sketchPreview
                holder.binding.executePendingBindings()
            }

        }

    }

    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each row gets the adapter, the view model, its selected-image source and the view
        // lifecycle owner, so its LiveData bindings stop updating once the view is gone.
        val rowBinding = ImageSketchOverviewBinding.inflate(inflater, container, false).apply {
            this.adapter = this@SketchPreviewAdapter
            this.selectedImage = model.imageSideName
            this.viewModel = this@SketchPreviewAdapter.model
            this.lifecycleOwner = fragment.viewLifecycleOwner
        }

        return ReviewViewHolder(rowBinding)
    }

}
