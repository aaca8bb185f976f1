/*
 * Shows a list of image items for document upload, set once from the constructor list, with each
 * row binding one ImageItem through DocumentUploadBinding3.
 */
package adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.booking.ui.DocumentUploadFragment
import com.car.zofeur.data.ImageItem
import com.car.zofeur.databinding.DocumentUploadBinding3
import com.car.zofeur.fragment.booking.model.DocumentUploadModel
import com.car.zofeur.util.DataDiffUtil

@SuppressLint("SetTextI18n")
class ImageItemAdapter(
    @JvmField val fragment: DocumentUploadFragment,
    val recyclerView: RecyclerView,
    list: ArrayList<ImageItem?>,
   var title : String?

) : ListAdapter<ImageItem?, RecyclerView.ViewHolder>(
    DataDiffUtil()
) {
    /**
     * viewModels returns a lazy delegate scoped to the fragment, so this field holds that Lazy and
     * the model is only created when its value is first read.
     */
    @JvmField val viewModel = fragment.viewModels<DocumentUploadModel>()

    private val inflater = fragment.layoutInflater

    init {
        // Passing the same list instance again later is ignored by ListAdapter, so any changes
        // must be submitted as a new list.
        this.submitList(list)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DocumentUploadBinding3.inflate(inflater, parent, false)
        return DocumentUploadBindingHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Get the image for this position
        val imageList = getItem(position)
        // bind data
        if (holder is DocumentUploadBindingHolder) {
            holder.binding.image = imageList
            holder.binding.executePendingBindings()
        }
    }


}
