/*
 * Shows ride receiver documents in a three-column grid and opens them on tap. At construction the
 * fragment's data container is given documentsState to fill with the active ride state. Each
 * change is switch-mapped to the customer images LiveData, and the result observer submits either
 * the documents or one placeholder item. The placeholder's rideId, -2 while the state is still
 * null and -1 after, doubles as its view type and picks the loader or the empty layout, while real
 * documents use CarImageViewHolder. Tapping an image opens a PDF externally, or else opens all
 * document paths in the image viewer.
 */
package adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.R
import com.car.zofeur.data.RideReceiverDocument
import com.car.zofeur.data_binding.ViewBinding
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataDiffUtil
import com.car.zofeur.util.ViewUtils
import app.dialog.ImageViewerDialogFragment
import app.black.LiveDataObserver
import app.booking.ui.DocumentUploadFragment

class ReceiverDocumentsAdapter(
    internal val fragment: DocumentUploadFragment,
    private val recyclerView: RecyclerView
) : ListAdapter<RideReceiverDocument, RecyclerView.ViewHolder>(DataDiffUtil()), View.OnClickListener {

    private val inflater: LayoutInflater = fragment.layoutInflater
    /**
     * Null means the active ride state is not known yet, and the result observer then chooses the
     * loader over the empty placeholder.
     */
    internal val documentsState: MutableLiveData<Boolean?> = MutableLiveData(null)

    /**
     * A document's rideId is its view type, so only -1 and -2 select placeholder layouts; a
     * missing item or rideId counts as 0 and gets the image layout.
     */
    override fun getItemViewType(i: Int): Int {
        val obj = this.getItem(i) as RideReceiverDocument?
        return if (obj == null) {
            0
        } else {
            obj.rideId ?: 0
        }
    }

    override fun onClick(view: View) {
        val vh = this.recyclerView.findContainingViewHolder(view) ?: return
        // adapterPosition is negative while the holder has no position, for example during
        // removal, and getItem would fail on it.
        if (vh.adapterPosition < 0) {
            return
        }

        val currentItem = this.getItem(vh.adapterPosition) as RideReceiverDocument
        val docPath = currentItem.docPath

        val frag = this.fragment
        // PDFs are opened externally, everything else in the image viewer
        if (docPath != null && docPath.endsWith(".pdf")) {
            with(ViewUtils) { frag.openURLIntent(docPath) }
            return
        }
        // The viewer gets every path in currentList order plus the clicked adapter position as its
        // start index; each docPath must be non-null here.
        val imagePaths = ArrayList<String>()
        for (doc in this.currentList) {
            val path = doc.docPath!!
            imagePaths.add(path)
        }

        val position = vh.adapterPosition

        val viewer = ImageViewerDialogFragment()
        val args = Bundle()
        args.putStringArrayList(ConstantKeys.ImageList, ArrayList(imagePaths))
        args.putInt(ConstantKeys.ImagePosition, position)
        viewer.arguments = args
        viewer.show(frag.childFragmentManager, "")
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // -1: empty placeholder, -2: loading placeholder
        if (viewType == -1) {
            val view = this.inflater.inflate(R.layout.empty_list, viewGroup, false)
            val emptyText = this.fragment.getString(R.string.no_document)
            return ViewUtils.EmptyHolder(view, emptyText)
        }

        if (viewType == -2) {
            val view = this.inflater.inflate(R.layout.progress_loader, viewGroup, false)
            return ViewUtils.LoaderHolder(view)
        }

        val view = this.inflater.inflate(R.layout.item_car_image, viewGroup, false)
        return CarImageViewHolder(view)
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        if (vh !is CarImageViewHolder) {
            return
        }

        val imageView = vh.carImage.apply { setOnClickListener(this@ReceiverDocumentsAdapter) }
        val doc = getItem(position) as RideReceiverDocument
        val docPath = doc.docPath

        // PDFs get a PDF icon passed to serverImage; other documents pass null.
        val pdfDrawable = if (docPath != null && docPath.endsWith(".pdf")) {
            this.fragment.resources.getDrawable(R.drawable.ic_pdf)
        } else null

        imageView.setOnClickListener(this)
        ViewBinding.serverImage(imageView, docPath, pdfDrawable)
    }

    init {
        @Suppress("UNCHECKED_CAST")
        fragment.dataContainer.activeRide(documentsState as MutableLiveData<Boolean>)

        // Three spans per row, with each item's span size decided by ItemSpanSizeLookup.
        val layoutManager = GridLayoutManager(fragment.requireActivity(), 3)
        layoutManager.spanSizeLookup = ItemSpanSizeLookup(this)

        recyclerView.layoutManager = layoutManager

        val documentsObserver = ReceiverDocumentsObserver(this, 0)
        // Reloads the customer images each time the active ride state changes
        @Suppress("UNCHECKED_CAST")
        val customerImages = documentsState.switchMap(
            documentsObserver as (Boolean?) -> LiveData<List<RideReceiverDocument>?>?
        )

        customerImages.observe(fragment, LiveDataObserver(14, ReceiverDocumentsObserver(this, 1)))
    }
}
