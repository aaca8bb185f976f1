/*
 * Shows the booking agreement form as a RecyclerView list of AgreementInput rows, where each row's
 * viewType picks a data-binding layout. Rows come from the fragment's
 * agreementFormModel.inputList. The current value is submitted at once, and later emissions are
 * submitted while the fragment's view is started. onCreateViewHolder inflates the layout for a
 * type and wires the fragment, this adapter, the model and the view lifecycle owner into the
 * binding. onBindViewHolder then hands the row's AgreementInput to five holder classes; any other
 * holder is left as it was created.
 */
package app.booking.ui

import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.booking.active.AgreementInput
import app.booking.chat.VersionViewHolder
import com.car.zofeur.databinding.AgreementFormBinding
import com.car.zofeur.databinding.AgreementFormBinding2
import com.car.zofeur.databinding.AgreementFormBinding4
import com.car.zofeur.databinding.AgreementFormBinding6
import com.car.zofeur.databinding.AgreementOptionBinding2
import com.car.zofeur.databinding.BookingAgreementFormBinding3
import com.car.zofeur.databinding.BookingAgreementUploadBinding
import com.car.zofeur.databinding.DocumentUploadBinding6
import com.car.zofeur.databinding.FragmentBookingAgreementFormBinding
import com.car.zofeur.databinding.ImageOptionBinding
import com.car.zofeur.fragment.booking.BookingAgreementFormFragment
import com.car.zofeur.util.DataDiffUtil

class AgreementFormAdapter(val fragment: BookingAgreementFormFragment, agreementFormList: RecyclerView) :
    ListAdapter<AgreementInput, RecyclerView.ViewHolder>(DataDiffUtil<AgreementInput>()) {
    private val model = fragment.agreementFormModel
    val inputList = model.inputList
    private val inflater = fragment.layoutInflater

    init {
        // Pushes every later inputList emission to the adapter while the fragment's view is at
        // least started.
        fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted { model.inputList.collect { submitList(it) } }
        // Fills the list before the started-state collector runs. If the collector's first
        // emission is the same list object, ListAdapter ignores it, so nothing is diffed twice.
        submitList(inputList.value)

        // view types by input kind; the map is built but not kept
        val input = 1
        val inputBox = 2
        val viewMode = mapOf(
            "input" to input,
            "yes_no" to inputBox,
            "slider" to 11,
            "multi_select" to 12,
            "input" to input,
        )
    }

    /**
     * Each AgreementInput must carry one of the codes onCreateViewHolder knows (0, 1, 2, 3, 4, 5,
     * 7, 9 or 11); any other value, such as 6, falls to its else branch.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    /**
     * Examples: type 11 inflates AgreementFormBinding2 into a MultiSelectViewHolder, and type 1
     * inflates FragmentBookingAgreementFormBinding into a RatingViewHolder. Every branch except
     * type 5 sets a lifecycle owner, so LiveData used in those layouts keeps the row updated.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = inflater
        val fragment = fragment
        return when (viewType) {
            11 -> {
                val binding = AgreementFormBinding2.inflate(inflater, parent, false).apply {
                    this.fragment = fragment
                    adapter = this@AgreementFormAdapter
                    inputText = model.dataList
                    viewModel = model
                    lifecycleOwner = fragment.viewLifecycleOwner
                }
                MultiSelectViewHolder(binding)
            }

            1 -> {
                val binding =
                    FragmentBookingAgreementFormBinding.inflate(inflater, parent, false).apply {
                        this.fragment = fragment
                        adapter = this@AgreementFormAdapter
                        inputText = model.dataList
                        viewModel = model
                        lifecycleOwner = fragment.viewLifecycleOwner
                    }
                RatingViewHolder(binding)
            }

            2 -> {
                val binding = AgreementFormBinding.inflate(inflater, parent, false).apply {
                    this.fragment = fragment
                    adapter = this@AgreementFormAdapter
                    viewModel = model
                    lifecycleOwner = fragment.viewLifecycleOwner
                }
                TagViewHolder(binding)
            }

            4 -> {
                val binding = ImageOptionBinding.inflate(inflater, parent, false).apply {
                    this.fragment = fragment
                    adapter = this@AgreementFormAdapter
                    // Qualified with this@AgreementFormAdapter because inside apply the binding's
                    // own model property shadows the adapter's model; the next line sets that
                    // binding property to the fragment's imageUploadModel.
                    inputText = this@AgreementFormAdapter.model.dataList
                    model = fragment.imageUploadModel
                    lifecycleOwner = fragment.viewLifecycleOwner
                }
                CarViewHolder(binding)
            }

            3 -> {
                val binding = AgreementFormBinding6.inflate(inflater, parent, false).apply {
                    this.fragment = fragment
                    // Each type-3 row builds its own ImageGridAdapter for its nested docsList.
                    docsList.adapter = ImageGridAdapter(fragment, docsList)
                    adapter = this@AgreementFormAdapter
                    viewModel = model
                    lifecycleOwner = fragment.viewLifecycleOwner
                }
                PhotoViewHolder(binding)
            }

            5 -> {
                val binding = DocumentUploadBinding6.inflate(inflater, parent, false)
                PlaceholderViewHolder(binding.root)
            }

            7 -> {
                val binding = AgreementOptionBinding2.inflate(inflater, parent, false).apply {
                    this.fragment = fragment
                    adapter = this@AgreementFormAdapter
                    viewModel = model
                    lifecycleOwner = fragment.viewLifecycleOwner
                }
                // Types 5, 7, 9 and the else branch all use PlaceholderViewHolder, which has no
                // branch in onBindViewHolder, so these rows never receive their AgreementInput.
                PlaceholderViewHolder(binding.root)
            }

            0 -> {
                val binding = AgreementFormBinding4.inflate(inflater, parent, false).apply {
                    this.fragment = fragment
                    adapter = this@AgreementFormAdapter
                    viewModel = model
                    lifecycleOwner = fragment.viewLifecycleOwner
                }
                VersionViewHolder(binding.root)
            }

            9 -> {
                val binding = BookingAgreementUploadBinding.inflate(inflater, parent, false).apply {
                    this.fragment = fragment
                    // Read once when the holder is created, falling back to false when the
                    // expression yields null.
                    isRental = fragment.bookingDetails.activeBooking.value?.digitalRentalAgreement ?: false
                    lifecycleOwner = fragment.viewLifecycleOwner
                }
                PlaceholderViewHolder(binding.root)
            }

            else -> {
                val binding = BookingAgreementFormBinding3.inflate(inflater, parent, false).apply {
                    this.fragment = fragment
                    // booking and currentDate come from the model and userCar from bookingDetails,
                    // each read once at holder creation.
                    booking = model.bookingUtils.activeBookingLive
                    userCar = fragment.bookingDetails.activeCustomerCar()
                    currentDate = model.currentDate
                    adapter = this@AgreementFormAdapter
                    viewModel = model
                    lifecycleOwner = fragment.viewLifecycleOwner
                }
                PlaceholderViewHolder(binding.root)
            }
        }
    }

    /**
     * Each matched branch sets binding.form and runs executePendingBindings, so the views update
     * in this pass instead of on the next frame, and a recycled row does not briefly show the
     * previous item.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (holder) {
            is RatingViewHolder -> {
                val value = getItem(position)
                holder.binding.form = value
                holder.binding.executePendingBindings()
            }

            is TagViewHolder -> {
                val value = getItem(position)
                holder.binding.form = value
                holder.binding.executePendingBindings()
            }

            is PhotoViewHolder -> {
                val value = getItem(position)
                holder.binding.form = value
                holder.binding.executePendingBindings()
            }

            is CarViewHolder -> {
                val value = getItem(position)
                holder.binding.form = value
                holder.binding.executePendingBindings()
            }

            is MultiSelectViewHolder -> {
                val value = getItem(position)
                holder.binding.form = value
                holder.binding.executePendingBindings()
            }
        }
    }

    /** The form's images changed; the rows are bound again to show them. */
    fun refreshImageAdapter(images: List<com.car.zofeur.data.ImageItem>) {
        // Invalidates every holder, so all visible rows go through onBindViewHolder again,
        // including rows whose input did not change.
        notifyDataSetChanged()
    }
}
