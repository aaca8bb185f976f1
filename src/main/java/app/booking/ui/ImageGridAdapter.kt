/*
 * Shows the agreement form's images in a grid that follows the upload model. Construction sets a
 * four-column layout and launches ImageListCollector2 in the fragment's lifecycle scope, and that
 * collector feeds each list update through ImageListCollector. Each holder's binding gets the
 * fragment, model, adapter and lifecycle owner once, when it is created, and only the image is
 * rebound per position.
 */
package app.booking.ui

import kotlinx.coroutines.launch
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.data.ImageItem
import com.car.zofeur.databinding.ImageUploadBinding6
import com.car.zofeur.fragment.booking.BookingAgreementFormFragment
import com.car.zofeur.fragment.booking.model.ImageUploadModel
import com.car.zofeur.util.DataDiffUtil
import androidx.lifecycle.lifecycleScope

/**
 * Four-column grid of the agreement form's images. On creation it starts
 * collecting the upload model's image list in the fragment's lifecycle scope.
 */
class ImageGridAdapter(
    val fragment: BookingAgreementFormFragment,
    recyclerView: RecyclerView,
) : ListAdapter<ImageItem, RecyclerView.ViewHolder>(DataDiffUtil()) {

    private val inflater: LayoutInflater = fragment.layoutInflater
    val uploadModel: ImageUploadModel =
        fragment.imageUploadModel

    init {
        fragment.requireActivity()
        recyclerView.setLayoutManager(GridLayoutManager(fragment.requireActivity(), 4))
        // The job belongs to the fragment's lifecycleScope, so it is cancelled when the fragment
        // is destroyed, not when its view is.
        fragment.lifecycleScope.launch(
            block = ImageListCollector2(this),
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) as ImageItem
        // Holders of any other type are left unbound.
        if (holder is ImageViewHolder) {
            holder.binding.setImage(item)
            holder.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ImageUploadBinding6.inflate(inflater, parent, false)
        binding.setFragment(fragment)
        binding.setModel(uploadModel)
        binding.setAdapter(this)
        binding.setLifecycleOwner(fragment)
        return ImageViewHolder(binding)
    }
}
