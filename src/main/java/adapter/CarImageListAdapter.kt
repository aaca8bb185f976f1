/*
 * Lists the fixed car image names from CarImageList, one DocumentUploadBinding row for each. The
 * constructor copies that list, the fragment's inflater and its upload model into fields before
 * any row is created. Each row's holder is a ProfileBindingHolder, which also receives this
 * adapter.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.booking_util.CarImageList
import com.car.zofeur.databinding.DocumentUploadBinding
import com.car.zofeur.fragment.booking.model.DocumentUploadModel
import app.booking.ui.DocumentUploadFragment

class CarImageListAdapter(@JvmField val fragment: DocumentUploadFragment, recyclerView: RecyclerView) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    private val carImages: List<Any?>
    private val inflater: LayoutInflater
    @JvmField val uploadModel: DocumentUploadModel

    /**
     * The row count is fixed by CarImageList; nothing here changes it or calls notify methods.
     */
    override fun getItemCount(): Int {
        return carImages.size
    }

    override fun onBindViewHolder(vh: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        // Each entry is cast to String, so CarImageList must hold only non-null strings. The name
        // feeds both the binding variable and the visible label.
        val doc = carImages[position] as String
        // Only ProfileBindingHolder rows are bound, and onCreateViewHolder creates no other kind.
        if (vh is ProfileBindingHolder) {
            vh.binding.apply {
                setImageName(doc)
                docListName.text = doc
            }.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DocumentUploadBinding.inflate(inflater, parent, false)
        return ProfileBindingHolder(this, binding)
    }

    init {
        carImages = CarImageList
        inflater = this.fragment.layoutInflater
        uploadModel = fragment.uploadModel
    }
}
