/*
 * Binds the car-image sketch screen to its view model and fragment, and uploads a snapshot of the
 * visible sketch when the container is clicked. Setters and StateFlow change callbacks OR bits
 * into mDirtyFlags under a lock and request a rebind. executeBindings then swaps the mask for zero
 * and applies only the parts whose bits are set: heading text, click listener and preview adapter.
 * The toolbar is a contained binding, so invalidation, pending checks, lifecycle owner and
 * execution are all forwarded to it. The click path reads the fragment, its RecyclerView and the
 * active booking when the click happens, not during binding.
 */
package com.car.zofeur.databinding

import android.graphics.Bitmap
import android.graphics.Rect
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.BindingCallbackListener
import callback.BindingClickListener
import com.car.zofeur.data.ActiveRequestBooking
import com.car.zofeur.data.MetaConfig
import com.car.zofeur.fragment.booking.BookingCarImageSketchFragment
import com.car.zofeur.fragment.booking.model.ImageSketchUploadModel
import com.car.zofeur.util.DataUtils
import loading.LoadingDialogs
import app.booking.ui.CarSketchResultHandler
import app.booking.ui.SketchAdapter
import app.booking.ui.SketchImageAdapter
import com.car.zofeur.R

/**
 * Binding for the sketch layout: the superclass receives nine of the ten slots found by
 * mapBindings, and slot 0 is the root ConstraintLayout kept here as mboundView0.
 */
class CarImageSketchBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ImageSketchBinding(bindingComponent, root, 4,
    bindings[3] as TextView?,
    bindings[8] as RecyclerView?,
    bindings[6] as ConstraintLayout?,
    bindings[9] as View?,
    bindings[1] as TextView?,
    bindings[7] as TextView?,
    bindings[2] as RecyclerView?,
    bindings[5] as ScrollView?,
    bindings[4] as AppToolbarBinding?), BindingCallbackListener {
    /**
     * Starts with every bit set, but the init block's invalidateAll overwrites it with 512 before
     * any binding runs.
     */
    private var mDirtyFlags: Long = -1


    private val mboundView0: ConstraintLayout
    /**
     * Built in init with callback id 1; clicks come back through _internalCallbackOnClick on this
     * binding.
     */
    private val mCallback240: View.OnClickListener

    /**
     * Public entry point: finds the ten view slots (0 to 9) from the inflated root, using
     * sIncludes for the toolbar and sViewsWithIds for views that carry only an id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds))

    override fun executeBindings() {
        var dirtyFlags: Long
        var viewModelCustomerDamagesGet: Boolean = false
        var rideStartedHeading: String? = null
        var headingText: String? = null
        // Reading and clearing the mask together means a change that arrives while binding runs
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val rootSketchAdapter: SketchAdapter? = this.mAdapter
        val viewModel: ImageSketchUploadModel? = this.mViewModel
        // 778 is 512 | 256 | 8 | 2: a full invalidation, a new view model, or a change in either
        // observed StateFlow makes the heading need recomputing.
        if (java.lang.Long.compare((dirtyFlags and 778L), 0L) != 0) {
            val viewModelCustomerDamages = viewModel?.customerDamages
            // Registers the flow in slot 3 so each emission reaches onFieldChange and sets bit 8;
            // with a null view model safeUnbox yields false.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelCustomerDamages)
            viewModelCustomerDamagesGet = ViewDataBinding.safeUnbox(
                    (viewModelCustomerDamages?.value as Boolean?))
            if (java.lang.Long.compare((dirtyFlags and 778L), 0L) != 0) {
                // Bits 8192 and 4096 are local markers for this pass only; 4096 means
                // customerDamages is false and the ride-started heading must be computed.
                dirtyFlags = (if (viewModelCustomerDamagesGet)
                    (dirtyFlags or 8192L)
                else
                    (dirtyFlags or 4096L))
            }
        }
        // Runs only when customerDamages is false, so rideStarted is observed (slot 1, bit 2) only
        // in that case.
        if (java.lang.Long.compare((dirtyFlags and 4096L), 0L) != 0) {
            val viewModelRideStarted = viewModel?.rideStarted
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelRideStarted)
            val viewModelRideStartedGet: Boolean = ViewDataBinding.safeUnbox(
                    (viewModelRideStarted?.value as Boolean?))
            if (java.lang.Long.compare((dirtyFlags and 4096L), 0L) != 0) {
                dirtyFlags = (if (viewModelRideStartedGet)
                    (dirtyFlags or 2048L)
                else
                    (dirtyFlags or 1024L))
            }
            // A null view model or a null flow value unboxes to false and selects
            // damages_before_ride.
            rideStartedHeading = this.labelHeading.getResources()
                    .getString((if (viewModelRideStartedGet)
                            R.string.damages_after_ride
                        else
                            R.string.damages_before_ride))
        }
        // Example: customerDamages true gives customer_damages regardless of rideStarted; false
        // with rideStarted true gives damages_after_ride.
        if (java.lang.Long.compare((dirtyFlags and 778L), 0L) != 0) {
            headingText = (if (viewModelCustomerDamagesGet)
                this.labelHeading.getResources().getString(R.string.customer_damages)
            else
                rideStartedHeading)
        }
        // Bit 512 is set only by invalidateAll, so in practice the listener is attached once, from
        // the init block.
        if (java.lang.Long.compare((dirtyFlags and 512L), 0L) != 0) {
            this.cont.setOnClickListener(this.mCallback240)
        }
        if (java.lang.Long.compare((dirtyFlags and 778L), 0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                    this.labelHeading,
                    headingText)
        }
        // 576 is 512 | 64: a full invalidation or a call to setAdapter.
        if (java.lang.Long.compare((dirtyFlags and 576L), 0L) != 0) {
            this.previewImages.setAdapter(rootSketchAdapter)
        }
        // The included toolbar is bound in the same pass so it never lags behind this layout.
        ViewDataBinding.executeBindingsOn(this.toolbarLayout)
    }

    /**
     * Reports pending work if either this mask or the toolbar binding has unapplied changes.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        if (this.toolbarLayout.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Replaces the mask with 512, which every check in executeBindings includes, so the next pass
     * rebinds everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 512L
        }
        this.toolbarLayout.invalidateAll()
        this.requestRebind()
    }

    /**
     * Slot ids match updateStateFlowRegistration calls and setContainedBinding; each handler
     * returns true only when it marked something dirty.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return this.onChangeToolbarLayout(`object` as AppToolbarBinding, fieldId)
            }
            1 -> {
                return this.onChangeViewModelRideStarted(`object` as kotlinx.coroutines.flow.StateFlow<Boolean>, fieldId)
            }
            2 -> {
                return this.onChangeRideStarted(`object` as kotlinx.coroutines.flow.StateFlow<Boolean>, fieldId)
            }
            3 -> {
                return this.onChangeViewModelCustomerDamages(`object` as kotlinx.coroutines.flow.StateFlow<Boolean>, fieldId)
            }
            else -> return false
        }
    }

    /**
     * Sets bit 64 so only the preview list's adapter is reassigned on the next pass; 2 is the
     * property id also used in setVariable.
     */
    override fun setAdapter(adapter: SketchAdapter?) {
        this.mAdapter = adapter
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 64L
        }
        this.notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Sets bit 16, but no block in executeBindings checks it; the fragment is read directly from
     * mFragment when a click is handled.
     */
    override fun setFragment(fragment: BookingCarImageSketchFragment?) {
        this.mFragment = fragment
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 16L
        }
        this.notifyPropertyChanged(43)
        super.requestRebind()
    }

    /**
     * Only stores the value; no dirty bit is set and no rebind is requested.
     */
    override fun setLayoutAdapter(layoutAdapter: SketchImageAdapter?) {
        this.mLayoutAdapter = layoutAdapter
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Stored without marking anything dirty; executeBindings never reads it.
     */
    override fun setMetaData(metaData: MetaConfig?) {
        this.mMetaData = metaData
    }

    /**
     * Stored without marking anything dirty; the heading uses the view model's rideStarted flow
     * instead.
     */
    override fun setRideStarted(rideStarted: kotlinx.coroutines.flow.StateFlow<*>?) {
        this.mRideStarted = rideStarted
    }

    /**
     * Dispatches by variable id to the typed setters; unknown ids return false so the caller can
     * try another binding.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            43 -> {
                this.setFragment(variable as BookingCarImageSketchFragment?)
                return true
            }
            104 -> {
                this.setRideStarted(variable as kotlinx.coroutines.flow.StateFlow<Boolean>?)
                return true
            }
            83 -> {
                this.setMetaData(variable as MetaConfig?)
                return true
            }
            2 -> {
                this.setAdapter(variable as SketchAdapter?)
                return true
            }
            63 -> {
                this.setLayoutAdapter(variable as SketchImageAdapter?)
                return true
            }
            138 -> {
                this.setViewModel(variable as ImageSketchUploadModel?)
                return true
            }
            else -> return false
        }
    }

    /**
     * Bit 256 is part of mask 778, so a new view model recomputes the heading and re-registers
     * both flows.
     */
    override fun setViewModel(viewModel: ImageSketchUploadModel?) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 256L
        }
        this.notifyPropertyChanged(138)
        super.requestRebind()
    }

    /**
     * Does nothing when no fragment is set, so loading is never raised in that case.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val listener: BookingCarImageSketchFragment? = this.mFragment
        if ((listener != null)) {
            // This is set before any other check and is cleared below when nothing is uploaded.
            listener.isLoading.value = true
            // Stays false on every early exit below, which is what lets the final check clear the
            // loading flag.
            var uploadStarted = false
            val bookingUtils = listener.quoteDetails
            // Without an active booking there is no id to upload against, so the method falls
            // through and clears loading.
            val bookingId: ActiveRequestBooking? = bookingUtils.activeBooking.value as ActiveRequestBooking?

            if ((bookingId != null)) {
                // Capture the currently visible item, crop it to the list area and upload it for the selected car part
                val layoutManager = listener.binding.includedLayout.getLayoutManager()
                // Assumes the list uses a LinearLayoutManager; any other manager, or none, makes
                // this cast throw.
                val manager = layoutManager as LinearLayoutManager
                // Only the first visible item is captured, even if it is only partly on screen.
                val visibleX: View? = manager.findViewByPosition(manager.findFirstVisibleItemPosition())
                if ((visibleX != null)) {
                    // An item whose root is not a ConstraintLayout, or which has no child, yields
                    // null and no upload.
                    val visibleViewImage: ViewGroup? = visibleX as? ConstraintLayout
                    val finalImageView: View? = visibleViewImage?.getChildAt(0)
                    if ((finalImageView != null)) {
                        // The cache is enabled only long enough to take a bitmap from it, then
                        // disabled again so the view does not keep it.
                        finalImageView.setDrawingCacheEnabled(true)
                        val bmp: Bitmap =
                            Bitmap.createBitmap(
                                finalImageView.getDrawingCache()
                            )
                        finalImageView.setDrawingCacheEnabled(false)
                        val sideMargin: Int = listener.getResources().getDimension(
                                R.dimen.sketch_image_padding
                            ).toInt()
                        val buttonHeight: Int =
                            listener.getResources().getDimension(R.dimen.sketch_marker_offset).toInt()
                        val bottomMargin: Int =
                            listener.getResources().getDimension(R.dimen.sketch_marker_size).toInt()
                        // Example: list bounds 0..1080 wide with a side padding of 16 give left 16
                        // and right 1064; top moves down by sketch_marker_size and bottom up by
                        // sketch_marker_offset.
                        val rect: Rect = Rect()
                        rect.left = listener.binding.includedLayout.getLeft()
                            .plus(sideMargin)
                        rect.right = listener.binding.includedLayout.getRight()
                            .minus(sideMargin)
                        rect.top = listener.binding.includedLayout.getTop()
                            .plus(bottomMargin)
                        rect.bottom = listener.binding.includedLayout.getBottom()
                            .minus(buttonHeight)
                        val includedLayout: RecyclerView = listener.binding.includedLayout

                        // The bitmap, the list and the crop rectangle go to this call, and its
                        // result is what the next call receives.
                        val finalBitmap = com.bumptech.glide.e_2.h(
                            listener,
                            bmp,
                            includedLayout,
                            rect
                        )
                        val filePath: String? = com.bumptech.glide.e_2.A(
                            listener,
                            finalBitmap
                        )

                        // A null path skips the upload and leaves uploadStarted false.
                        if ((filePath != null)) {
                            val partImage =
                                    DataUtils.getImage(
                                        filePath,
                                        "image"
                                    )
                            if ((partImage != null)) {
                                // The part name is taken from the fragment's upload model at click
                                // time and wrapped as a request body.
                                val carPart = DataUtils.toRequestBody(listener.imageSketchUploadModel.carPart.value.toString())

                                // The loading dialog is shown only once an upload is actually
                                // about to start.
                                LoadingDialogs.showLoading(listener, true)
                                // CarSketchResultHandler gets the fragment, so the upload's
                                // outcome is passed back to that fragment.
                                listener.formRepository.uploadCarPart(bookingId.id, partImage, carPart, CarSketchResultHandler(listener))
                                uploadStarted = true
                            }
                        }
                    }
                }
            }
            // Any path that returned before starting an upload resets loading here; a started
            // upload leaves it true.
            if (!uploadStarted) {
                listener.isLoading.value = false
            }
        }
    }

    /**
     * Runs after the superclass has stored the views, so cont, labelHeading and previewImages
     * already exist here.
     */
    init {
        // Clears the tags mapBindings used to locate views so they do not linger on the views.
        this.cont.setTag(null)
        this.labelHeading.setTag(null)
        this.mboundView0 = bindings[0]  as ConstraintLayout
        this.mboundView0.setTag(null)
        this.previewImages.setTag(null)
        // Registers the toolbar as slot 0 so its changes reach onChangeToolbarLayout.
        this.setContainedBinding(this.toolbarLayout)
        this.setRootTag(root)
        this.mCallback240 = BindingClickListener(this, 1)
        // Sets the mask to 512 and requests the first full binding pass.
        this.invalidateAll()
    }

    /**
     * Only a change to all of the toolbar's properties (BR._all) sets bit 1; other field ids
     * return false.
     */
    private fun onChangeToolbarLayout(toolbarLayoutP: AppToolbarBinding, fieldId: Int): Boolean {
        if (fieldId == com.car.zofeur.BR._all) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 2, which is part of mask 778, so the heading is recomputed.
     */
    private fun onChangeViewModelRideStarted(ViewModelRideStarted: kotlinx.coroutines.flow.StateFlow<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == com.car.zofeur.BR._all) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x2
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 4; no block in executeBindings checks this bit.
     */
    private fun onChangeRideStarted(rideStarted: kotlinx.coroutines.flow.StateFlow<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == com.car.zofeur.BR._all) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x4
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 8, part of mask 778, so the heading choice is re-evaluated.
     */
    private fun onChangeViewModelCustomerDamages(ViewModelCustomerDamages: kotlinx.coroutines.flow.StateFlow<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == com.car.zofeur.BR._all) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x8
            }
            return true
        }
        return false
    }
    companion object {
        @JvmStatic
        private val sIncludes: ViewDataBinding.IncludedLayouts
        @JvmStatic
        private val sViewsWithIds: SparseIntArray
        /**
         * Built once per class and shared by every instance through the secondary constructor.
         */
        init {
            sIncludes = ViewDataBinding.IncludedLayouts(10)
            // Layout slot 0 includes the toolbar layout under the tag "toolbar", stored at binding
            // index 4.
            sIncludes.setIncludes(0,
            arrayOf("toolbar"),
            intArrayOf(4),
            intArrayOf(R.layout.toolbar))
            // Views with ids but no binding expressions get indices 5 to 9, matching the casts
            // passed to the superclass.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.scrollView, 5)
            sViewsWithIds.put(R.id.internalLayout, 6)
            sViewsWithIds.put(R.id.labelText, 7)
            sViewsWithIds.put(R.id.includedLayout, 8)
            sViewsWithIds.put(R.id.invisibleView, 9)
        }
    }
}
