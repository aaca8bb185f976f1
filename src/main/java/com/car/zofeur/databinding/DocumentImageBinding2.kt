/*
 * Binds one document image tile in an image grid and handles taps on it. setImage and setAdapter
 * mark dirty bits and request a rebind, while setModel and setFragment only store their value.
 * executeBindings then loads into docImage either the item's local picture or, when that is null,
 * its server url. A tap opens an upload dialog, an image viewer over the grid's non-empty
 * pictures, or the image chooser screen, depending on the fragment's current images and the tapped
 * item.
 */
package com.car.zofeur.databinding

import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import app.booking.ui.ImageGridAdapter
import callback.BindingCallbackListener
import callback.BindingClickListener
import app.dialog.ImageViewerDialogFragment

import com.car.zofeur.R
import com.car.zofeur.booking_util.BookingImageUtils
import com.car.zofeur.data.ImageItem
import com.car.zofeur.data_binding.ViewBinding
import com.car.zofeur.fragment.booking.BookingAgreementFormFragment
import com.car.zofeur.fragment.booking.model.ImageUploadModel
import com.car.zofeur.util.ConstantKeys

import androidx.navigation.fragment.NavHostFragment

class DocumentImageBinding2 : ImageUploadBinding6, BindingCallbackListener {

    companion object {

        private val includedLayouts: ViewDataBinding.IncludedLayouts?
        private val viewsWithIds: SparseIntArray?

        init {
            includedLayouts = null
            viewsWithIds = null
        }

    }

    /**
     * Bits: 0x2 image, 0x8 adapter, 0x10 full refresh. The value -1 keeps everything dirty until
     * invalidateAll runs.
     */
    private var mDirtyFlags = -1L
    private val mboundView0: ConstraintLayout
    private val mCallback27: View.OnClickListener

    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(
            component,
            view,
            2,
            includedLayouts, viewsWithIds
        )
    )

    /**
     * The 0 declares no observable local fields, so onFieldChange never has a change to record.
     */
    private constructor(
        bindingComponent: DataBindingComponent?, view: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, view, 0,
        bindings[1] as ImageView?
    ) {
        docImage.setTag(null)
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        setRootTag(view)
        mCallback27 = BindingClickListener(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * 0x10 is in every mask executeBindings tests, so it forces the image load and the listener
     * setup.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        any: Any?,
        time: Int
    ): Boolean = false


    override fun setVariable(variableId: Int, value: Any?): Boolean = when (variableId) {
        84 -> {
            setModel(value as ImageUploadModel?)
            true
        }
        46 -> {
            setImage(value as ImageItem?)
            true
        }
        43 -> {
            setFragment(value as BookingAgreementFormFragment?)
            true
        }
        2 -> {
            setAdapter(value as ImageGridAdapter?)
            true
        }
        else -> false
    }

    /**
     * Stored without a dirty bit or a rebind, because executeBindings does not read the model.
     */
    override fun setModel(model: ImageUploadModel?) {
        mModel = model
    }

    override fun setImage(image: ImageItem?) {
        mImage = image
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(46)
        super.requestRebind()
    }


    /**
     * Stored without a rebind; the click handler takes its fragment from the adapter instead.
     */
    override fun setFragment(fragment: BookingAgreementFormFragment?) {
        mFragment = fragment
    }

    override fun setAdapter(adapter: ImageGridAdapter?) {
        mAdapter = adapter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        // Bit 0x8 is in no mask executeBindings tests. It only makes hasPendingBindings true until
        // the next pass.
        notifyPropertyChanged(2)
        super.requestRebind()
    }


    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val position: ImageItem? = mImage
        // 0x12 means the image or a full refresh is dirty.
        val flag = 0x12L and dirtyFlags
        var pictureMissing = false
        var imagePicture: String? = null
        if (flag != 0L) {
            if (position != null) {
                imagePicture = position.imagePicture
            }
            pictureMissing = imagePicture == null
            if (flag != 0L) {
                // Here 0x40 and 0x20 are choices local to this pass, not pending-change bits; 0x40
                // selects the server url.
                dirtyFlags = dirtyFlags or (if (pictureMissing) 0x40L else 0x20L)
            }
        }
        // Without a local picture the image is loaded from the server url.
        val serverUrl: String? =
            if ((dirtyFlags and 0x40L) != 0L && position != null) position.iamgeServerUrl else null
        // For example, a null imagePicture with server url u loads u, and a non-null picture is
        // loaded as it is. A null item loads null.
        val num = 0x12L and dirtyFlags
        if (num != 0L) {
            if (pictureMissing) {
                imagePicture = serverUrl
            }
        } else {
            imagePicture = null
        }
        // The listener is attached on a full refresh only.
        if ((dirtyFlags and 0x10L) != 0L) {
            docImage.setOnClickListener(mCallback27)
        }
        if (num != 0L) {
            ViewBinding.serverImage(
                docImage,
                imagePicture,
                null
            )
        }
    }


    override fun _internalCallbackOnClick(
        sourceId: Int,
        callbackArg: View
    ) {
        val image: ImageItem? = mImage
        val adapter = mAdapter
        // Nothing happens without an adapter. With one, a null image throws at the !!.
        if (adapter != null) {
            val imageItem = image!!
            val fragment = adapter.fragment
            val imageUtils: BookingImageUtils = fragment.imageUtils
            // When the fragment has no current images, the upload dialog opens with null.
            if (imageUtils.currentImages.isEmpty()) {
                fragment.showImageDialog(null)
            } else if (imageItem.imagePicture.length > 0) {
                // The viewer gets only the non-empty pictures and the index of the tapped one. For
                // example, a grid of a, an empty picture and b, tapped on b, gives the list a, b
                // and position 1. With duplicate pictures, indexOf returns the first match.
                val pictures = adapter.currentList.map { it.imagePicture }
                val nonEmptyPictures = pictures.filter { it.length > 0 }
                val pos = nonEmptyPictures.indexOf(imageItem.imagePicture)
                val viewer = ImageViewerDialogFragment()
                val bundle = Bundle()
                bundle.putStringArrayList(ConstantKeys.imageList, ArrayList(nonEmptyPictures))
                bundle.putInt(ConstantKeys.imagePosition, pos)
                viewer.setArguments(bundle)
                viewer.show(fragment.childFragmentManager, "")
            } else {
                // The tapped tile has an empty picture, so the user is sent to the image chooser.
                NavHostFragment.findNavController(fragment).navigate(R.id.imageChooser, null, null)
            }
        }
    }
}
