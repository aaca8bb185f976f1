/*
 * Shows the images taken for the current car side in a horizontal grid, and may add one extra
 * trailing item. It collects viewModel.sideImageList in the fragment's lifecycleScope. When the
 * list is empty it appends an item of viewType 1, and when there is room for more images it
 * appends one of viewType 2, then submits the result. When the last item's imageName changes, that
 * item's picture and notes go into the view model, and a SwitchRunnable is posted.
 * onCreateViewHolder uses viewType 1 and 2 for the extra items and a third binding for every other
 * type.
 */
package adapter

import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.booking.ui.GridSpanSizeLookup
import com.car.zofeur.booking_util.CarImageIcon
import com.car.zofeur.data.ImageItem
import com.car.zofeur.data.SwitchRunnable
import com.car.zofeur.databinding.FragmentBookingImageBinding
import com.car.zofeur.databinding.ImageUploadBinding
import com.car.zofeur.databinding.ImageUploadBinding7
import com.car.zofeur.fragment.booking.BookingImageFragment
import com.car.zofeur.fragment.booking.model.ImageUploadModel
import com.car.zofeur.util.DataDiffUtil
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BookingImageAdapter(
    val fragment: BookingImageFragment,
    val recyclerView: RecyclerView
) : ListAdapter<ImageItem, RecyclerView.ViewHolder>(DataDiffUtil()) {

    val layoutInflater = fragment.layoutInflater

    val viewModel: ImageUploadModel = fragment.imageUploadModel
    val configUtil = fragment.configUtil

    val sideImages = viewModel.sideImageList

    @JvmField val carIconMap = CarImageIcon

    /**
     * Read once at construction and defaults to 1 when metaData has no value, so later metadata
     * changes do not resize the grid.
     */
    @JvmField val gridSize = viewModel.bookingImageUtils.syncData.metaData.value?.carImageGridSize ?: 1

    init {

        // In a horizontal GridLayoutManager, the span count is the number of rows.
        val manager = GridLayoutManager(fragment.requireActivity(), gridSize, GridLayoutManager.HORIZONTAL, false)
        manager.spanSizeLookup = GridSpanSizeLookup(this, manager, 2)
        recyclerView.layoutManager = manager

        // lifecycleScope ends this collection when the fragment is destroyed. collectLatest
        // cancels handling of an older list if a newer one arrives first.
        fragment.lifecycleScope.launch {

            sideImages.collectLatest {
                // Captured before submitList, because currentList switches to the new list once
                // the diff completes.
                val previousListLastImage = currentList.lastOrNull()

                val updatedList = it.toMutableList()

                val maxImageSize = configUtil.getImagSize()

                // With a limit of 4, two images give three items, ending in a type-2 item, and
                // four images give no extra item. An empty list gives one type-1 item.
                // imageSideName must hold a value whenever an extra item is added, since the
                // non-null assertion throws otherwise.
                if (it.isEmpty().not()) {
                    if (it.count() < maxImageSize) {
                        updatedList.add(ImageItem().apply {
                            viewType = 2
                            imageName = viewModel.imageSideName.value!!
                        })
                    }
                } else {
                    updatedList.add(ImageItem().apply {
                        viewType = 1
                        imageName = viewModel.imageSideName.value!!
                    })
                }

                // Compared by imageName only, so a last item that changes other fields does not
                // trigger the update.
                val newListLastImage = updatedList.lastOrNull()

                submitList(updatedList)

                // the last item changed: update the current image and its notes
                if (newListLastImage?.imageName != previousListLastImage?.imageName) {
                    setNewImage(newListLastImage)
                    // Runs 500 ms later on the main thread. ListAdapter diffs asynchronously, so
                    // the new list may not be laid out yet when setNewImage runs.
                    recyclerView.postDelayed(SwitchRunnable(this@BookingImageAdapter, 29), 500)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Type 1 binds the side name when the holder is created, while type 2 gets it only in
        // onBindViewHolder.
        return if (viewType == 1) {
            ListCellBindingHolder(ImageUploadBinding7.inflate(layoutInflater, parent, false).apply {
                this.fragment = this@BookingImageAdapter.fragment
                this.imageName = this@BookingImageAdapter.viewModel.imageSideName.value
                this.viewModel = this@BookingImageAdapter.viewModel
                this.adapter = this@BookingImageAdapter
                // The fragment itself, not its view lifecycle owner, bounds these bindings'
                // LiveData observation.
                this.lifecycleOwner = fragment
            })
        } else if (viewType == 2) {
            OptionBindingHolder(FragmentBookingImageBinding.inflate(layoutInflater, parent, false).apply {
                this.fragment = this@BookingImageAdapter.fragment
                this.adapter = this@BookingImageAdapter
                this.viewModel = this@BookingImageAdapter.viewModel
                this.lifecycleOwner = fragment
            })
        } else {
            SummaryBindingHolder(ImageUploadBinding.inflate(layoutInflater, parent, false).apply {
                this.fragment = this@BookingImageAdapter.fragment
                this.model = this@BookingImageAdapter.viewModel
                this.adapter = this@BookingImageAdapter
                this.lifecycleOwner = fragment
            })
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val imageItem = getItem(position)


        // Real images bind the whole ImageItem, while the extra items bind only their imageName.
        if (holder is SummaryBindingHolder) {
            holder.binding.image = imageItem
            holder.binding.executePendingBindings()
        } else if (holder is ListCellBindingHolder) {
            val imageName = imageItem.imageName
            holder.binding.imageName = imageName
            holder.binding.executePendingBindings()
        } else if (holder is OptionBindingHolder) {
            val imageName = imageItem.imageName
            holder.binding.imageName = imageName
            holder.binding.executePendingBindings()
        }
    }

    /**
     * A null item sets newImage to null. Notes are always recomputed by viewModel.imageNotes, even
     * for null.
     */
    fun setNewImage(it: ImageItem?) {
        viewModel.newImage.value = it?.imagePicture
        viewModel.imageNotes.value = viewModel.imageNotes(it)
    }

}
