/*
 * Shows rental agreement documents in a RecyclerView where each item supplies its own view type: 1
 * inflates RentalAgreementFragmentBinding, 2 inflates RentalAgreementDocumentBinding, and any
 * other value gets a placeholder layout. The items come from the view model's viewList state flow.
 * Its current value is submitted at construction, and RentalLifecycleCollector resubmits changed
 * values while the fragment is started. When the recycler uses a GridLayoutManager, a
 * GridSpanSizeLookup built from this adapter, the manager and 3 is installed.
 */
package adapter

import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.data.RentalAgreementDocument
import com.car.zofeur.databinding.RentalAgreementDocumentBinding
import com.car.zofeur.databinding.RentalAgreementFragmentBinding
import com.car.zofeur.fragment.booking.RentalAgreementFragment
import com.car.zofeur.util.DataDiffUtil
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import app.booking.ui.GridSpanSizeLookup
import app.booking.ui.PlaceholderViewHolder
import com.car.zofeur.R

class RentalAgreementAdapter(val fragment: RentalAgreementFragment, recyclerView: RecyclerView) : ListAdapter<RentalAgreementDocument, RecyclerView.ViewHolder>(DataDiffUtil()) {
    private val viewModel = fragment.viewModel
    val viewList = viewModel.viewList

    /**
     * The item itself picks its layout through viewType, so one list can mix fragment, document
     * and placeholder rows.
     */
    override fun getItemViewType(position: Int) = getItem(position).viewType
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // executePendingBindings applies the new item immediately so that a reused row does not
        // show the previous document. Placeholder holders match neither branch and bind nothing.
        when (holder) {
            is BlankBindingHolder -> holder.binding.run {
                getItem(position).let {
                    item = it
                    executePendingBindings()
                }
            }
            is PlainBindingHolder -> holder.binding.run {
                getItem(position).let {
                    item = it
                    executePendingBindings()
                }
            }
        }
    }

    init {
        (recyclerView.layoutManager as? GridLayoutManager)?.apply {
            spanSizeLookup = GridSpanSizeLookup(this@RentalAgreementAdapter, this, 3)
        }
        fragment.lifecycleScope.launch { RentalLifecycleCollector(this@RentalAgreementAdapter).run() }
        @Suppress("UNCHECKED_CAST")
        submitList((viewList as MutableStateFlow<Any?>).value as List<RentalAgreementDocument>?)
    }

    private val inflater = fragment.layoutInflater

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        1 -> RentalAgreementFragmentBinding.inflate(inflater, parent, false).apply {
            adapter = this@RentalAgreementAdapter
            fragment = this@RentalAgreementAdapter.fragment
            viewList = this@RentalAgreementAdapter.viewList
            model = viewModel
            lifecycleOwner = this@RentalAgreementAdapter.fragment.viewLifecycleOwner
        }.let(::PlainBindingHolder)
        2 -> RentalAgreementDocumentBinding.inflate(inflater, parent, false).apply {
            adapter = this@RentalAgreementAdapter
            fragment = this@RentalAgreementAdapter.fragment
            viewList = this@RentalAgreementAdapter.viewList
            model = viewModel
            lifecycleOwner = this@RentalAgreementAdapter.fragment.viewLifecycleOwner
        }.let(::BlankBindingHolder)
        else -> inflater.inflate(R.layout.agreement_placeholder, parent, false).let(::PlaceholderViewHolder)
    }
}
