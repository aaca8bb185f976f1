/*
 * Shows image items in a RecyclerView, choosing one of three binding layouts from each item's
 * viewType. Every created binding gets the hosting fragment, this adapter, the shared upload model
 * and its imageSideName, with the fragment as lifecycle owner, so the layouts read shared upload
 * state directly. Binding a row only assigns the item and flushes pending bindings. The upload
 * model's imageGroup LiveData is observed from construction onward, tied to the fragment's
 * lifecycle.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListAdapter
import com.car.zofeur.R
import com.car.zofeur.booking_util.CarImageShortName
import com.car.zofeur.booking_util.CarImageSmallIcon
import com.car.zofeur.data.ImageItem
import com.car.zofeur.databinding.ImageUploadBinding2
import com.car.zofeur.databinding.ImageUploadItemBinding2
import com.car.zofeur.databinding.BookingImageItemBinding
import com.car.zofeur.fragment.booking.BookingImageFragment
import com.car.zofeur.fragment.booking.model.ImageUploadModel
import com.car.zofeur.util.DataDiffUtil
import app.black.LiveDataObserver
import app.message.sync.MessageSyncLambda

class BookingImagesAdapter(
    private val fragment: BookingImageFragment,
    recyclerView: RecyclerView
) : ListAdapter<ImageItem, RecyclerView.ViewHolder>(DataDiffUtil()) {

    private val inflater: LayoutInflater = fragment.layoutInflater
    private val uploadModel: ImageUploadModel = fragment.imageUploadModel
    /**
     * Public lookup tables keyed by string; a key may map to null, so readers must handle a
     * missing icon or name.
     */
    @JvmField val smallIcons: Map<String, Int?> = CarImageSmallIcon
    @JvmField val shortNames: Map<String, String?> = CarImageShortName
    /**
     * Resolved to pixels once and truncated toward zero, so a value of 2.75 becomes 2.
     */
    private val imageMarginEnd: Int = fragment.resources.getDimension(R.dimen.two_dp).toInt()

    /**
     * The view type comes straight from the item, so each ImageItem decides which layout
     * onCreateViewHolder inflates.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return item.viewType
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        // Other positions are reset to 0 because holders are recycled: with 5 items, a holder that
        // showed position 4 and is reused for position 1 would otherwise keep the margin.
        val layoutParams = vh.itemView.layoutParams as RecyclerView.LayoutParams
        // Only the last item gets an end margin
        layoutParams.marginEnd = if (position == itemCount - 1) imageMarginEnd else 0

        // All three holder types bind the same imageName variable, and executePendingBindings
        // applies it at once so a reused view does not briefly show the previous item.
        if (vh is ImageViewHolder) {
            val imageItem = getItem(position)
            vh.binding.apply {
                imageName = imageItem
            }.executePendingBindings()
        } else if (vh is ImageSelectViewHolder) {
            val imageItem = getItem(position)
            vh.binding.apply {
                imageName = imageItem
            }.executePendingBindings()
        } else if (vh is AddressBindingHolder) {
            val imageItem = getItem(position)
            vh.binding.apply {
                imageName = imageItem
            }.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = this.inflater
        val model = this.uploadModel
        val frag = this.fragment
        // Type 0 gives the selection layout, 2 gives the upload layout held by
        // AddressBindingHolder, and any other value falls back to ImageUploadItemBinding2.
        if (viewType == 0) {
            val binding = BookingImageItemBinding.inflate(inflater, parent, false)
            binding.apply {
                fragment = frag
                adapter = this@BookingImagesAdapter
                selectedImage = model.imageSideName
                viewModel = model
                lifecycleOwner = frag
            }
            return ImageSelectViewHolder(binding)
        } else if (viewType == 2) {
            val binding = ImageUploadBinding2.inflate(inflater, parent, false)
            binding.apply {
                fragment = frag
                adapter = this@BookingImagesAdapter
                selectedImage = model.imageSideName
                viewModel = model
                lifecycleOwner = frag
            }

            return AddressBindingHolder(binding)
        } else {
            val binding = ImageUploadItemBinding2.inflate(inflater, parent, false)
            binding.apply {
                fragment = frag
                adapter = this@BookingImagesAdapter
                selectedImage = model.imageSideName
                viewModel = model
                lifecycleOwner = frag
            }

            return ImageViewHolder(binding)
        }
    }

    /**
     * The fragment is the owner, so updates stop when it is destroyed; the wrapped lambda, built
     * with this adapter, handles each emission.
     */
    init {
        uploadModel.imageGroup
            .observe(fragment, LiveDataObserver(15, MessageSyncLambda(this, 25)))
    }
}
