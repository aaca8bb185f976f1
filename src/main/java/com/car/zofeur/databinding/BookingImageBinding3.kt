/*
 * Binds one image tile of a booking preview. It shows the item's server picture in a zoomable
 * view, and a click removes that picture through the preview sheet's image utilities. Setters
 * record which input changed as a bit in a shared dirty mask and request a rebind. executeBindings
 * then takes and clears the mask under a lock and refreshes only the views whose inputs changed.
 */
package com.car.zofeur.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import callback.BindingCallbackListener
import callback.BindingClickListener
import com.car.zofeur.booking_util.BookingImageUtils
import com.car.zofeur.data.ImageItem
import com.car.zofeur.data_binding.ViewBinding
import com.jsibbold.zoomage.ZoomageView
import ui.booking.ImagePreviewSheet

class BookingImageBinding3 : ZoomImageBinding, BindingCallbackListener {

	private val mboundView0: ConstraintLayout

	private val mboundView2: ImageView

	/**
	 * Starts with every bit set, so nothing counts as clean before the constructor's
	 * invalidateAll. Bit 1 is the image, bit 2 the dialog and bit 4 a full refresh.
	 */
	private var mDirtyFlags: Long = -1L

	private val mCallback100: View.OnClickListener

	/**
	 * Runs for clicks on the bound ImageView and does nothing unless the dialog, the image and its
	 * picture path are all non-null. The values are read at click time, so a later setImage
	 * changes which picture is removed.
	 */
	override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
		val image: ImageItem? = mImage
		val dialog: ImagePreviewSheet? = mDialog
		if (dialog != null) {
			val mBookingImageUtils: BookingImageUtils = dialog.bookingImageUtils
			if (image != null) {
				val imagePicture: String? = image.imagePicture
				if (imagePicture != null) {
					mBookingImageUtils.removeImage(imagePicture)
				}
			}
		}
	}

	override protected fun executeBindings() {
		var dirtyFlags: Long = 0L
		// The mask is read and cleared under the same lock the setters use, so a flag set while
		// the views are updating is kept for the next pass.
		synchronized(this) {
			dirtyFlags = mDirtyFlags
			mDirtyFlags = 0L
		}
		var imagePicture: String? = null
		val image: ImageItem? = mImage
		// Mask 5 means the image changed or a full refresh is due. The dialog bit alone changes no
		// view, because the dialog is only read on click.
		if ((dirtyFlags and 5L) != 0L) {
			if (image != null) {
				imagePicture = image.imagePicture
			}
		}
		if ((dirtyFlags and 4L) != 0L) {
			// The listener is attached only on a full refresh; it reads its inputs when clicked,
			// so it never needs to be set again.
			this.mboundView2.setOnClickListener(mCallback100)
		}
		if ((dirtyFlags and 5L) != 0L) {
			ViewBinding.serverImage(this.myZoomageView, imagePicture, null)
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
		return false
	}

	override fun setVariable(variableId: Int, variable: Any?): Boolean {
		var variableSet: Boolean = true
		if (46 == variableId) {
			setImage(variable as ImageItem?)
		} else if (32 == variableId) {
			setDialog(variable as ImagePreviewSheet?)
		} else {
			variableSet = false
		}
		return variableSet
	}

	override fun setDialog(Dialog: ImagePreviewSheet?) {
		this.mDialog = Dialog
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 2L
		}
		notifyPropertyChanged(32)
		super.requestRebind()
	}

	override fun setImage(Image: ImageItem?) {
		this.mImage = Image
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 1L
		}
		notifyPropertyChanged(46)
		super.requestRebind()
	}

	companion object {

		private val sIncludes: ViewDataBinding.IncludedLayouts? = null

		private val sViewsWithIds: SparseIntArray? = null
	}

	constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds))

	private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0, bindings[1] as ZoomageView?) {
		val localView0: ConstraintLayout = bindings[0] as ConstraintLayout
		mboundView0 = localView0
		mboundView0.setTag(null)
		val localmyImageCard: ImageView = bindings[2] as ImageView
		mboundView2 = localmyImageCard
		mboundView2.setTag(null)
		myZoomageView.setTag(null)
		setRootTag(root)
		mCallback100 = BindingClickListener(this, 1)
		invalidateAll()
	}
}
