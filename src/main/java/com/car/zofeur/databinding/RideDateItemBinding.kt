/*
 * Binds one ride-summary row. It shows a RideDetailsItem's formatted date, distance, earnings and
 * ride count in four TextViews, and the whole row reacts to clicks. The setters store a variable,
 * set a dirty bit and request a rebind. executeBindings later reads and clears the bits under the
 * lock, then updates only the views whose inputs changed. A row click uses the adapter's fragment
 * to navigate to the commission list and passes the current item in the bundle, so a click does
 * nothing until both the adapter and the item are set.
 */
package com.car.zofeur.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import callback.BindingCallbackListener
import callback.BindingClickListener
import com.car.zofeur.data.RideDetailsItem
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.TimeUtils
import com.car.zofeur.util.ViewUtils
import app.busdriver.RideDetailsAdapter
import androidx.navigation.fragment.NavHostFragment
import androidx.core.os.bundleOf

class RideDateItemBinding : RideDetailsBinding, BindingCallbackListener {
    /**
     * Bit set of pending work, guarded by synchronized(this): 1 means the date item changed, 2
     * means the adapter changed, and 4 means a full refresh that also attaches the click listener.
     */
    private var mDirtyFlags: Long
    private val mboundView0: ConstraintLayout
    private val mCallback186: View.OnClickListener

    /**
     * Maps five views from the inflated root into an array and hands it to the private
     * constructor. Slot 0 is the root layout and slots 1–4 are the text views.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds))

    /**
     * The 0 passed to the parent means no observable fields are tracked. The final invalidateAll
     * leaves only the full-refresh bit, so the first executeBindings fills every view.
     */
    private constructor(bindingComponent: DataBindingComponent?, root_: View, bindings: Array<Any?>) : super(bindingComponent, root_, 0, bindings[1] as TextView, bindings[3] as TextView, bindings[4] as TextView, bindings[2] as TextView) {
        mDirtyFlags = -1L
        dateTitle.tag = null
        distanceTitle.tag = null
        earnTitle.tag = null
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        rideTitle.tag = null
        setRootTag(root_)
        mCallback186 = BindingClickListener(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR: earlier bits are replaced by bit 4. Both masks
            // used in executeBindings (5 and 4) contain bit 4, so everything is redone.
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 29: dateItem, 2: adapter
        when (variableId) {
            29 -> setDateItem(variable as RideDetailsItem?)
            2 -> setAdapter(variable as RideDetailsAdapter?)
            else -> return false
        }
        return true
    }

    override fun setAdapter(adapter: RideDetailsAdapter?) {
        this.mAdapter = adapter
        synchronized(this) {
            // Bit 2 is not in mask 5, so a new adapter alone redraws no text. The adapter is only
            // read when the row is clicked.
            this.mDirtyFlags = this.mDirtyFlags or 2L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun setDateItem(dateItem: RideDetailsItem?) {
        this.mDateItem = dateItem
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L
        }
        notifyPropertyChanged(29)
        super.requestRebind()
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        var totalDistance: String?
        var totalEarningAmount: String?
        var rideDate: String?
        var pdCommissionDateFormat: String?
        var totalRides: Int? = null
        synchronized(this) {
            // The flags are snapshotted and reset under the lock. A setter that runs during
            // binding then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        var dateItem: RideDetailsItem? = this.mDateItem
        // Mask 5 is the item bit 1 or the full-refresh bit 4.
        if ((dirtyFlags and 5) != 0L) {
            if (dateItem != null) {
                totalDistance = dateItem.totalDistance
                totalEarningAmount = dateItem.totalEarningAmount
                rideDate = dateItem.rideDate
                totalRides = dateItem.totalRides
            } else {
                totalDistance = null
                totalEarningAmount = null
                rideDate = null
            }
            // The raw date string is formatted for the date title before rideDate is reused to
            // hold the ride count as text. For example, totalRides 12 becomes "12".
            pdCommissionDateFormat = TimeUtils.pdCommissionDateFormat(rideDate)
            rideDate = "" + totalRides
        } else {
            totalDistance = null
            totalEarningAmount = null
            rideDate = null
            pdCommissionDateFormat = totalDistance
        }
        if ((dirtyFlags and 5) != 0L) {
            TextViewBindingAdapter.setText(this.dateTitle, pdCommissionDateFormat)
            TextViewBindingAdapter.setText(this.distanceTitle, totalDistance)
            TextViewBindingAdapter.setText(this.earnTitle, totalEarningAmount)
            TextViewBindingAdapter.setText(this.rideTitle, rideDate)
        }
        // The listener is attached only on a full refresh because the callback object never
        // changes.
        if ((dirtyFlags and 4) != 0L) {
            this.mboundView0.setOnClickListener(this.mCallback186)
        }
    }

    /**
     * Both variables are read at click time. If either is null, the click is ignored.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        var adapter = this.mAdapter
        val dateItem = this.mDateItem
        if (adapter != null) {
            if (dateItem != null) {
                NavHostFragment.findNavController(adapter!!.fragment)
                    .navigate(
                        ConstantKeys.pdCommissionListFragment,
                        bundleOf(
                            ConstantKeys.pdMonthlyCommission      to dateItem),  ViewUtils.getFragmentAnimation())
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
