/*
 * Serves two kinds of list from one adapter, chosen by the constructor: the address constructor
 * shows LocationItem rows through data-binding holders, and the image constructor loads each url
 * into an image row through Glide. The mode field decides every branch. glideOrMap holds the view
 * model's searchMap in address mode but a Glide RequestManager in image mode.
 */
package app.vallarix

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.booking.chat.VersionViewHolder
import app.dialog.ImageViewerDialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.car.zofeur.R
import com.car.zofeur.databinding.SearchAddressBinding
import com.car.zofeur.databinding.SearchAddressBinding3
import com.car.zofeur.fragment.manual_booking.VallaRixSearchAddressFragment
import com.car.zofeur.fragment.manual_booking.VallaRixSearchAddressViewModel
import com.car.zofeur.util.DataDiffUtil

// mode 0 lists address search results, mode 1 lists image urls loaded with Glide
class SearchAddressAdapter : ListAdapter<Any, RecyclerView.ViewHolder> {
    private val inflater: LayoutInflater
    val model: VallaRixSearchAddressViewModel?
    var fragment: VallaRixSearchAddressFragment? = null
    private val options: RequestOptions?

    private val source: List<String>?
    private val glideOrMap: Any?
    private val mode: Int

    /**
     * Address mode: model and fragment are set, and the view model's searchList is the initial
     * list.
     */
    constructor(fragment: VallaRixSearchAddressFragment, recyclerView: RecyclerView) :
        super(DataDiffUtil()) {
        mode = 0
        this.fragment = fragment
        source = null
        options = null
        inflater = fragment.layoutInflater
        val viewModel: VallaRixSearchAddressViewModel = fragment.viewModel
        model = viewModel
        submitList(viewModel.searchList as List<Any>)
        glideOrMap = viewModel.searchMap
    }


    /**
     * Image mode: model stays null and fragment is not set; the same imageList is both submitted
     * and kept in source, which binding reads by position.
     */
    constructor(fragment: ImageViewerDialogFragment) : super(DataDiffUtil()) {
        mode = 1
        model = null
        submitList(fragment.imageList as List<Any>?)
        source = fragment.imageList
        options = RequestOptions().placeholder(null).error(null)
        glideOrMap =
            Glide.with(fragment)
        inflater = fragment.layoutInflater
    }


    /**
     * In image mode the base class returns 0 for every position, and onCreateViewHolder does not
     * look at the type.
     */
    override fun getItemViewType(position: Int): Int {
        if (mode == 0) {
            // In address mode every item must be a LocationItem, or this cast throws.
            val item = getItem(position) as LocationItem
            return item.type
        }
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (mode == 0) {
            val item = getItem(position) as LocationItem

            if (holder is SearchAddressBinding3Holder) {
                holder.binding.apply {
                    setItem(item)
                    // Applies the binding now rather than on the next frame, so the row is
                    // measured with its data.
                    executePendingBindings()
                }
            } else if (holder is SearchAddressBindingHolder) {
                holder.binding.apply {
                    setItem(item)
                    executePendingBindings()
                }
            }

        } else {
            val requestManager = glideOrMap as RequestManager
            // Default options with a null placeholder and a null error image are reapplied on
            // every bind.
            requestManager.applyDefaultRequestOptions(options!!)
            val item = source!![position]
            requestManager.load(item)
                .into(holder.itemView.findViewById<ImageView>(R.id.ivImg))
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (mode == 0) {
            // Type 1 uses SearchAddressBinding; every other type falls through to
            // SearchAddressBinding3.
            return if (viewType == 1) {
                SearchAddressBindingHolder(
                    this,
                    SearchAddressBinding.inflate(inflater, parent, false)
                )
            } else
                SearchAddressBinding3Holder(
                    this,
                    SearchAddressBinding3.inflate(inflater, parent, false)
                )
        } else {
            val view = inflater.inflate(R.layout.item_image, parent, false)
            return VersionViewHolder(view)
        }
    }
}
