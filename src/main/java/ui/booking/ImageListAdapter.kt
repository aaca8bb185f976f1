/*
 * Feeds the preview sheet's pager with image items. On construction it observes the image list
 * named by the ImageUrl argument and submits every emission, letting DataDiffUtil work out the
 * changes. Each row's binding receives the sheet and the sheet's view lifecycle owner.
 */
package ui.booking

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.data.ImageItem
import com.car.zofeur.databinding.ZoomImageBinding
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataDiffUtil

class ImageListAdapter(
    private val dialog: ImagePreviewSheet
) : ListAdapter<ImageItem, RecyclerView.ViewHolder>(DataDiffUtil()) {
    private val layoutInflater = dialog.layoutInflater

    /**
     * Runs when the adapter is constructed, so the sheet must already have its arguments; the
     * observation follows the sheet fragment's lifecycle, not its view's.
     */
    init {
        dialog.bookingImageUtils.imageListByName(dialog.requireArguments().getString(ConstantKeys.ImageUrl)).asLiveData().observe(dialog) {
            submitList(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflate the layout using the layoutInflater
        val binding = ZoomImageBinding.inflate(layoutInflater, parent, false).apply {
            this.dialog = this@ImageListAdapter.dialog
            lifecycleOwner = this@ImageListAdapter.dialog.viewLifecycleOwner
        }

        // Create and return the view holder for image items
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Get the current list item
        val item = getItem(position)

        // Only ImageViewHolder rows are bound; any other holder type is left untouched.
        when (holder) {
            is ImageViewHolder -> {
                // Bind the image item to its view holder
                holder.bind(item)
            }
        }
    }
}
