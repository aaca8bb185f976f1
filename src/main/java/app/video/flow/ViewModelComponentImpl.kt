/*
 * Binds one VideoAdapter row: the item, its adapter position and the adapter as playback callback.
 */
package app.video.flow

import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.data.VideoConfigData
import com.car.zofeur.databinding.VideoPlayerItemBinding

/** Video row of VideoAdapter. */
class ViewModelComponentImpl(val adapter: VideoAdapter, val binding: VideoPlayerItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: VideoConfigData) {
        binding.dataModel = item
        binding.index = bindingAdapterPosition
        binding.callback = adapter
        // Applies the bindings now so a recycled row shows its new item at once.
        binding.executePendingBindings()
    }
}
