/*
 * Binds one image tile of a car sketch list. It shows the tile's local picture, or its server URL
 * when there is none, in docImage, and marks imagePart as selected when that picture equals the
 * model's newImage flow value. Setters store a variable, set its dirty bit and request a rebind.
 * executeBindings takes and clears the bits under the lock and recomputes only the outputs those
 * bits touch. The newImage flow is observed as field 0, so each emission sets bit 0x1 and the
 * selection state is checked again.
 */
package com.car.zofeur.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import app.booking.ui.SketchImageAdapter
import callback.BindingCallbackListener
import callback.BindingClickListener
import com.car.zofeur.BR
import com.car.zofeur.data.ImageItem
import com.car.zofeur.data_binding.ViewBinding
import com.car.zofeur.fragment.booking.BookingCarImageSketchFragment
import com.car.zofeur.fragment.booking.model.ImageUploadModel
import kotlinx.coroutines.flow.MutableStateFlow

class BookingCarImageSketchItemBinding private constructor(
        bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>)
    : ImageUploadBinding4(bindingComponent, root, 1,
        bindings[1] as ImageView?, bindings[0] as ConstraintLayout?, bindings[2] as ImageView?
), BindingCallbackListener {
    /**
     * Pending-change bits: 0x1 newImage emitted, 0x2 model, 0x4 image, 0x10 adapter, 0x20 full
     * invalidate. 0x40 and 0x80 are set only on the local copy inside executeBindings. It starts
     * with all bits set, but invalidateAll in init replaces that with 0x20.
     */
    private var mDirtyFlags: Long = -1
    private val mCallback168: View.OnClickListener
    private val mCallback169: View.OnClickListener
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds))
    init {
        docImage.setTag(null)
        imagePart.setTag(null)
        removeImage.setTag(null)
        setRootTag(root)
        // listeners
        mCallback168 = BindingClickListener(this, 1)
        mCallback169 = BindingClickListener(this, 2)
        invalidateAll()
    }

    /**
     * Resets the pending bits to exactly 0x20. That bit is inside every input mask in
     * executeBindings, so the next pass re-attaches the listeners and recomputes every output.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32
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

    /**
     * Only field id 0, the model's newImage flow, is observed. Any other id returns false, so no
     * rebind is scheduled.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeModelNewImage(`object` as MutableStateFlow<*>?, fieldId)
        }
        return false
    }

    private fun onChangeModelNewImage(Model_newImage: MutableStateFlow<*>?, fieldId: Int): Boolean {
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

    /**
     * Each id here matches the id its setter passes to notifyPropertyChanged. An unknown id
     * returns false so the caller can tell the variable was not applied.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (84 == variableId) {
            setModel(variable as ImageUploadModel?)
        } else if (46 == variableId) {
            setImage(variable as ImageItem?)
        } else if (43 == variableId) {
            setFragment(variable as BookingCarImageSketchFragment?)
        } else if (2 == variableId) {
            setAdapter(variable as SketchImageAdapter?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setModel(Model: ImageUploadModel?) {
        this.mModel = Model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(84)
        super.requestRebind()
    }

    override fun setImage(Image: ImageItem?) {
        this.mImage = Image
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(46)
        super.requestRebind()
    }

    /**
     * Stores the fragment without setting a dirty bit or requesting a rebind.
     */
    override fun setFragment(Fragment: BookingCarImageSketchFragment?) {
        this.mFragment = Fragment
    }

    override fun setAdapter(Adapter: SketchImageAdapter?) {
        this.mAdapter = Adapter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized (this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val model: ImageUploadModel? = mModel
        val image: ImageItem? = mImage
        var hasSelectionModelNewImageGetImagePicture = false
        var imageImagePicture: String? = null
        var imageImagePictureNModelNewImageGetImagePicture = false
        var imageIamgeServerUrl: String? = null
        // Mask 0x27 covers newImage, model, image and full invalidate, which are the inputs of the
        // selection check. Example: an imagePicture of "a" with a newImage value of "a" gives
        // selected true. A null imagePicture is not selected, even when the flow holds null.
        if ((dirtyFlags and 0x27L) != 0L) {
            var modelNewImage: MutableStateFlow<*>? = null
            if (model != null) {
                modelNewImage = model.newImage
            }

            // Registration is redone on each pass so that a new model moves the observation to its
            // own flow, or drops it when the model is null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, modelNewImage)
            if (image != null) {
                imageImagePicture = image.imagePicture
            }
            var modelNewImageGetImagePicture: String? = null
            if (modelNewImage != null) {
                modelNewImageGetImagePicture = (modelNewImage as MutableStateFlow<*>).value as String?
            }
            hasSelectionModelNewImageGetImagePicture = imageImagePicture != null && imageImagePicture == modelNewImageGetImagePicture
            // Only image or full-invalidate changes decide the image source. The choice is
            // recorded as 0x80 (no local picture, use the server URL) or 0x40 (use the local
            // picture) for the steps that follow.
            if ((dirtyFlags and 0x24L) != 0L) {
                imageImagePictureNModelNewImageGetImagePicture = imageImagePicture == null
                if ((dirtyFlags and 0x24L) != 0L) {
                    if (imageImagePictureNModelNewImageGetImagePicture) {
                        dirtyFlags = dirtyFlags or 0x80L
                    } else {
                        dirtyFlags = dirtyFlags or 0x40L
                    }
                }
            }
        }
        if ((dirtyFlags and 0x80L) != 0L) {
            if (image != null) {
                imageIamgeServerUrl = image.iamgeServerUrl
            }
        }
        // without a local picture the server url is shown
        if ((dirtyFlags and 0x24L) != 0L) {
            if (imageImagePictureNModelNewImageGetImagePicture) {
                imageImagePicture = imageIamgeServerUrl
            }
        }
        // The callbacks are fixed objects, so they are attached once per full invalidate and not
        // on each variable change.
        if ((dirtyFlags and 0x20L) != 0L) {
            docImage.setOnClickListener(mCallback168)
            removeImage.setOnClickListener(mCallback169)
        }

        if ((dirtyFlags and 0x24L) != 0L) {
            ViewBinding.serverImage(docImage, imageImagePicture, null)
        }
        if ((dirtyFlags and 0x27L) != 0L) {
            ViewBinding.hasSelected(imagePart, hasSelectionModelNewImageGetImagePicture)
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg0: View) {
        when (sourceId) {
            1 -> {
                val image = mImage
                val adapter = mAdapter
                if (adapter != null) {
                    // the adapter's click handling only requires a non-null image
                    image!!
                }
            }
            2 -> {
                val model = mModel
                val image = mImage
                // Removal needs both a model and an image; if either is null the click does
                // nothing. The local picture passed on may itself be null.
                if (model != null && image != null) {
                    model.removeImage(image.imagePicture)
                }
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
