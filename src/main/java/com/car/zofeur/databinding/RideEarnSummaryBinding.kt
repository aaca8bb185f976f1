/*
 * Binds one row of the ride earnings list. The row shows the ride day, a summary built from the
 * ride count, and the cash collected and amount earned, both prefixed with the currency from the
 * meta configuration LiveData. Clicking the row has the adapter's fragment navigate to a per-day
 * screen, passing the row's ride date. Setters and the LiveData observer set bits in a shared
 * dirty mask, and executeBindings clears that mask under a lock and recomputes only the texts
 * those bits cover.
 */
package com.car.zofeur.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.databinding.adapters.TextViewBindingAdapter
import callback.BindingCallbackListener
import callback.BindingClickListener
import com.car.zofeur.BR
import com.car.zofeur.R
import com.car.zofeur.data.MetaConfig
import com.car.zofeur.data.RideSummary
import com.car.zofeur.fragment.ride.RideEarnFragment
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataUtils
import com.car.zofeur.util.ViewUtils
import com.google.android.libraries.places.internal.b_2
import app.ride.adapter.RideEarnAdapter
import kotlin.jvm.internal.Intrinsics
import kotlin.Pair
import app.support.CommonUtils
import androidx.navigation.fragment.NavHostFragment
import androidx.core.os.bundleOf

class RideEarnSummaryBinding : RideEarnBinding2, BindingCallbackListener {

	private val mboundView0: ConstraintLayout

	/**
	 * Bit 1 is the meta config, bit 2 the item, bit 8 the adapter and bit 16 a full refresh; the
	 * fragment has no bit.
	 */
	private var mDirtyFlags: Long = -1L

	private val mCallback163: View.OnClickListener

	/**
	 * Reached through onFieldChange for local field 0. A LiveData change arrives as BR._all and
	 * marks the config bit, so the currency texts refresh.
	 */
	private fun onChangeMetaConfig(`object`: LiveData<*>?, fieldId: Int): Boolean {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 1L
			}
			return true
		}
		return false
	}

	/**
	 * The item and adapter are read at click time. Nothing happens unless the adapter is set; its
	 * fragment's NavController performs the navigation, passing the ride date as the earDate
	 * argument.
	 */
	override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
		val earnSummary: RideSummary? = mItem
		val adapter: RideEarnAdapter? = mAdapter
		if (adapter != null) {
			val router = NavHostFragment.findNavController(adapter.fragment)
			router.navigate(R.id.nav_manual_booking_ride_earn, bundleOf(Pair(ConstantKeys.earDate, earnSummary!!.rideDate)), ViewUtils.getFragmentAnimation())
		}
	}

	override protected fun executeBindings() {
		var dirtyFlags: Long = 0L
		synchronized(this) {
			dirtyFlags = mDirtyFlags
			mDirtyFlags = 0L
		}
		var currency: String? = null
		var localEnglishDate: String? = null
		var summary: String? = null
		var date: String? = null
		var cash: String? = null
		var earned: String? = null
		val item: RideSummary? = mItem
		val metaConfig: LiveData<*>? = mMetaConfig
		// Mask 19 means the config, the item or a full refresh. The inner mask 18 leaves out the
		// config, so a currency change (bit 1 only) rebuilds the cash and earned texts but not the
		// date or summary.
		if ((dirtyFlags and 19L) != 0L) {
			if ((dirtyFlags and 18L) != 0L) {
				var totalRides: Int = 0
				// A null item leaves the date null and the ride count 0 before they are converted.
				if (item != null) {
					localEnglishDate = item.rideDate
					totalRides = item.totalRides
				}
				localEnglishDate = DataUtils.convertLocalDay(localEnglishDate)
				summary = b_2.g(totalRides, "")
				date = Intrinsics.stringPlus("", localEnglishDate)
			}
			var totalCollectedAmount: Double = 0.0
			var totalEarningAmount: Double = 0.0
			// Without an item, both amounts stay 0.0 and are still formatted and shown with the
			// currency prefix.
			if (item != null) {
				totalCollectedAmount = item.totalCollectedAmount
				totalEarningAmount = item.totalEarningAmount
			}
			val config: MetaConfig? = metaConfig?.value as MetaConfig?
			val collected: String = DataUtils.formatSepCurrency(totalCollectedAmount)
			val earning: String = DataUtils.formatSepCurrency(totalEarningAmount)
			if (config != null) {
				currency = config.currency
			}
			val currencyPrefix: String = CommonUtils.concatTwo(currency, " ")
			cash = CommonUtils.concatTwo(currencyPrefix, collected)
			earned = CommonUtils.concatTwo(currencyPrefix, earning)
		}
		// The listener goes on the root layout only on a full refresh. The adapter's bit 8 appears
		// in no mask, because the adapter is used only on click.
		if ((dirtyFlags and 16L) != 0L) {
			mboundView0.setOnClickListener(mCallback163)
		}
		if ((dirtyFlags and 18L) != 0L) {
			TextViewBindingAdapter.setText(this.textView90, date)
			TextViewBindingAdapter.setText(this.textView91, summary)
		}
		if ((dirtyFlags and 19L) != 0L) {
			TextViewBindingAdapter.setText(this.textView92, cash)
			TextViewBindingAdapter.setText(this.textView93, earned)
		}
	}

	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			if (mDirtyFlags == 0L) {
				return false
			}
		}
		return true
	}

	override fun invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 16L
		}
		requestRebind()
	}

	override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
		if (localFieldId == 0) {
			return onChangeMetaConfig(`object` as LiveData<*>?, fieldId)
		} else {
			return false
		}
	}

	override fun setVariable(variableId: Int, variable: Any?): Boolean {
		var variableSet: Boolean = true
		if (57 == variableId) {
			setItem(variable as RideSummary?)
		} else if (43 == variableId) {
			setFragment(variable as RideEarnFragment?)
		} else if (82 == variableId) {
			@Suppress("UNCHECKED_CAST")
			setMetaConfig(variable as LiveData<MetaConfig>?)
		} else if (2 == variableId) {
			setAdapter(variable as RideEarnAdapter?)
		} else {
			variableSet = false
		}
		return variableSet
	}

	override fun setAdapter(adapter: RideEarnAdapter?) {
		this.mAdapter = adapter
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 8L
		}
		notifyPropertyChanged(2)
		super.requestRebind()
	}

	/**
	 * Only stores the fragment: it sets no dirty bit, sends no property notification and triggers
	 * no rebind.
	 */
	override fun setFragment(Fragment: RideEarnFragment?) {
		this.mFragment = Fragment
	}

	override fun setItem(item: RideSummary?) {
		this.mItem = item
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 2L
		}
		notifyPropertyChanged(57)
		super.requestRebind()
	}

	override fun setMetaConfig(metaConfig: LiveData<*>?) {
		// Replaces the observed LiveData for local field 0 before storing it, so later config
		// changes reach onChangeMetaConfig.
		updateLiveDataRegistration(0, metaConfig)
		this.mMetaConfig = metaConfig
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 1L
		}
		notifyPropertyChanged(82)
		super.requestRebind()
	}

	companion object {

		private val sIncludes: ViewDataBinding.IncludedLayouts? = null

		private val sViewsWithIds: SparseIntArray? = null
	}

	/**
	 * Five binding slots, all found by binding tags: the root layout at 0 and the four text views
	 * at 1 to 4.
	 */
	constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds))

	private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 1, bindings[1] as TextView?, bindings[2] as TextView?, bindings[3] as TextView?, bindings[4] as TextView?) {
		val localdata: ConstraintLayout = bindings[0] as ConstraintLayout
		mboundView0 = localdata
		mboundView0.setTag(null)
		textView90.setTag(null)
		textView91.setTag(null)
		textView92.setTag(null)
		textView93.setTag(null)
		setRootTag(root)
		mCallback163 = BindingClickListener(this, 1)
		invalidateAll()
	}
}
