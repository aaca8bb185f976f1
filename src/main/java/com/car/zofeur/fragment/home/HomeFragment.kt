/*
 * Sets up the home screen view. Before inflating, it writes a top margin taken from a dimension
 * resource into mapUtil and measures the status bar height. It then binds the logged-in user, the
 * pickup/drop detail LiveData and the fragment itself to the layout. Changes to the user location
 * or the pickup/drop detail run handleProfileOfferBtnVisible and the CustomObserverCode1/2
 * observers. Every observer is tied to the view lifecycle, so it stops when the view is destroyed.
 */
package com.car.zofeur.fragment.home

import app.chat.GroupChatController
import app.home.CustomObserverCode1
import app.home.CustomObserverCode2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import com.car.zofeur.R
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.DataContainer
import com.car.zofeur.data.LoginData
import com.car.zofeur.data.MetaDataUtils
import com.car.zofeur.databinding.HomeLayoutBinding
import com.car.zofeur.map.MapUtil
import com.car.zofeur.util.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    @Inject
    lateinit var dataHelper: GroupChatController

    @Inject
    lateinit var dataContainer: DataContainer

    @Inject
    lateinit var loginData: LoginData

    @Inject
    lateinit var metaDataUtils: MetaDataUtils

    @Inject
    lateinit var bookingUtils: BookingUtils

    @Inject
    lateinit var mapUtil: MapUtil

    @JvmField
    var statusBarHeight = 0f
    val viewModel: HomeViewModel by viewModels()
    private lateinit var binding: HomeLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // getDimension returns pixels as a float, and toInt drops the fraction, so 23.7px becomes
        // 23.
        val margin = resources.getDimension(R.dimen.max_corner_radius).toInt()
        mapUtil.topMargin.value = margin
        // with(ViewUtils) brings makeStatusBarHeight into scope as an extension on the activity;
        // requireActivity throws if the fragment is detached.
        statusBarHeight = with(ViewUtils) { requireActivity().makeStatusBarHeight() }.toFloat()
        // Inflate the layout for this fragment
        binding = HomeLayoutBinding.inflate(inflater, container, false)
        binding.user = loginData.loginUser
        binding.pdDetail = bookingUtils.pdDetailLive
        binding.fragment = this
        // Without a lifecycle owner the binding would not observe the LiveData set above, and the
        // views would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        // Each asLiveData call builds a separate LiveData, so this flow is collected once here and
        // again for CustomObserverCode1.
        mapUtil.locObserver.userLocation.asLiveData().observe(viewLifecycleOwner, ::handleProfileOfferBtnVisible)
        bookingUtils.pdDetailLive.observe(viewLifecycleOwner, ::handleProfileOfferBtnVisible)
        mapUtil.locObserver.userLocation.asLiveData().observe(viewLifecycleOwner, CustomObserverCode1(this))
        bookingUtils.pdDetailLive.observe(viewLifecycleOwner, CustomObserverCode2(this))
        return binding.root
    }

    /**
     * The argument is ignored and both sources are read fresh, so either observer can call this.
     * The result is GONE when serviceArea is 1 or the pickup/drop status is ACCEPT, and VISIBLE
     * otherwise.
     */
    private fun handleProfileOfferBtnVisible(it: Any?) {
        val profileOfferBtnVisible = if (loginData.loginUser.value?.serviceArea == 1
            || bookingUtils.pdDetailLive.value?.pdPickDropStatus == PendingOfferStatus.ACCEPT
        ) View.GONE else View.VISIBLE
    }

}
