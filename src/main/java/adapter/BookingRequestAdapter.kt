/*
 * Lists booking requests in a RecyclerView, each bound to a BookingRequestBinding inside a
 * ServiceBindingHolder. The list comes from the fragment's requestViewModel. bookingList is
 * submitted once at construction and is then edited in place by removeBookingById, which sends its
 * own change notifications and calls the fragment's onListEmpty when nothing is left. Taps arrive
 * through onRequestClick, where the accept button starts an address lookup and any other view
 * forwards the request id.
 */
package adapter

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.e_2
import com.car.zofeur.R
import com.car.zofeur.data.BookingRequest
import com.car.zofeur.databinding.BookingRequestBinding
import com.car.zofeur.util.DataDiffUtil
import app.booking.sketch.BorderDrawable
import app.handlers.ActionHandler
import app.black.LiveDataObserver
import app.booking.ui.RequestListFragment2 as RequestListFragment

class BookingRequestAdapter(@JvmField val fragment: RequestListFragment) : ListAdapter<BookingRequest, RecyclerView.ViewHolder>(DataDiffUtil()) {
    private val viewModel = fragment.requestViewModel
    private val bookingUtils = fragment.bookingUtils
    var bookingList = viewModel.bookingList

    init {
        // Runs before addressUtils, inflater, dataMap and the card resources below are set,
        // because properties and init blocks run in declaration order.
        submitList(bookingList)
    }

    private val addressUtils = fragment.addressUtils
    private val inflater = fragment.layoutInflater
    @JvmField val dataMap = viewModel.dataMap
    private val cornerRadius = fragment.resources.getDimension(R.dimen.card_radius)
    private val backgroundColor = fragment.resources.getColor(R.color.card_highlight)

    /***
     * Remove a booking from the book list and adapter
     * @param id the id of the booking
     */
    fun removeBookingById(id: Int) {
        // An already empty list returns here, so onListEmpty is called only by a removal that
        // empties the list.
        if (bookingList.isNullOrEmpty()) return

        val index = bookingList.indexOfFirst { it.id == id }
        val count = bookingList.count { it.id == id }
        bookingList.removeAll { it.id == id }

        // Example with ids [3, 5, 5, 7]: removing 5 gives index 1 and count 2, so the whole list
        // is redrawn. Removing 7 gives index 3 and count 1, so a single removal is animated. An
        // unknown id gives -1 and sends no notification.
        if (index >= 0) {
            if (count > 1) notifyDataSetChanged()
            else notifyItemRemoved(index)
        }

        // Check if list is empty
        if (bookingList.isEmpty()) {
            fragment.onListEmpty()
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val request = getItem(position)
        if (holder is ServiceBindingHolder) {
            holder.binding.apply {
                this.request = request
            }
        }
        // Every bind, whatever the holder type, gets a new BorderDrawable in the highlight colour,
        // with bottomBorder set to the card radius in pixels.
        holder.itemView.background = BorderDrawable(backgroundColor).apply {
            bottomBorder = cornerRadius
        }
    }

    fun onRequestClick(view: View, request: BookingRequest) {
        when (view.id) {
            R.id.acceptButton -> {
                // Each accept tap builds its own MutableLiveData and observer, owned by the fragment, and
                // passes it to getAddress with the fragment's scope.
                val scope = fragment.lifecycleScope
                val response = MutableLiveData<com.car.zofeur.data.PairData<com.google.android.gms.maps.model.LatLng, String?>>().apply {
                    observe(fragment, LiveDataObserver(17, ActionHandler(15, this@BookingRequestAdapter, this, request)))
                }

                addressUtils.getAddress(scope, response, false)
            }
            else -> {
                // Any other clicked view passes the fragment and the request id to e_2.D. A null
                // id does nothing.
                request.id?.let {
                    e_2.D(fragment, it)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BookingRequestBinding.inflate(inflater, parent, false).let { ServiceBindingHolder(this, it) }
}
