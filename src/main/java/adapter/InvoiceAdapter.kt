/*
 * Shows an invoice screen as a RecyclerView of sections, where each list item is a Number whose
 * int value picks the section layout. The list comes from the InvoiceViewModel's uiList state
 * flow. Its current value is submitted at construction, and a coroutine in the fragment's
 * lifecycleScope runs InvoiceLifecycleCollector, which resubmits every new value while the
 * fragment is started. Each section inflates its own binding, wired to the fragment's view
 * lifecycle owner, the ride detail and usually the view model. onBindViewHolder is empty, so all
 * section content comes from what onCreateViewHolder sets. Sections 1, 3 and 5 are also stretched
 * to fill the rest of the recycler's height.
 */
package adapter

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.databinding.InvoiceFragmentBinding2 as InvoiceCommentsBinding
import com.car.zofeur.databinding.InvoiceFragmentBinding as InvoiceDefaultSectionBinding
import com.car.zofeur.databinding.FragmentInvoiceBinding as InvoiceFifthSectionBinding
import com.car.zofeur.databinding.InvoiceBinding3 as InvoiceFirstSectionBinding
import com.car.zofeur.databinding.InvoiceBinding5 as InvoiceInboxBinding
import com.car.zofeur.databinding.InvoiceBinding4 as InvoiceSecondSectionBinding
import com.car.zofeur.databinding.InvoiceFragmentBinding3 as InvoiceThirdSectionBinding
import com.car.zofeur.fragment.booking.InvoiceFragment
import com.car.zofeur.fragment.booking.model.InvoiceViewModel
import com.car.zofeur.util.DataDiffUtil
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import app.booking.ui.PlaceholderViewHolder

class InvoiceAdapter(
    val fragment: InvoiceFragment,
    recyclerView: RecyclerView,
    ) : ListAdapter<Number, RecyclerView.ViewHolder>(DataDiffUtil()) {
    private val inflater = fragment.layoutInflater

    /**
     * Reads the lazy viewModels() delegate at once. With the fragment as store owner, this yields
     * the same InvoiceViewModel instance the fragment gets for that class.
     */
    private val viewModel = fragment.viewModels<InvoiceViewModel>().value as InvoiceViewModel
    private val rideDetail = viewModel.rideDetail
    val uiList = viewModel.uiList

    /**
     * Each item's numeric value is the view type, truncated to Int: an item 5 selects the
     * fifth-section layout, and 2.5 would become 2.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).toInt()
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    init {
        fragment.lifecycleScope.launch { InvoiceLifecycleCollector(this@InvoiceAdapter).run() }
        // Reads the flow's current value synchronously so that the first layout already has
        // sections. A null value submits an empty list.
        @Suppress("UNCHECKED_CAST")
        submitList((uiList as MutableStateFlow<Any?>).value as List<Number>?)
    }

    /**
     * Stretches the view so that its bottom reaches the bottom of the recycler view,
     * waiting for the next layout pass if the view is not laid out yet.
     */
    fun stretchToRecycler(view: View) {
        // onCreateViewHolder calls this right after inflating a detached root that is not laid out
        // yet, so that call always takes the listener path.
        if (!view.isLaidOut || view.isLayoutRequested) {
            view.addOnLayoutChangeListener(StretchLayoutListener(this, view))
            return
        }

        // Example: a recycler height of 1200 and a view bottom of 900 give a diff of 300, so a
        // 400-pixel view becomes 700 and ends at the recycler's bottom. A diff of zero or less
        // leaves the view unchanged, so it never shrinks.
        val diff = recyclerView.height - view.bottom
        val params = view.layoutParams as RecyclerView.LayoutParams
        if (diff > 0) {
            params.height = view.height + diff
            view.layoutParams = params
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 5) {
            val binding = InvoiceFifthSectionBinding.inflate(inflater, parent, false).apply {
                lifecycleOwner = this@InvoiceAdapter.fragment.viewLifecycleOwner
                ride = rideDetail
                model = viewModel
                this.fragment = this@InvoiceAdapter.fragment
            }
            val holder = PlaceholderViewHolder(binding.root)
            stretchToRecycler(binding.root)
            return holder
        }
        if (viewType == 4) {
            val binding = InvoiceCommentsBinding.inflate(inflater, parent, false).apply {
                lifecycleOwner = this@InvoiceAdapter.fragment.viewLifecycleOwner
                // The comments section nests its own RatingCommentsAdapter, which is given the
                // inner list, the fragment, this adapter and this binding.
                commentList.adapter = RatingCommentsAdapter(commentList, this@InvoiceAdapter.fragment, this@InvoiceAdapter, this)
                ride = rideDetail
                model = viewModel
                this.fragment = this@InvoiceAdapter.fragment
            }

            return PlaceholderViewHolder(binding.root)
        }
        if (viewType == 3) {
            val binding = InvoiceThirdSectionBinding.inflate(inflater, parent, false).apply {
                lifecycleOwner = this@InvoiceAdapter.fragment.viewLifecycleOwner
                ride = rideDetail
                model = viewModel
                this.fragment = this@InvoiceAdapter.fragment
            }
            val holder = PlaceholderViewHolder(binding.root)
            stretchToRecycler(binding.root)
            return holder
        }
        if (viewType == 2) {
            val binding = InvoiceSecondSectionBinding.inflate(inflater, parent, false).apply {
                lifecycleOwner = this@InvoiceAdapter.fragment.viewLifecycleOwner
                ride = rideDetail
                model = viewModel
                this.fragment = this@InvoiceAdapter.fragment
            }

            return PlaceholderViewHolder(binding.root)
        }
        if (viewType == 1) {
            val binding = InvoiceFirstSectionBinding.inflate(inflater, parent, false).apply {
                lifecycleOwner = this@InvoiceAdapter.fragment.viewLifecycleOwner
                ride = rideDetail
                model = viewModel
                this.fragment = this@InvoiceAdapter.fragment
            }
            val holder = PlaceholderViewHolder(binding.root)
            stretchToRecycler(binding.root)
            return holder
        }
        if (viewType == 6) {
            val binding = InvoiceInboxBinding.inflate(inflater, parent, false).apply {
                lifecycleOwner = this@InvoiceAdapter.fragment.viewLifecycleOwner
                ride = rideDetail
                // Only the inbox section also receives the view model's inboxCount.
                inboxCount = viewModel.inboxCount
                model = viewModel
                this.fragment = this@InvoiceAdapter.fragment
            }

            return PlaceholderViewHolder(binding.root)
        }
        // Any type other than 1 to 6, including 0, falls back to the default section, which gets
        // ride and fragment but no model.
        val binding = InvoiceDefaultSectionBinding.inflate(inflater, parent, false).apply {
            lifecycleOwner = this@InvoiceAdapter.fragment.viewLifecycleOwner
            ride = rideDetail
            this.fragment = this@InvoiceAdapter.fragment
        }

        return PlaceholderViewHolder(binding.root)
    }

    /**
     * Holds the constructor's RecyclerView so that stretchToRecycler can measure its height.
     */
    private val recyclerView = recyclerView
}
