/*
 * Shows the input options of the currently selected agreement form entry in a RecyclerView, as
 * either a horizontal list or a six-column vertical grid. Setting selectedItem submits that
 * entry's inputList. Setting useNewLayout swaps the list's layout manager and decides which
 * binding later holders inflate. Both LiveData are observed with the fragment as lifecycle owner.
 * Every binding gets the fragment, this adapter, selectedItem, the shared inputText and the view
 * model, so layouts can reach onItemSelected and containsSelectedText.
 */
package adapter

import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.booking.active.AgreementInput
import app.booking.ui.GridSpanSizeLookup
import com.car.zofeur.databinding.AgreementFormBinding7
import com.car.zofeur.databinding.AgreementFormBinding8
import com.car.zofeur.fragment.booking.BookingAgreementFormFragment
import com.car.zofeur.fragment.booking.RemaimberDialog
import com.car.zofeur.fragment.booking.model.AgreementFormModel
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataDiffUtil
import androidx.core.os.bundleOf

class AgreementFormAdapter(
    val fragment: BookingAgreementFormFragment,
    val agreementFormList: RecyclerView,
) : ListAdapter<AgreementInput, RecyclerView.ViewHolder>(DataDiffUtil()) {

    /**
     * Parent form entry. Its inputList becomes this adapter's list, and onItemSelected checks its
     * text.
     */
    val selectedItem = MutableLiveData<AgreementInput>()
    /**
     * True means grid, while false or unset means horizontal list. onCreateViewHolder reads it, so
     * holders created before a change keep their old binding type.
     */
    val useNewLayout = MutableLiveData<Boolean>()

    val viewModel: AgreementFormModel = fragment.agreementFormModel

    val inputText = viewModel.dataList
    val textSeparator = viewModel.textSeprator

    val layoutInflater = fragment.layoutInflater

    /**
     * Returns true when any comma-separated piece of selectedText, with textSeparator stripped,
     * equals the input's text. For example, "A,B" matches an input whose text is "B" but not one
     * whose text is "C". A null input never matches, because every piece is a non-null string.
     */
    fun containsSelectedText(
        agreementInput: AgreementInput?,
        selectedText: String?
    ): Boolean {

        if (selectedText == null) return false

        val selectedTextList = selectedText.split(",").map { it.replace(textSeparator, "") }

        return selectedTextList.find {
            it == agreementInput?.text
        } != null
    }

    init {
        selectedItem.observe(fragment) { item ->
            submitList(item?.inputList)
        }

        // spanCount is read only when this observer fires. That needs a value set on useNewLayout,
        // so it happens after construction, when spanCount already holds 6.
        useNewLayout.observe(fragment) {
            if (it == true) {
                val manager = GridLayoutManager(fragment.activity, spanCount, GridLayoutManager.VERTICAL, false)
                manager.spanSizeLookup = GridSpanSizeLookup(this@AgreementFormAdapter, manager, 1)
                agreementFormList.layoutManager = manager
            } else {
                agreementFormList.layoutManager =
                    LinearLayoutManager(fragment.activity, LinearLayoutManager.HORIZONTAL, false)
            }
        }
    }

    fun onItemSelected(agreementInput: AgreementInput?) {

        if (agreementInput == null) return

        // Picking "No" (any case) while the parent entry is viewModel.belongings opens
        // RemaimberDialog with the parent's text under ConstantKeys.DialogResponse. Nothing is
        // selected in that case.
        if (selectedItem.value?.text == viewModel.belongings && agreementInput.text.equals("No",true)) {

            RemaimberDialog().apply {

                arguments = bundleOf(
                    ConstantKeys.DialogResponse to selectedItem.value?.text
                )

            }.show(fragment.childFragmentManager, "")

            return
        }

        // If no parent entry is selected yet, the choice is dropped silently.
        viewModel.selectItem(agreementInput, selectedItem.value ?: return)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Read on each holder creation, not from viewType, so the layout in use when a holder is
        // created fixes its binding.
        val useNewLayout = useNewLayout.value ?: false
        if (useNewLayout) {
            return ListItemBindingHolder(AgreementFormBinding8.inflate(layoutInflater, parent, false)
                .apply {

                    this.fragment = this@AgreementFormAdapter.fragment
                    this.adapter = this@AgreementFormAdapter

                    parentForm = selectedItem
                    inputText = this@AgreementFormAdapter.inputText
                    viewModel = this@AgreementFormAdapter.viewModel
                    // With the view lifecycle owner, LiveData bound in the layout stops updating
                    // once the fragment's view is destroyed.
                    lifecycleOwner = this@AgreementFormAdapter.fragment.viewLifecycleOwner
                })
        }

        return ListRowBindingHolder(AgreementFormBinding7.inflate(layoutInflater, parent, false)
            .apply {

                this.fragment = this@AgreementFormAdapter.fragment
                this.adapter = this@AgreementFormAdapter

                parentForm = selectedItem
                inputText = this@AgreementFormAdapter.inputText
                viewModel = this@AgreementFormAdapter.viewModel
                lifecycleOwner = this@AgreementFormAdapter.fragment.viewLifecycleOwner
            })
    }

    /**
     * The item's viewType does not choose the layout. It only keeps holders of different item
     * types in separate recycling pools.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = getItem(position)

        when (holder) {

            is ListItemBindingHolder -> {
                // executePendingBindings applies the new form right away, so a recycled row does
                // not show the previous item until the next frame.
                holder.binding.form = item
                holder.binding.executePendingBindings()
            }

            is ListRowBindingHolder -> {
                holder.binding.form = item
                holder.binding.executePendingBindings()
            }
        }
    }

    val spanCount = 6

}
