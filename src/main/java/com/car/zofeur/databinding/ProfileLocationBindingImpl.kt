/*
 * Binds the profile_location layout. It shows the first address line of the Address held in the
 * locDetail flow, and it makes the search card navigate to the ConstantKeys.searchLocation route
 * through the fragment's NavController. setLocDetail registers the flow as observed slot 0, so
 * each new value reaches onFieldChange, which sets bit 0x1. executeBindings snapshots and clears
 * the bits, then updates the text or attaches the click listener according to which bits are set.
 * Clicks reach _internalCallbackOnClick, which reads the fragment at click time.
 */
package com.car.zofeur.databinding

import android.content.Intent
import android.location.Address
import android.net.Uri
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx

import callback.BindingCallbackListener
import callback.BindingClickListener
import androidx.databinding.adapters.TextViewBindingAdapter
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow

import com.car.zofeur.fragment.home.ProfileMapFragment
import com.car.zofeur.util.ConstantKeys
import androidx.navigation.fragment.NavHostFragment

class ProfileLocationBindingImpl private constructor(
    f: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : ProfileLocationBinding(
    f, view, 1,
    os[1] as CardView
), BindingCallbackListener {
    /**
     * Bits: 0x1 locDetail, 0x2 fragment, 0x4 full rebind.
     */
    private var mDirtyFlags: Long = -1L
    private val rootLayout: ConstraintLayout
    private val addressView: TextView
    private val searchCardClickListener: View.OnClickListener

    /**
     * Three views: index 0 is the root layout, 1 the search card and 2 the address text.
     */
    constructor(f: DataBindingComponent?, view: View) : this(
        f, view, ViewDataBinding.mapBindings(f, view, 3, sIncludes, sViewsWithIds)
    )

    init {
        rootLayout = os[0] as ConstraintLayout
        rootLayout.tag = null
        addressView = os[2] as TextView
        addressView.tag = null
        searchCard.tag = null
        setRootTag(view)
        // The listener is built once, with this binding and source id 1; executeBindings attaches
        // it to the search card.
        searchCardClickListener = BindingClickListener(this, 1)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x4 matches both the 0x5 mask and the 0x4 mask, so the text and the listener are
            // both set.
            mDirtyFlags = 0x4
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                // Slot 0 is the slot that setLocDetail registers the flow under.
                return onChangeLocDetail(`object` as StateFlow<*>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeLocDetail(LocDetail: StateFlow<*>?, fieldId: Int): Boolean {
        // fieldId 0 means the whole value changed. Returning true tells the framework a rebind is
        // needed; other ids are ignored.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1
                }
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (43 == variableId) {
            setFragment(variable as ProfileMapFragment?)
        } else if (67 == variableId) {
            setLocDetail(variable as StateFlow<*>?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setFragment(Fragment: ProfileMapFragment?) {
        this.mFragment = Fragment
        synchronized(this) {
            // executeBindings never tests 0x2. The click handler reads mFragment when clicked, so
            // a new fragment needs no view update.
            mDirtyFlags = mDirtyFlags or 0x2
        }
        notifyPropertyChanged(43)
        super.requestRebind()
    }

    override fun setLocDetail(LocDetail: StateFlow<*>?) {
        // The observer moves to this flow under slot 0 before the field is stored, so later
        // emissions mark bit 0x1.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, LocDetail)
        this.mLocDetail = LocDetail
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(67)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var locDetailValueGetFeatureName: String? = null
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val locDetail = mLocDetail
        // 0x5 is a locDetail change or a full rebind.
        if (dirtyFlags and 0x5L.toLong() != 0L) {
            if (dirtyFlags and 0x5L.toLong() != 0L) {
                val LocDetailValue =
                    if (locDetail != null) (locDetail as MutableStateFlow<*>).value as Address? else null
                if (LocDetailValue != null) {
                    // Only the first address line is shown. A null flow or a null value leaves the
                    // text null, which clears the view.
                    locDetailValueGetFeatureName = LocDetailValue.getAddressLine(0)
                }
            }
        }
        if (dirtyFlags and 0x5L.toLong() != 0L) {
            TextViewBindingAdapter.setText(addressView, locDetailValueGetFeatureName)
        }
        if (dirtyFlags and 0x4L.toLong() != 0L) {
            // The listener is attached only on a full rebind, meaning the first pass after
            // construction or after invalidateAll.
            searchCard.setOnClickListener(searchCardClickListener)
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val Fragment = mFragment
        // With no fragment set, the click does nothing.
        if (Fragment != null) {
            val navController = NavHostFragment.findNavController(Fragment)
            val searchLocation = ConstantKeys.searchLocation
            if (navController.graph == null) {
                throw IllegalArgumentException(
                    "Cannot navigate to " + searchLocation +
                        ". Navigation graph has not been set for NavController " + navController + "."
                )
            }
            val graph = navController.graph
            // Finds the destination matching the route. With no match, it throws
            // IllegalArgumentException naming the route.
            val match = graph.matchRouteComprehensive(searchLocation, true, true, graph)
                ?: throw IllegalArgumentException(
                    "Navigation destination that matches route " + searchLocation +
                        " cannot be found in the navigation graph " + navController.graph
                )
            val destination = match.destination
            // The destination's default arguments are merged with the arguments matched from the
            // route. An empty Bundle stands in when there are none.
            var bundle = destination.addInDefaultArgs(match.matchingArgs)
            if (bundle == null) {
                bundle = Bundle()
            }
            // Deep link intent describing the route being navigated to
            val intent = Intent()
            val destinationRoute = destination.route
            // The deep-link URI is built from the destination's route. A destination with no route
            // gets an empty URI.
            val uri = Uri.parse(
                if (destinationRoute != null) "android-app://androidx.navigation/" + destinationRoute else ""
            )
            intent.setDataAndType(uri, null)
            intent.setAction(null)
            (bundle as Bundle).putParcelable("android-support-nav:controller:deepLinkIntent", intent)
            // Navigates by destination id, with the bundle carrying the deep-link intent and no
            // navigation options.
            navController.navigate(destination.id, bundle, null)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
