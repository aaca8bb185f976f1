/*
 * Shows AssignedPdUser items on the home screen, using each item's id as its view type to pick one
 * of two data-bound layouts. Rows bind to LiveData and objects held by the fragment, so their
 * content updates through data binding rather than in onBindViewHolder. The constructor submits
 * the initial list immediately.
 */
package app.home

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.booking.chat.VersionViewHolder
import com.car.zofeur.R
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.AssignedPdUser
import com.car.zofeur.data.LoginData
import com.car.zofeur.databinding.CarDetailsBinding
import com.car.zofeur.databinding.UserNameBinding
import com.car.zofeur.fragment.home.HomeFragment
import com.car.zofeur.util.DataDiffUtil
import android.view.ViewGroup

class HomeListAdapter(val fragment: HomeFragment,recyclerView: RecyclerView, list:ArrayList<AssignedPdUser>?) : ListAdapter<AssignedPdUser, RecyclerView.ViewHolder>(DataDiffUtil<AssignedPdUser>()) {
    private val viewModel = fragment.viewModel
    private val loginData: LoginData = fragment.loginData
    private val bookingUtils: BookingUtils = fragment.bookingUtils
    private val mapUtil = fragment.mapUtil
    private val color: Int = fragment.resources.getColor(R.color.timer_color)
    private val dividerHeight: Float = fragment.resources.getDimension(R.dimen.dp_2)
    val inflater  = fragment.layoutInflater

    /**
     * A null list leaves the adapter empty.
     */
    init {
        submitList(list)
    }
    /**
     * Id 0 selects the user-name row; every other id, whatever its value, gets the car-details row
     * in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = getItem(position).id

  override  fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
       return if(viewType == 0) {
           val binding: UserNameBinding =
               UserNameBinding.inflate(inflater, parent, false)
           VersionViewHolder(binding.root).apply {
               binding.user = loginData.loginUser
               // Setting the fragment as lifecycleOwner lets the binding observe LiveData values
               // and stop when the fragment's lifecycle ends.
               binding.lifecycleOwner = fragment
           }
       }
       else {
           val binding: CarDetailsBinding =
               CarDetailsBinding.inflate(inflater, parent, false)
           VersionViewHolder(binding.root).apply {
               binding.inboxCount =  fragment.dataHelper.unreadCount
               binding.metaData = fragment.metaDataUtils.metaData
               binding.pdChannel = fragment.dataHelper
               binding.pdUser = bookingUtils.pdDetailLive
               binding.lifecycleOwner = fragment

           }
       }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }
}
