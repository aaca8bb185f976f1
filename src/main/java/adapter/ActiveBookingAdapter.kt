/*
 * Shows the active booking screen as one RecyclerView list of mixed rows, where each item's
 * itemType picks the row kind. The list is the view model's menuList value. It is submitted once
 * at construction and again on every emission collected in the fragment's lifecycle scope, and
 * ListAdapter diffs each new list with DataDiffUtil. onCreateViewHolder inflates the matching
 * binding and gives it the fragment, view model, booking utilities and live sources when the row
 * is created. Only the default menu rows and the notes rows also receive their ItemData in
 * onBindViewHolder.
 */
package adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.booking.ui.PlaceholderViewHolder
import com.car.zofeur.R
import com.car.zofeur.data.ItemData
import com.car.zofeur.databinding.ActiveBookingBinding
import com.car.zofeur.databinding.ActiveBookingBinding2
import com.car.zofeur.databinding.ActiveBookingFragmentBinding
import com.car.zofeur.databinding.BookingHeaderBinding
import com.car.zofeur.databinding.CarDetailsBinding
import com.car.zofeur.databinding.NotesBinding
import com.car.zofeur.fragment.booking.ActiveBookingFragment
import com.car.zofeur.fragment.booking.model.RequestViewModel
import com.car.zofeur.util.DataDiffUtil
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@SuppressLint("UseCompatLoadingForDrawables")
class ActiveBookingAdapter(
    @JvmField val fragment: ActiveBookingFragment,
    recyclerview: RecyclerView
) : ListAdapter<ItemData?, RecyclerView.ViewHolder>(DataDiffUtil()) {
    /**
     * These fields are read from the fragment once, while the adapter is being built, so the
     * fragment's requestViewModel, mapOperation, navigationUtils and resources must already be
     * usable at that point.
     */
    @JvmField val viewModel: RequestViewModel = fragment.requestViewModel
    val res = fragment.resources
    @JvmField val bookingUtils = viewModel.bookingUtils //db bookings related here....
    @JvmField val mapOperation = fragment.mapOperation
    val green = res.getColor(R.color.green_online)
    val navigationUtils = fragment.navigationUtils
    val cornerRadius =
        res.getDimension(R.dimen.normal_padding) //From values pixel to convert in float

    private val inflater = fragment.layoutInflater

     val menuList = viewModel.menuList

    init {
        // collectLatest cancels a still-running block when a newer value arrives, and the block
        // reads menuList.value, so the adapter always ends up with the latest list.
        fragment.lifecycleScope.launch {
            menuList.collectLatest {
                submitList(menuList.value)
            }

        }
       // Submitting right away shows the current list before the coroutine first runs; if the
       // collector later submits the same list instance, ListAdapter ignores it.
       submitList(menuList.value)
    }
    //view Holder for all the layout view item from data binding.....
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Header and similar rows get all their data here and nothing in onBindViewHolder; setting
        // lifecycleOwner lets their LiveData bindings keep the row up to date.
        if (viewType == R.layout.booking_header) {
            val binding = BookingHeaderBinding.inflate(inflater, parent, false)
            val holder = PlaceholderViewHolder(binding.root)
            binding.fragment = fragment
            binding.viewModel = viewModel
            binding.bookingUtils = bookingUtils
            binding.navUtils = fragment.navigationUtils
            binding.customer = bookingUtils.activeLiveBookingCustomer()
            binding.booking = mapOperation.activeBooking
            binding.lifecycleOwner = fragment
            return holder
        }

        // These numeric view types must exactly equal the itemType values carried by the items,
        // otherwise the item falls through to the default menu row.
        if (viewType == 2131427415) {
            val binding = CarDetailsBinding.inflate(inflater, parent, false)
            val holder = PlaceholderViewHolder(binding.root)
            binding.pdChannel = fragment.pdChannel
            binding.metaData = fragment.syncData.metaData
            binding.inboxCount = fragment.pdChannel.unreadCount
            binding.pdUser = bookingUtils.pdDetailLive
            binding.lifecycleOwner = fragment
            return holder
        }


        if (viewType == 2131427418) {
            val binding = ActiveBookingFragmentBinding.inflate(
                inflater, parent, false
            )
            val holder = PlaceholderViewHolder(binding.root)
            // Passing the adapter itself lets the layout's binding expressions call back into it.
            binding.adapter = this
            binding.carImages = bookingUtils.carCustomerImagesLive()
            binding.booking = bookingUtils.activeBookingLive
            binding.fragment = fragment
            binding.userCar = bookingUtils.activeLiveBookingCustomer()
            binding.lifecycleOwner = fragment
            return holder
        }



        if (viewType == 2131427419) {
            val binding = NotesBinding.inflate(inflater, parent, false)
            // Its own holder class is what lets onBindViewHolder recognise this row and set its
            // locItem.
            return BookingStatusBindingHolder(this, binding)

        }
        //showing map Layout below here my location...
        if (viewType == 2131427344) {
            val binding = ActiveBookingBinding2.inflate(inflater, parent, false)
            val holder = PlaceholderViewHolder(binding.root)
            binding.mapUtils = fragment.uiOperations
            binding.navUtils = navigationUtils
            binding.bookingUtils = fragment.bookingUtils
            binding.viewModel = viewModel
            binding.inboxCount = viewModel.inboxCount
            binding.userCar = bookingUtils.activeCustomerCar()
            binding.lastLocation = fragment.syncData.currentLoc
            binding.customer = bookingUtils.activeLiveBookingCustomer()
            binding.fragment = fragment
            binding.metaConfig = fragment.syncData.metaData.asLiveData()
            binding.booking = mapOperation.activeBooking
            binding.service = viewModel.serviceMap
            binding.lifecycleOwner = fragment
            return holder
        }

        // default menu row
        val binding = ActiveBookingBinding.inflate(inflater, parent, false)
        return BookingBindingHolder(this, binding)

    }

    //showing data binding here....
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Get the item for this position
        val locItem = getItem(position)
        // set data here to view holder...
        if (holder is BookingBindingHolder) {
            // The is-check above already proves the holder's type, so the nullable cast and the !!
            // that follows cannot fail.
            val g = holder as BookingBindingHolder?
            g!!.binding.locItem = locItem
            g.binding.executePendingBindings()

        } else if (holder is BookingStatusBindingHolder) {
            val h = holder as BookingStatusBindingHolder?
            h!!.binding.locItem = locItem
            h.binding.executePendingBindings()

        }
    }


    // the view type is the item's own type
    override fun getItemViewType(pos: Int): Int {
        // A null entry at pos throws here, so every item in menuList must be non-null even though
        // the list type allows null.
        return getItem(pos)!!.itemType
    }

}
