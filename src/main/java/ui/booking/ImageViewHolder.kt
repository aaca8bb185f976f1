/*
 * Holds one image row's binding. bind sets the item and executes the binding immediately, so a
 * recycled row shows its new image now, not after the next frame.
 */
package ui.booking

import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.data.ImageItem
import com.car.zofeur.databinding.ZoomImageBinding

/** One zoomable image of ImagePreviewSheet's list. */
class ImageViewHolder(val binding: ZoomImageBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ImageItem) {
        binding.setImage(item)
        binding.executePendingBindings()
    }
}
