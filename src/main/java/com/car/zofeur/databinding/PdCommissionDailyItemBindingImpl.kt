/*
 * Binds one ride row in a daily commission list. From a PdRidesItem it fills driver name,
 * distance, earning, on-time answer, creation time and a one-letter request type, and a tap on the
 * row opens a detail screen for that item. setItem and setAdapter mark bits 0x1 and 0x2, and
 * invalidateAll marks 0x4. executeBindings recomputes all six texts when the item or full bit is
 * set. The adapter never affects the texts; it is read only at click time to reach its fragment's
 * navigation controller.
 */
package com.car.zofeur.databinding

import android.annotation.SuppressLint
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.navigation.fragment.findNavController
import callback.BindingClickListener as BindingCallbackListener
import com.car.zofeur.data.Driver
import com.car.zofeur.data.PdRidesItem
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.TimeUtils
import com.car.zofeur.util.ViewUtils
import java.util.Locale
import app.busdriver.PdRidesAdapter

@SuppressLint("RestrictedApi")
class PdCommissionDailyItemBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : RidesItemBinding(
    bindingComponent, root, 0,
    bindings[2] as TextView,
    bindings[5] as TextView,
    bindings[6] as TextView,
    bindings[4] as TextView,
    bindings[1] as TextView,
    bindings[3] as TextView
),
    BindingCallbackListener.Listener {

    // Bit 0: item, bit 1: adapter, bit 2: initial bind
    private var mDirtyFlags = -1L

    private val mboundView0: ConstraintLayout

    /**
     * Click id 1 comes back as sourceId in _internalCallbackOnClick. The listener is attached to
     * the row root only on a full rebind.
     */
    private val mCallback229: View.OnClickListener

    /**
     * Seven slots are mapped: the root in slot 0 and the six title views in slots 1 to 6, handed
     * to the base in the order the primary constructor lists them.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds)
    )

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so mDirtyFlags
     * already holds -1 here. invalidateAll then narrows it to 0x4.
     */
    init {
        cTitle.tag = null
        dTitle.tag = null
        earnTitle.tag = null
        enTitle.tag = null
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        timeTitle.tag = null
        typeTitle.tag = null
        setRootTag(root)
        mCallback229 = BindingCallbackListener(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                return true
            } else {
                false
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // With bit 4 set, itemChanged in executeBindings is non-zero and the click listener
            // gets attached.
            mDirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * No flows or observables are registered (the base got 0), so there is nothing to react to.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setAdapter(Adapter: PdRidesAdapter?) {
        mAdapter = Adapter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }
    override fun setItem(Item: PdRidesItem?) {
        mItem = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    /**
     * 57 selects the item and 2 the adapter, the same ids the setters notify. Anything else
     * returns false, and a value of the wrong type throws ClassCastException at its cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (57 == variableId) {
            setItem(variable as PdRidesItem?)
        } else {
            if (2 != variableId) {
                return false
            }
            setAdapter(variable as PdRidesAdapter?)
        }
        return true
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item = mItem
        // Mask 0x5 is item or full rebind; an adapter-only change (0x2) leaves every text as it
        // is.
        val itemChanged = dirtyFlags and 0x5L
        var pdEarning: String? = null
        var gmDistanceString: String? = null
        var driverName: String? = null
        var createTime: String? = null
        var hasRequestType = false
        var onTimeText: String? = null
        var requestType: String? = null
        var pdEarningMissing = false
        if (itemChanged != 0L) {
            var driver: Driver? = null
            var createdAt: String? = null
            var onTime: Boolean? = null
            if (item != null) {
                driver = item.driver
                createdAt = item.createdAt
                pdEarning = item.pdEarning
                onTime = item.onTime
                requestType = item.requestType
                gmDistanceString = item.gmDistanceString
            }
            // A null item leaves every field null, so the driver name is null and onTime unboxes
            // to false, which shows No.
            driverName = if (driver != null) driver.name() else null
            createTime = TimeUtils.pdRequestCreateTime(createdAt)
            pdEarningMissing = pdEarning == null
            val onTimeValue = ViewDataBinding.safeUnbox(onTime)
            if (itemChanged != 0L) {
                // Bits 0x8 through 0x100 exist only in this local copy. 0x10 (non-empty request
                // type) gates the first-letter step below.
                dirtyFlags = dirtyFlags or if (pdEarningMissing) 0x100L else 0x80L
            }
            if ((dirtyFlags and 0x5L) != 0L) {
                dirtyFlags = dirtyFlags or if (onTimeValue) 0x40L else 0x20L
            }
            val requestTypeLength = if (requestType != null) requestType.length else 0
            onTimeText = if (onTimeValue) "Yes" else "No"
            hasRequestType = requestTypeLength > 0
            if ((dirtyFlags and 0x5L) != 0L) {
                if (hasRequestType) {
                    dirtyFlags = dirtyFlags or 0x10L
                } else {
                    dirtyFlags = dirtyFlags or 0x8L
                }
            }
        }

        // First letter of the request type, upper-cased
        var itemType: String? = null
        if ((dirtyFlags and 0x10L) != 0L) {
            // Example: a requestType of "ride" gives "r" and then "R". The length check above
            // ensures at least one character, so substring(0, 1) stays in range. Upper-casing uses
            // the device's default locale, so the same letter can differ between locales.
            val firstLetter = if (requestType != null) requestType.substring(0, 1) else null
            itemType = if (firstLetter != null) firstLetter.uppercase(Locale.getDefault()) else null
        }
        val bindFlags = dirtyFlags and 0x5L
        // A null pdEarning shows a dash.
        val earningText = if (bindFlags != 0L) (if (pdEarningMissing) "-" else pdEarning) else null
        if (bindFlags != 0L) {
            // An empty or null request type writes empty text, so the view does not keep a letter
            // from an earlier bind.
            if (!hasRequestType) {
                itemType = ""
            }
        } else {
            itemType = null
        }

        // All six texts are written together whenever the item or full bit is set, even if only
        // one field changed.
        if (bindFlags != 0L) {
            TextViewBindingAdapter.setText(cTitle, driverName)
            TextViewBindingAdapter.setText(dTitle, gmDistanceString)
            TextViewBindingAdapter.setText(earnTitle, earningText)
            TextViewBindingAdapter.setText(enTitle, onTimeText)
            TextViewBindingAdapter.setText(timeTitle, createTime)
            TextViewBindingAdapter.setText(typeTitle, itemType)
        }
        if ((dirtyFlags and 0x4L) != 0L) {
            mboundView0.setOnClickListener(mCallback229)
        }
    }
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        // The adapter and item are read at tap time, and navigation happens only when both are
        // non-null.
        val itemObv = mItem
        val adapterObv = mAdapter

        if (adapterObv != null) {
            if (itemObv != null) {
                val pdRequestDetailFragment = ConstantKeys.pdRequestDetailFragment
                val telneVelDetail = ConstantKeys.telneVelDetail
                // The item travels in a Bundle under ConstantKeys.telneVelDetail, so its type must
                // be one bundleOf accepts, such as Parcelable or Serializable, or bundleOf throws.
                // The adapter's fragment must have a NavController, or findNavController throws.
                adapterObv.fragment.findNavController().navigate(
                    pdRequestDetailFragment,
                    bundleOf(telneVelDetail to itemObv),
                    ViewUtils.getFragmentAnimation()
                )
            }
        }
    }
    companion object {

        /**
         * Both tables are null: there are no included layouts and no id-only views, so mapBindings
         * finds every view by its binding tag.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts?

        private val sViewsWithIds: SparseIntArray?
        init {
            sIncludes = null
            sViewsWithIds = null
        }
    }
}
