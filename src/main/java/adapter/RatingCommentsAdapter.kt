/*
 * Shows nullable comment strings, each in a TagCommentBinding row. Every row shares one
 * ratingTemplates state flow, this adapter and the fragment's view lifecycle owner. At
 * construction the adapter adds spacing to the RecyclerView and observes the stored ride rating
 * templates preference, mapped through PrefTransforms.ratingTemplates, for the fragment's
 * lifecycle.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.map
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.data.getUpdatePref
import com.car.zofeur.databinding.InvoiceFragmentBinding2
import com.car.zofeur.databinding.TagCommentBinding
import com.car.zofeur.fragment.booking.InvoiceFragment
import com.car.zofeur.fragment.booking.model.InvoiceViewModel
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataDiffUtil
import app.booking.sketch.SpacingItemDecoration
import kotlinx.coroutines.flow.MutableStateFlow
import app.black.LiveDataObserver
import app.message.sync.MessageSyncLambda

class RatingCommentsAdapter(recyclerView: RecyclerView, private val fragment: InvoiceFragment, adapter: InvoiceAdapter, @JvmField val binding: InvoiceFragmentBinding2) : ListAdapter<String?, RecyclerView.ViewHolder>(DataDiffUtil()) {

    private val inflater: LayoutInflater
    /**
     * Starts as null and is handed to every row as tagList, so all rows observe the same value.
     */
    private val ratingTemplates: MutableStateFlow<List<String>?>

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns InvoiceBindingHolder.
        val holder = vh as InvoiceBindingHolder
        val item = getItem(position) as String?
        holder.binding.apply {
            comment = item
        }.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TagCommentBinding.inflate(inflater, parent, false)
        binding.apply {
            adapter = this@RatingCommentsAdapter
            tagList = ratingTemplates
            // viewLifecycleOwner throws if the fragment has no view, so rows must only be created
            // while the view exists.
            lifecycleOwner = this@RatingCommentsAdapter.fragment.viewLifecycleOwner
        }

        return InvoiceBindingHolder(binding)
    }

    init {
        inflater = this.fragment.layoutInflater
        ratingTemplates = MutableStateFlow(null)
        val invoiceViewModel = this.fragment.viewModels<InvoiceViewModel>().value
        val context = this.fragment.requireActivity()
        recyclerView.addItemDecoration(SpacingItemDecoration(this.fragment))
        getUpdatePref(this.fragment, ConstantKeys.RideRattingTemplates).map(PrefTransforms.ratingTemplates)
                .observe(this.fragment, LiveDataObserver(16, MessageSyncLambda(this, 26)))
    }
}
