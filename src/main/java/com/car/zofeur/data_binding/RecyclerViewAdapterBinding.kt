/*
 * Binding adapters that attach an adapter to a RecyclerView, or refresh the one already there,
 * from bound values. Each method keeps the current adapter when it already has the wanted type, so
 * rebinding updates data without rebuilding the list. The menu list picks its adapter type from
 * the user's blackMode. The home list is built from the fragment's bookingUtils active driver. The
 * delay and damage lists push each bound list into their adapter's flow value.
 */
package com.car.zofeur.data_binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.MainActivity
import com.car.zofeur.data.AssignedPdUser
import com.car.zofeur.data.ImageItem
import com.car.zofeur.data.LoginUser
import com.car.zofeur.data.loginUser
import com.car.zofeur.fragment.booking.DamageFragment
import com.car.zofeur.fragment.home.HomeFragment
import app.home.HomeListAdapter
import app.di.MenuAdapter
import app.black.MenuAdapter as BlackMenuAdapter
import app.black.DelayReasonAdapter
import app.black.DelayTimeAdapter
import app.black.LabelKey
import app.black.TaskDelayFragment
import app.booking.ui.DamageAdapter

object RecyclerViewAdapterBinding {
    @BindingAdapter("dashBoardList")
    @JvmStatic
    fun dashBoardList(recyclerView: RecyclerView, user: LoginUser?, activity: MainActivity?) {

        // With no user or no activity the current adapter, if any, is left as it is.
        if (user == null){
            return
        }

        activity ?: return
        // The type checks replace the adapter only when blackMode has switched; repeated binds in
        // the same mode keep the existing instance.
        if (user.blackMode){
            if (recyclerView.adapter !is BlackMenuAdapter){
                recyclerView.adapter = BlackMenuAdapter(activity, recyclerView)
            }
        }else{
            if (recyclerView.adapter !is MenuAdapter){
                recyclerView.adapter = MenuAdapter(activity, recyclerView)
            }
        }
    }

    @BindingAdapter(value = ["assignedDriver", "bookingUtils"], requireAll = true)
    @JvmStatic
    fun homeScreenStatus(
        recyclerView: RecyclerView,
        integer: Int? = 0,
        user: AssignedPdUser?,
        fragment: HomeFragment
    ) {
        val bookingUtils = fragment.bookingUtils
       fragment.loginUser() ?: return

        val assignedDriver = (bookingUtils.activeDriver.value)
        // The home list always holds exactly one entry, and an empty AssignedPdUser stands in when
        // there is no active driver.
        val list = arrayListOf(assignedDriver ?: AssignedPdUser())

        // This cast expects the RecyclerView to have either no adapter or a HomeListAdapter.
        var adapter = recyclerView.adapter as HomeListAdapter?

        if (adapter == null) {
            recyclerView.adapter = HomeListAdapter(fragment, recyclerView, list)
        } else {
            // A list is resubmitted only when its string form differs from the current one, so an
            // unchanged driver does not trigger a new diff.
            if (list.toString() != adapter.currentList.toString()) {
                adapter.submitList(list)
            }
        }
    }

    @BindingAdapter(value = ["adapter", "customView"], requireAll = true)
    @JvmStatic
    fun taskTimeDelayList(
        recyclerView: RecyclerView,
        list: List<LabelKey>?,
        customView: TaskDelayFragment?,
        adapter: DelayReasonAdapter?
    ) {
        customView ?: return
        // The safe cast means any adapter of another type is replaced by a new DelayTimeAdapter.
        var adapter = recyclerView.adapter as? DelayTimeAdapter
        if (adapter == null) {
            adapter = DelayTimeAdapter(recyclerView, customView, list)
            recyclerView.adapter = adapter
        }
        // The bound list, null included, is written to taskFlow on every bind, whether the adapter
        // is new or reused.
        adapter.taskFlow.value = list
    }

    @BindingAdapter(value = ["imageList", "customView"], requireAll = true)
    @JvmStatic
    fun damageImageList(
        recyclerView: RecyclerView,
        list: List<ImageItem>?,
        customView: DamageFragment?
    ) {
        customView ?: return
        var adapter = recyclerView.adapter as? DamageAdapter
        if (adapter == null) {
            adapter = DamageAdapter(customView)
            recyclerView.adapter = adapter
        }
        // As above, every bind pushes the list, null included, into dataFlow.
        adapter.dataFlow.value = list
    }
}
