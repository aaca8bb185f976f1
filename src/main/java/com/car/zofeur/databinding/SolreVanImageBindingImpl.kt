/*
 * Binds a single-image screen: with no preview it shows an included placeholder, a skip button and
 * an add-image button with a car drawable; with a preview it hides those, shows the image group
 * and loads the image URL. The view model's isPreviewAvailable and imageUrl LiveData, the fragment
 * and the view model each set a bit in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits and updates only the views fed by them. Three click listeners share one
 * dispatcher that removes the image, opens the skip reason screen, or opens the preview or
 * add-image screen.
 */
package com.car.zofeur.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.adapters.TextViewBindingAdapter
import callback.BindingCallbackListener
import callback.BindingClickListener

import com.car.zofeur.R
import com.car.zofeur.data_binding.ViewBinding
import com.car.zofeur.fragment.car_parked.SolreVanViewModel
import com.car.zofeur.fragment.car_parked.ImageFragment
import com.car.zofeur.util.ConstantKeys
import com.google.android.material.card.MaterialCardView
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import android.os.Bundle

class SolreVanImageBindingImpl private constructor(
    f: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : SolreVanImageLayoutBinding(
    f, view, 2,
    os[9] as ImageView,
    os[10] as ImageView,
    os[6] as LinearLayout,
    os[3] as ImageView,
    os[13] as MaterialCardView,
    os[4] as ImageView,
    os[5] as TextView,
    os[11] as TextView,
    os[12] as TextView,
    os[7] as TextView
), BindingCallbackListener {
    /**
     * Bits: 0x1 isPreviewAvailable, 0x2 imageUrl, 0x4 fragment, 0x8 view model, 0x10 full rebind;
     * always changed under synchronized(this).
     */
    private var mDirtyFlags: Long = -1L
    private val scrollView: ScrollView
    private val contentLayout: ConstraintLayout
    private val placeHolderBinding: ImageAdItemBinding
    private val imageGroup: Group
    /**
     * Click ids: 1 remove image, 2 skip, 3 add/change button; each listener passes its id to
     * _internalCallbackOnClick.
     */
    private val linerLayoutButtonCallback: View.OnClickListener
    private val removeImageCallback: View.OnClickListener
    private val skipCallback: View.OnClickListener

    /**
     * mapBindings fills 14 slots: slot 8 is the included placeholder binding, and slots 9–13 are
     * id-only views from the companion table.
     */
    constructor(f: DataBindingComponent?, view: View) : this(
        f, view, ViewDataBinding.mapBindings(f, view, 14, sIncludes, sViewsWithIds)
    )

    /**
     * The placeholder is registered as a child binding, so it is invalidated, rebound and given
     * the lifecycle owner with this one; invalidateAll then schedules the first full pass.
     */
    init {
        linerLayoutButton.tag = null
        scrollView = os[0] as ScrollView
        scrollView.tag = null
        contentLayout = os[1] as ConstraintLayout
        contentLayout.tag = null
        placeHolderBinding = os[8] as ImageAdItemBinding
        setContainedBinding(placeHolderBinding)
        imageGroup = os[2] as Group
        imageGroup.tag = null
        previewImage.tag = null
        removeImage.tag = null
        skipButton.tag = null
        uploadImageButton.tag = null
        setRootTag(view)
        linerLayoutButtonCallback = BindingClickListener(this, 3)
        removeImageCallback = BindingClickListener(this, 1)
        skipCallback = BindingClickListener(this, 2)
        invalidateAll()
    }

    /**
     * 0x10 is part of every mask in executeBindings, so listeners, visibility and the image are
     * all reapplied; the placeholder is invalidated too.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10
        }
        placeHolderBinding.invalidateAll()
        requestRebind()
    }

    /**
     * True while this binding or the included placeholder still has unapplied changes.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return if (placeHolderBinding.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * Local field 0 is isPreviewAvailable and 1 is imageUrl, matching the ids used by
     * updateLiveDataRegistration; only fieldId 0 marks a bit.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelIsPreviewAvailable(`object` as MutableLiveData<*>?, fieldId)
            }
            1 -> {
                return onChangeViewModelImageUrl(`object` as MutableLiveData<*>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelIsPreviewAvailable(
        ViewModel_IsPreviewAvailable: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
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

    private fun onChangeViewModelImageUrl(
        ViewModel_ImageUrl: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2
                }
                return true
            }
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        placeHolderBinding.lifecycleOwner = lifecycleOwner
    }

    /**
     * Ids 43 and 138 match the ones passed to notifyPropertyChanged; other ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (43 == variableId) {
            setFragment(variable as ImageFragment?)
        } else if (138 == variableId) {
            setViewModel(variable as SolreVanViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x4 is in no executeBindings mask, so setting the fragment refreshes no view; only the
     * click handlers read it.
     */
    override fun setFragment(Fragment: ImageFragment?) {
        this.mFragment = Fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        notifyPropertyChanged(43)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: SolreVanViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8
        }
        notifyPropertyChanged(138)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        var viewModelImageUrlGet: String? = null
        var viewModelIsPreviewAvailable = false
        var viewModelIsPreviewAvailableGetUploadImageButtonAndroidGraphicsDrawableDrawable: Drawable? =
            null
        var viewModelIsPreviewAvailableGetUploadImageButtonAndroidStringImg_addText: String? = null
        var contentLayoutAndroidViewViewGONE = 0
        var imageGroupAndroidViewViewGONE = 0
        var skipButtonAndroidViewViewGONE = 0
        // Copying and zeroing under the lock means changes during the pass set fresh bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mViewModel
        // 0x1B is preview flag, URL, view model or full rebind. Inside, 0x19 leaves out the URL
        // bit and 0x1A leaves out the preview bit, so an imageUrl emission (0x2) only reloads the
        // image and leaves visibility alone.
        if (dirtyFlags and 0x1BL.toLong() != 0L) {
            if (dirtyFlags and 0x19L.toLong() != 0L) {
                val viewModelIsPreviewAvailableGet =
                    if (viewModel != null) viewModel.isPreviewAvailable else null
                updateLiveDataRegistration(0, viewModelIsPreviewAvailableGet)
                // safeUnbox turns a null value, or a missing view model, into false, so the screen
                // falls back to the no-preview state.
                viewModelIsPreviewAvailable =
                    ViewDataBinding.safeUnbox(if (viewModelIsPreviewAvailableGet != null) viewModelIsPreviewAvailableGet.value as Boolean? else null)
                if (dirtyFlags and 0x19L.toLong() != 0L) {
                    if (viewModelIsPreviewAvailable) {
                        dirtyFlags = dirtyFlags or 0x1540L
                    } else {
                        dirtyFlags = dirtyFlags or 0xAA0L
                    }
                }
                // Preview true: placeholder and skip GONE, image group VISIBLE, no start drawable,
                // text change_image. False: the reverse, plus placeholder_car_parked and
                // add_image.
                contentLayoutAndroidViewViewGONE =
                    if (viewModelIsPreviewAvailable) View.GONE else View.VISIBLE
                skipButtonAndroidViewViewGONE =
                    if (viewModelIsPreviewAvailable) View.GONE else View.VISIBLE
                imageGroupAndroidViewViewGONE =
                    if (viewModelIsPreviewAvailable) View.VISIBLE else View.GONE
                viewModelIsPreviewAvailableGetUploadImageButtonAndroidGraphicsDrawableDrawable =
                    if (viewModelIsPreviewAvailable) null else AppCompatResources.getDrawable(
                        uploadImageButton.context,
                        R.drawable.placeholder_car_parked
                    )
                viewModelIsPreviewAvailableGetUploadImageButtonAndroidStringImg_addText =
                    if (viewModelIsPreviewAvailable) uploadImageButton.resources.getString(R.string.change_image) else uploadImageButton.resources.getString(
                        R.string.add_image
                    )
            }
            if (dirtyFlags and 0x1AL.toLong() != 0L) {
                val viewModelImageUrl = viewModel?.imageUrl
                updateLiveDataRegistration(1, viewModelImageUrl)
                viewModelImageUrlGet = viewModelImageUrl?.value as String?
            }
        }
        // Listeners are attached only on a full rebind; they read the fragment and view model when
        // clicked.
        if (dirtyFlags and 0x10L.toLong() != 0L) {
            linerLayoutButton.setOnClickListener(linerLayoutButtonCallback)
            removeImage.setOnClickListener(removeImageCallback)
            skipButton.setOnClickListener(skipCallback)
        }
        if (dirtyFlags and 0x19L.toLong() != 0L) {
            ViewBinding.setConstraintWidthPercent(linerLayoutButton, viewModelIsPreviewAvailable)
            // The value computed under the contentLayout name sets the placeholder include's root
            // visibility; contentLayout itself is untouched here.
            placeHolderBinding.root.visibility = contentLayoutAndroidViewViewGONE
            imageGroup.visibility = imageGroupAndroidViewViewGONE
            skipButton.visibility = skipButtonAndroidViewViewGONE
            // Set the start drawable, keeping the other compound drawables as they are
            val drawable = viewModelIsPreviewAvailableGetUploadImageButtonAndroidGraphicsDrawableDrawable
            // setCompoundDrawables uses the drawable's current bounds, so they are set to its
            // intrinsic size first; null removes the start drawable.
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            }
            val compoundDrawables = uploadImageButton.compoundDrawables
            uploadImageButton.setCompoundDrawables(
                drawable,
                compoundDrawables[1],
                compoundDrawables[2],
                compoundDrawables[3]
            )
            TextViewBindingAdapter.setText(
                uploadImageButton,
                viewModelIsPreviewAvailableGetUploadImageButtonAndroidStringImg_addText
            )
        }
        // previewImage gets null when there is no view model or URL.
        if (dirtyFlags and 0x1AL.toLong() != 0L) {
            ViewBinding.serverImage(previewImage, viewModelImageUrlGet, null)
        }
        // The placeholder's pending bindings run after this binding's own.
        ViewDataBinding.executeBindingsOn(placeHolderBinding)
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.removeImage()
                }
            }
            2 -> {
                val Fragment = mFragment
                if (Fragment != null) {
                    NavHostFragment.findNavController(Fragment).navigate(R.id.skipReasonFragment, null, null)
                }
            }
            3 -> {
                val Fragment = mFragment
                if (Fragment != null) {
                    // This reads the fragment's own viewModel, not the bound mViewModel. Only
                    // exactly true opens the preview; false or null opens the add-image screen.
                    if (Fragment.viewModel.isPreviewAvailable.value == true) {
                        //first navigate to image preview
                        NavHostFragment.findNavController(Fragment)
                            .navigate(R.id.imagePreviewFragment, null, null)
                    } else {
                        //else, add/capture new image
                        val b = Bundle()
                        // The add-image screen gets a fixed image name, the fragment's tag (null
                        // if it has none) as the type, and false for both flags.
                        b.putString(ConstantKeys.ImageName, "car parked")
                        b.putString(ConstantKeys.ImageType, Fragment.tag)
                        b.putBoolean(ConstantKeys.Potrait, false)
                        b.putBoolean(ConstantKeys.imageRefactor, false)
                        NavHostFragment.findNavController(Fragment)
                            .navigate(R.id.addImageFragment, b, null)
                    }
                }
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(14)
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // The placeholder layout is included inside slot 1 (the content layout) and lands in
            // slot 8; the id-only views take slots 9–13.
            sIncludes.setIncludes(
                1,
                arrayOf("car_parked_place_holder"),
                intArrayOf(8),
                intArrayOf(R.layout.car_parked_place_holder)
            )
            sViewsWithIds.put(R.id.imageViewBg, 9)
            sViewsWithIds.put(R.id.imageViewP, 10)
            sViewsWithIds.put(R.id.textView2, 11)
            sViewsWithIds.put(R.id.textView3, 12)
            sViewsWithIds.put(R.id.previewPlaceHolder, 13)
        }
    }
}
