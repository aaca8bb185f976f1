/*
 * Shows a paged list of earnings for the date passed in the fragment's arguments. onCreateView
 * attaches the adapter, asks for the first page, and asks for the next page each time the list is
 * scrolled to its bottom. loadEarnList appends each page to earnList, keeps the last response in
 * rideListData for its next-page address, and refreshes the adapter.
 */
package com.car.zofeur.fragment.ride

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableArrayMap
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.R
import com.car.zofeur.data.RideListData
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.ConstantKeys
import dagger.hilt.android.AndroidEntryPoint
import app.ride.adapter.RideEarnDetailAdapter as EarnListAdapter
import com.car.zofeur.data.BookingTips
import javax.inject.Inject
import kotlinx.coroutines.Job

@AndroidEntryPoint
class RideEarnDtailFragment : Hilt_RideEarnDtailFragment() {
    /**
     * Reads from this fragment, so it is built with the fragment and never with earnList alone.
     */
    var adapter: EarnListAdapter? = null
    var rideListData: RideListData? = null
    var earnListCall: Job? = null
    @Inject
    lateinit var apiReppository: ApiRepository
    private val progress = MutableLiveData(0F)
    var earnList: ArrayList<BookingTips> = arrayListOf()
    private val earnListAdapterData = ObservableArrayMap<String, Any>()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.price_dtail_container, container, false)
        val viewPagerRecipe: RecyclerView = view.findViewById(R.id.price_details)
        adapter = EarnListAdapter(this)
        viewPagerRecipe.adapter = adapter
        loadEarnList()
        viewPagerRecipe.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // At the bottom with no next page, nextPageUrl is null and the call does nothing
                // once the list already holds rides.
                if (!recyclerView.canScrollVertically(1))
                    loadEarnList(rideListData?.nextPageUrl)
            }
        })
        return view
    }

    // A null id loads the first page only while the list is still empty
    @SuppressLint("NotifyDataSetChanged")
    fun loadEarnList(id: String? = null){
        if(id==null && earnList.isNotEmpty())
            return
        // A request still running blocks any other, so fast scrolling cannot load the same page
        // twice.
        if (earnListCall!=null && !earnListCall!!.isCompleted)
            return
            // The date comes from the arguments, or an empty string when none was given; each
            // response replaces rideListData and adds its rides after the ones already loaded.
            earnListCall = apiReppository.getEarnList(id, arguments?.getString(ConstantKeys.EarDate) ?: "") {
                rideListData = it.data; it.data?.rides?.let { rides -> earnList.addAll(rides) }
                adapter?.notifyDataSetChanged()
            }
        if(id!=null){
            // After a page request, a call without an id is posted to the main thread; it fetches
            // only if the list is still empty by then.
            Handler(Looper.getMainLooper()).post {
                loadEarnList()
            }
        }
    }
}
