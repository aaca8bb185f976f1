/*
 * Lists the documents from the fragment's LoginViewModel picture list in a RecyclerView. Each
 * Document's type chooses one of three data-bound view holders: item, upload or publish. Binding
 * assigns the document to the holder's binding and runs pending bindings at once, so the row is
 * current before it is drawn. Every row then gets a new BorderDrawable with a bottom border in the
 * highlight colour.
 */
package app.handlers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.booking.sketch.BorderDrawable
import com.car.zofeur.data.Document
import com.car.zofeur.databinding.DocumentItemBinding
import com.car.zofeur.databinding.DocumentUploadBinding4
import com.car.zofeur.databinding.PublishDocumentBinding
import com.car.zofeur.fragment.login.LoginViewModel
import com.car.zofeur.fragment.login.PublishPhotoFragment
import com.car.zofeur.R

class DocumentAdapter(
  val fragment: PublishPhotoFragment,
  recyclerView: RecyclerView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  val borderColor: Int = fragment.resources.getColor(R.color.card_highlight)
  /**
   * Applied as the bottomBorder value of each row's BorderDrawable.
   */
  val cornerRadius: Float = fragment.resources.getDimension(R.dimen.border_width)
  /**
   * Holds the view model's list object itself, so getItemCount and binding always read its current
   * contents.
   */
  val documents: List<Document> = fragment.viewModel.pictureList
  val inflater: LayoutInflater = fragment.layoutInflater
  val viewModel: LoginViewModel = fragment.viewModel

  override fun getItemCount(): Int {
    return documents.size
  }

  override fun getItemViewType(i: Int): Int {
    // The raw type becomes the view type, so these values must match the 1 and 2 checks in
    // onCreateViewHolder.
    return documents[i].type
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
    // Each holder is an instance of only one of the three classes, so only one of these blocks
    // runs per bind.
    val isPublishHolder = holder is PublishDocumentViewHolder
    if (isPublishHolder) {
      val publishDocumentViewHolder = holder as PublishDocumentViewHolder?
      val picture = documents[i]
      val binding = publishDocumentViewHolder!!.binding
      binding.docs = picture
      binding.executePendingBindings()
    }
    if (holder is DocumentItemViewHolder) {
      val picture = documents[i]
      val binding = holder.binding
      binding.docs = picture
      binding.executePendingBindings()
    }
    if (holder is DocumentUploadViewHolder) {
      val picture = documents[i]
      val binding = holder.binding
      binding.docs = picture
      binding.executePendingBindings()
    }
    val view = holder.itemView
    // A fresh drawable is created on every bind and replaces any background from the layout.
    val borderDrawable = BorderDrawable(borderColor)
    borderDrawable.bottomBorder = cornerRadius
    view.background = borderDrawable
  }

  override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
    // For example, type 1 inflates DocumentItemBinding, type 2 inflates DocumentUploadBinding4,
    // and any other value such as 0 or 3 falls through to the publish layout.
    if (i == 1) {
      val binding = DocumentItemBinding.inflate(inflater, viewGroup, false)
      return DocumentItemViewHolder(this@DocumentAdapter, binding)
    } else if (i == 2) {
      val binding = DocumentUploadBinding4.inflate(inflater, viewGroup, false)
      return DocumentUploadViewHolder(this@DocumentAdapter, binding)
    }
    val binding = PublishDocumentBinding.inflate(inflater, viewGroup, false)
    return PublishDocumentViewHolder(this@DocumentAdapter, binding)
  }
}
