/*
 * Data binding for a photo confirmation layout, tying a fragment's image URL LiveData to a preview
 * image, a button label and the button's click handling. The public constructor maps six views
 * into an array, and `init` hands them out and calls `invalidateAll` for the first full bind.
 * Field changes, `setFragment` and `invalidateAll` only set bits in `mDirtyFlags`.
 * `executeBindings` later takes and clears those bits under a lock and updates only the views they
 * cover. Button clicks arrive in `_internalCallbackOnClick`, which either uploads the current
 * image or opens the camera screen.
 */
package com.car.zofeur.databinding

import android.annotation.SuppressLint
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import app.booking.ui.ImageSketchFragment
import callback.BindingClickListener as BindingCallbackListener
import com.car.zofeur.BR
import com.car.zofeur.R
import com.car.zofeur.data.CarSketch
import com.car.zofeur.data.loginUser
import com.car.zofeur.data_binding.ViewBinding
import com.car.zofeur.util.ConstantKeys
import com.google.android.material.card.MaterialCardView

@SuppressLint("RestrictedApi")
class FragmentConfirmationBinding private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : PhotoConfirmBinding(
    bindingComponent, root, 2,
    bindings[2] as TextView,
    bindings[1] as ImageView,
    bindings[5] as ImageView,
    bindings[4] as MaterialCardView,
    bindings[3] as AppToolbarBinding
),
    BindingCallbackListener.Listener {

    // Bit 0: toolbar, bit 1: preview url, bit 2: fragment, bit 3: initial bind
    private var mDirtyFlags = -1L

    /**
     * Root layout, taken from slot 0 of the mapped views array.
     */
    private val mboundView0: ConstraintLayout

    /**
     * Built once in `init` with source id 1, but attached to the button only on passes where bit 3
     * is set.
     */
    private val mCallback274: View.OnClickListener

    /**
     * Maps six view slots. Slot 3 is filled by the included toolbar and slots 4 and 5 by the ID
     * table in the companion, and the superclass receives them cast by index.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)
    )

    init {
        confirmButton.tag = null
        confirmationPreview.tag = null
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        // Registers the toolbar as a child binding, so its rebinds run from this binding's
        // `executeBindings`.
        setContainedBinding(toolbarLayout)
        setRootTag(root)
        mCallback274 = BindingCallbackListener(this, 1)
        // Must stay last: it sets bit 3, so the first `executeBindings` attaches the click
        // listener and binds text and image.
        invalidateAll()
    }

    /**
     * Holds the lock only while reading its own flags, then asks the included toolbar as well.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the flags instead of OR-ing them. Bit 3 alone still covers everything: 8
            // and 0xe is 8, and 8 and 8 is 8.
            mDirtyFlags = 8
        }
        toolbarLayout.invalidateAll()
        requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        toolbarLayout.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Field id 1 is the LiveData registered in `executeBindings`. Other ids report no change.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
        0 -> {
            return onChangeToolbarLayout(`object` as AppToolbarBinding, fieldId)
        }
        1 -> {
            return onChangeFragmentPreviewUrl(`object` as LiveData<*>, fieldId)
        }
        }
        return false
    }
    /**
     * Only `BR._all` marks the binding dirty; any other field id is ignored.
     */
    private fun onChangeToolbarLayout(`object`: AppToolbarBinding, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeFragmentPreviewUrl(`object`: LiveData<*>, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Property id 43 is the same id `setVariable` accepts for the fragment.
     */
    override fun setFragment(Fragment: ImageSketchFragment?) {
        this.mFragment = Fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(43)
        super.requestRebind()
    }

    /**
     * Any id other than 43 is rejected with false and changes nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean
        if (43 == variableId) {
            setFragment(variable as ImageSketchFragment?)
            variableSet = true
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // Flags are copied and cleared together, so a change made during this pass stays queued
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val fragment = mFragment
        var buttonText: String? = null
        var previewUrlValue: String? = null
        // Example: a previewUrl change alone gives dirtyFlags 0x2. 0x2 and 0xe is non-zero, so the
        // image and the button text are rebound.
        if ((dirtyFlags and 0xeL) != 0L) {
            if ((dirtyFlags and 0xeL) != 0L) {
                var previewUrlIsEmpty = false
                if (fragment != null) {
                    // When there is no fragment, this stays false and the button reads "Submit &
                    // Continue".
                    previewUrlIsEmpty = fragment.imageUrl?.value.isNullOrEmpty()
                }
                if ((dirtyFlags and 0xcL) != 0L) {
                    dirtyFlags = dirtyFlags or if (previewUrlIsEmpty) 0x20L else 0x10L
                }
                // Example: an image URL value of null or "" gives "Click Image".
                buttonText = if (previewUrlIsEmpty) "Click Image" else "Submit & Continue"
            }

            val previewUrl = if (fragment != null) fragment.imageUrl else null
            // Observes the current LiveData under field id 1, so its changes come back through
            // `onFieldChange`. A null fragment gives null and drops the observation.
            updateLiveDataRegistration(1, previewUrl)
            previewUrlValue = if (previewUrl != null) previewUrl.value else null
        }

        if ((dirtyFlags and 0x8L) != 0L) {
            confirmButton.setOnClickListener(mCallback274)
        }
        if ((dirtyFlags and 0xeL) != 0L) {
            TextViewBindingAdapter.setText(confirmButton, buttonText)
        }
        if ((dirtyFlags and 0xeL) != 0L) {
            ViewBinding.serverImage(confirmationPreview, previewUrlValue, null)
        }
        // Runs on every pass; the toolbar checks its own pending state.
        ViewDataBinding.executeBindingsOn(toolbarLayout)
    }

    /**
     * Ignores `sourceId`. With no fragment, or with no URL and no active booking, nothing happens.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        val fragment = mFragment
        if (fragment != null) {
            if (!fragment.imageUrl?.value.isNullOrEmpty()) {
                val previewUrl = fragment.imageUrl?.value
                if (previewUrl != null) {
                    // A non-empty URL means a picture already exists, so it is sent for upload
                    // together with the fragment.
                    fragment.viewModel.uploadCarFrontImage(previewUrl, fragment)
                }
            } else {
                val activeBooking = fragment.bookingImageUtils.activeBooking.value
                if (activeBooking != null) {
                    val sketch = CarSketch()
                    sketch.imageName = "car_front_image"
                    sketch.imageType = 1
                    val user = fragment.loginUser()
                    // Falls back to driver id 0 when no logged-in user is found.
                    sketch.driverId = if (user != null) user.driverId else 0
                    sketch.direction = fragment.bookingUtils.imageDirection()
                    sketch.rideId = activeBooking.id
                    // Opens the camera destination with the side label, the prepared sketch and a
                    // title, and passes no navigation options.
                    fragment.findNavController().navigate(
                        R.id.cameraFragment,
                        bundleOf(
                            ConstantKeys.imageName to "Front Side",
                            ConstantKeys.carSketch to sketch,
                            "title" to fragment.resources.getString(R.string.confirmation_title)
                        ),
                        null
                    )
                }
            }
        }
    }

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts

        private val sViewsWithIds: SparseIntArray
        init {
            // Sets up six slots, matching the count used in the constructor.
            sIncludes = ViewDataBinding.IncludedLayouts(6)
            // The include tagged "toolbar" under root slot 0 goes into slot 3 and is inflated from
            // `R.layout.toolbar`.
            sIncludes.setIncludes(0,
                arrayOf("toolbar"),
                intArrayOf(3),
                intArrayOf(R.layout.toolbar))
            sViewsWithIds = SparseIntArray()
            // Views found by ID go into slots 4 and 5, which the constructor passes to the
            // superclass.
            sViewsWithIds.put(R.id.confirmationCard, 4)
            sViewsWithIds.put(R.id.imageView, 5)
        }
    }
}
