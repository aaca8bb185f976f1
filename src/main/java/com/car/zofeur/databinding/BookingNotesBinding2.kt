/*
 * Binds the booking notes panel. It shows either the customer's or the admin's notes under a
 * heading taken from string resources, plus a read button that records the booking as read and
 * closes the dialog. The booking arrives as LiveData registered under local field 0, so its
 * changes come back through onFieldChange and mark bit 1 dirty. The fragment is a plain variable,
 * consulted only on click. executeBindings takes and clears the dirty mask under a lock and
 * redraws only what the set bits cover.
 */
package com.car.zofeur.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.databinding.adapters.TextViewBindingAdapter
import app.booking.ui.BookingDialogFragment
import callback.BindingCallbackListener
import callback.BindingClickListener
import com.car.zofeur.BR
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.APIKEYS
import com.car.zofeur.data.ActiveRequestBooking
import com.car.zofeur.data.updatePreference
import com.car.zofeur.util.ConstantKeys
import com.google.gson.JsonObject
import com.car.zofeur.R

class BookingNotesBinding2 : BookingNotesBinding, BindingCallbackListener {

	private val mboundView0: RelativeLayout

	/**
	 * Bit 1 is the booking, bit 2 the fragment and bit 4 a full refresh. The value -1 keeps
	 * everything dirty until the constructor calls invalidateAll.
	 */
	private var mDirtyFlags: Long = -1L

	private val mCallback285: View.OnClickListener

	/**
	 * A LiveData change is reported with BR._all; returning true tells the base class to schedule
	 * a rebind.
	 */
	private fun onChangeBooking(`object`: LiveData<*>?, fieldId: Int): Boolean {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 1L
			}
			return true
		}
		return false
	}

	/**
	 * Acts only when the fragment's booking utilities hold an active booking. It then stores the
	 * booking's id, notes and ride status as a JSON string under the read-message preference key
	 * and dismisses the dialog; otherwise the click does nothing.
	 */
	override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
		val mFragment: BookingDialogFragment? = this.mFragment
		if (mFragment != null) {
			val mBookingUtils: BookingUtils = mFragment.bookingUtils
			val dialog: BookingDialogFragment = mFragment
			val mBooking: ActiveRequestBooking? = mBookingUtils.activeBooking.value
			if (mBooking != null) {
				val jsonObject: JsonObject = JsonObject()
				jsonObject.addProperty(APIKEYS.RIDE_ID, mBooking.id)
				jsonObject.addProperty(APIKEYS.RIDE_NOTES, mBooking.bookingNotes())
				jsonObject.addProperty(APIKEYS.RIDE_STATUS, mBooking.rideStatus)
				dialog.updatePreference(ConstantKeys.customerReadMessage, jsonObject.toString())
				dialog.dismiss()
			}
		}
	}

	override protected fun executeBindings() {
		var dirtyFlags: Long = 0L
		synchronized(this) {
			dirtyFlags = mDirtyFlags
			mDirtyFlags = 0L
		}
		var string1: String? = null
		var notes: String? = null
		var string: String? = null
		var headingText: String? = null
		var isCustomer: Boolean = false
		val booking: LiveData<*>? = mBooking
		// Mask 5 means the booking changed or a full refresh is due; setting only the fragment
		// redraws nothing.
		if ((dirtyFlags and 5L) != 0L) {
			val activeBooking: ActiveRequestBooking? = booking?.value as ActiveRequestBooking?
			if (activeBooking != null) {
				string1 = activeBooking.customerNotes
				string = activeBooking.adminNotes
			}
			isCustomer = string1 == null
			if (isCustomer) {
				dirtyFlags = dirtyFlags or 0x10L
			} else {
				dirtyFlags = dirtyFlags or 8L
			}
			// The heading depends on the admin notes alone. For example, admin notes "" with
			// customer notes "Gate 3" shows "Gate 3" under the no-notes heading.
			val hasNotes: Boolean = (string?.length ?: 0) > 0
			if ((dirtyFlags and 5L) != 0L) {
				if (hasNotes) {
					dirtyFlags = dirtyFlags or 0x40L
				} else {
					dirtyFlags = dirtyFlags or 0x20L
				}
			}
			headingText = notesHeading.getResources().getString(if (hasNotes) R.string.notes_heading else R.string.no_notes_heading)
		}
		if ((dirtyFlags and 5L) != 0L) {
			// Without customer notes the admin notes are shown instead
			if (isCustomer) {
				notes = string
			} else {
				notes = string1
			}
		}
		if ((dirtyFlags and 5L) != 0L) {
			TextViewBindingAdapter.setText(this.customerMessage, notes)
			TextViewBindingAdapter.setText(this.notesHeading, headingText)
		}
		// Attached only on a full refresh; the listener reads the fragment at click time.
		if ((dirtyFlags and 4L) != 0L) {
			this.readMessage.setOnClickListener(mCallback285)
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
			mDirtyFlags = 4L
		}
		requestRebind()
	}

	override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
		if (localFieldId == 0) {
			return onChangeBooking(`object` as LiveData<*>?, fieldId)
		} else {
			return false
		}
	}

	override fun setVariable(variableId: Int, variable: Any?): Boolean {
		var variableSet: Boolean = true
		if (7 == variableId) {
			@Suppress("UNCHECKED_CAST")
			setBooking(variable as LiveData<ActiveRequestBooking>?)
		} else if (43 == variableId) {
			setFragment(variable as BookingDialogFragment?)
		} else {
			variableSet = false
		}
		return variableSet
	}

	override fun setBooking(Booking: LiveData<*>?) {
		// Swaps the observed LiveData for local field 0 before storing it, so changes to the new
		// value mark the booking dirty.
		updateLiveDataRegistration(0, Booking)
		this.mBooking = Booking
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 1L
		}
		notifyPropertyChanged(7)
		super.requestRebind()
	}

	override fun setFragment(Fragment: BookingDialogFragment?) {
		this.mFragment = Fragment
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 2L
		}
		notifyPropertyChanged(43)
		super.requestRebind()
	}

	companion object {

		private val sIncludes: ViewDataBinding.IncludedLayouts? = null

		private val sViewsWithIds: SparseIntArray = SparseIntArray()

		init {
			// This view has no binding tag, so mapBindings finds it by id and stores it at index 4
			// of the bindings array.
			sViewsWithIds.put(R.id.bookingNotesBinding2_031b, 4)
		}
	}

	constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds))

	/**
	 * The local field count of 1 is the booking LiveData; each view found through a binding tag
	 * has that tag cleared after lookup.
	 */
	private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 1, bindings[2] as TextView?, bindings[1] as TextView?, bindings[4] as ImageView?, bindings[3] as TextView?) {
		customerMessage.setTag(null)
		val localdata: RelativeLayout = bindings[0] as RelativeLayout
		mboundView0 = localdata
		mboundView0.setTag(null)
		notesHeading.setTag(null)
		readMessage.setTag(null)
		setRootTag(root)
		mCallback285 = BindingClickListener(this, 1)
		invalidateAll()
	}
}
