/*
 * Binds one damage sketch row: it puts a CarSketch and the upload view model's damage type into
 * the row's damage label, its icon, the preview image, the markings text and the markings tint,
 * and it opens a preview dialog when the card is tapped. Setters store a value, OR a bit into
 * mDirtyFlags under the object lock and request a rebind. executeBindings then takes and clears
 * those bits and rewrites only the views whose inputs changed. onFieldChange sends observable
 * changes to the three onChange handlers, which set the low bits.
 */
package com.car.zofeur.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.content.res.ColorStateList
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import callback.BindingCallbackListener
import callback.BindingClickListener
import com.car.zofeur.BR
import com.car.zofeur.data.CarDamageType
import com.car.zofeur.data.CarSketch
import com.car.zofeur.data_binding.ImageBinder
import com.car.zofeur.data_binding.ViewBinding
import com.car.zofeur.fragment.booking.model.ImageSketchUploadModel
import com.car.zofeur.util.ConstantKeys
import com.google.android.libraries.places.internal.b_2
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.booking.active.BookingPreviewFragment
import app.booking.ui.SketchAdapter
import androidx.core.os.bundleOf
import com.car.zofeur.R

class DamageImageItemBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : ImageUploadBinding3(bindingComponent, root, 3, bindings[4] as TextView, bindings[1] as MaterialCardView, bindings[2] as ImageView, bindings[3] as TextView), BindingCallbackListener {
    /**
     * Bit layout: 1, 2 and 4 are set by the observable handlers, 8 by image name, 16 by adapter,
     * 32 by view model, and 64 by a full invalidate. Bits from 128 upward are added only inside
     * executeBindings. The starting value of -1 is replaced with 64 by invalidateAll in init.
     */
    private var mDirtyFlags = -1L

    private val mboundView0: ConstraintLayout
    /**
     * A single shared click listener with callback id 1 that routes card taps to
     * _internalCallbackOnClick.
     */
    private val mCallback166: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)
    )

    /**
     * Clearing the view tags keeps them from being taken for layout binding tags. The closing
     * invalidateAll schedules the first complete bind.
     */
    init {
        imageText.setTag(null)
        materialCard.setTag(null)
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        previewImage.setTag(null)
        textViewMarkings.setTag(null)
        setRootTag(root)
        mCallback166 = BindingClickListener(this, 1)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns 64 instead of ORing it in, because bit 64 alone passes both the 104 and
            // 72 masks in executeBindings and so recomputes every view.
            this.mDirtyFlags = 64
        }
        this.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }

    /**
     * Ids that are not listed return false, so the caller knows this binding does not own the
     * variable. Damage count, selected image and damage list are only stored and request no
     * rebind.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            25 -> {
                setDamageCount(variable as LiveData<*>?)
            }
            49 -> {
                setImageName(variable as CarSketch?)
            }
            111 -> {
                setSelectedImage(variable as StateFlow<Any?>?)
            }
            26 -> {
                setDamageList(variable as StateFlow<Any?>?)
            }
            2 -> {
                setAdapter(variable as SketchAdapter?)
            }
            138 -> {
                setViewModel(variable as ImageSketchUploadModel?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    override fun setDamageCount(damageCount: LiveData<*>?) {
        this.mDamageCount = damageCount
    }

    /**
     * Bit 8 lies in both the 104 and 72 masks, so a new sketch refreshes the damage label and also
     * the image, markings and tint.
     */
    override fun setImageName(imageName: CarSketch?) {
        this.mImageName = imageName
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 8
        }
        notifyPropertyChanged(49)
        super.requestRebind()
    }

    override fun setSelectedImage(selectedImage: StateFlow<Any?>?) {
        this.mSelectedImage = selectedImage
    }

    override fun setDamageList(damageList: StateFlow<Any?>?) {
        this.mDamageList = damageList
    }

    /**
     * The adapter is read only in the click callback, so bit 16 matches no mask used in
     * executeBindings.
     */
    override fun setAdapter(adapter: SketchAdapter?) {
        this.mAdapter = adapter
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 16
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Bit 32 lies only in mask 104, so a new view model refreshes just the damage label and its
     * icon.
     */
    override fun setViewModel(viewModel: ImageSketchUploadModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 32
        }
        notifyPropertyChanged(138)
        super.requestRebind()
    }

    /**
     * Only BR._all marks the binding dirty. Any other field id returns false.
     */
    private fun onChangeDamageCount(damageCount: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1
                }
                return true
            }
            else -> return false
        }
    }

    private fun onChangeSelectedImage(selectedImage: StateFlow<Any?>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2
                }
                return true
            }
            else -> return false
        }
    }

    private fun onChangeDamageList(damageList: StateFlow<Any?>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 4
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * Local field ids 0, 1 and 2 are the damage count, selected image and damage list observables.
     * Any other id is reported as unhandled.
     */
    public override fun onFieldChange(
        localFieldId: Int,
        observable: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> return onChangeDamageCount(observable as LiveData<*>?, fieldId)
            1 -> return onChangeSelectedImage(observable as StateFlow<Any?>?, fieldId)
            2 -> return onChangeDamageList(observable as StateFlow<Any?>?, fieldId)
            else -> return false
        }
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are read and reset in one locked step, so a setter that runs during the bind
        // adds its bit for the next pass and the bit is not lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val imageName = this.mImageName
        val viewModel = this.mViewModel
        var hasDamage: Boolean
        var imagePicture: String?
        var markingText: String?
        var noImagePicture: Boolean
        var damage: CarDamageType?
        var textColor: Int
        var markingTint: Int

        // 0x68: image name, view model or full rebind; 0x48: image name or full rebind
        if ((dirtyFlags and 104L) != 0L) {
            // Marking, picture and text colour only need work when bit 8 or 64 is set. A view
            // model change alone leaves them null or false.
            val imageNameDirty = dirtyFlags and 72L
            hasDamage = true
            if (imageNameDirty != 0L) {
                val marking: Int
                if (imageName != null) {
                    marking = imageName.marking
                    imagePicture = imageName.imagePicture
                } else {
                    marking = 0
                    imagePicture = null
                }

                // The marking number, or 0 when there is no sketch, is passed to b_2.g with an
                // empty string, and the result becomes the markings text.
                markingText = b_2.g(marking, "")
                noImagePicture = imagePicture == null
                if (imageNameDirty != 0L) {
                    if (noImagePicture) {
                        dirtyFlags = dirtyFlags or 1024L
                    } else {
                        dirtyFlags = dirtyFlags or 512L
                    }
                }
            } else {
                markingText = null
                noImagePicture = false
                imagePicture = null
            }

            val damageType: Int
            val damageStatus: Int
            if (imageName != null) {
                damageType = imageName.damageType
                damageStatus = imageName.customerRoundBookingDamageStatus
            } else {
                damageType = 0
                damageStatus = 0
            }

            // A damage is found only when a view model is present. Without one, hasDamage becomes
            // false further down.
            if (viewModel != null) {
                damage = viewModel.getDamage(damageType)
            } else {
                damage = null
            }

            // Example: a status of 1 picks customer_damage_text for both the text colour and the
            // markings tint. Any other value, including the 0 used when there is no sketch, picks
            // damage_text.
            val customerDamage = damageStatus == 1
            if ((dirtyFlags and 72L) != 0L) {
                dirtyFlags = if (customerDamage) dirtyFlags or 4096L else dirtyFlags or 2048L
            }

            if ((dirtyFlags and 104L) != 0L) {
                dirtyFlags = if (customerDamage) dirtyFlags or 16384L else dirtyFlags or 8192L
            }

            if (damage == null) {
                hasDamage = false
            }

            textColor = if (customerDamage) getColorFromResource(this.imageText, R.color.customer_damage_text) else getColorFromResource(this.imageText, R.color.damage_text)
            if ((dirtyFlags and 104L) != 0L) {
                // 65792 is 65536 plus 256 and enables reading the damage name and icon. 32896 sets
                // neither of those bits, so both stay null.
                dirtyFlags = if (hasDamage) dirtyFlags or 65792L else dirtyFlags or 32896L
            }

            // The tint is resolved only for image name or full rebinds, because only the 72-masked
            // block applies it.
            if ((dirtyFlags and 72L) != 0L) {
                markingTint = if (customerDamage) getColorFromResource(this.textViewMarkings, R.color.customer_damage_text) else getColorFromResource(this.textViewMarkings, R.color.damage_text)
            } else {
                markingTint = 0
            }
        } else {
            damage = null
            markingText = null
            noImagePicture = false
            textColor = 0
            hasDamage = false
            markingTint = 0
            imagePicture = null
        }

        // The server URL is read only when bit 1024 was set, which happens when the sketch has no
        // imagePicture.
        val serverUrl: String?
        if ((dirtyFlags and 1024L) != 0L && imageName != null) {
            serverUrl = imageName.iamgeServerUrl
        } else {
            serverUrl = null
        }

        var damageName: String?
        if ((dirtyFlags and 65536L) != 0L && damage != null) {
            damageName = damage.name
        } else {
            damageName = null
        }

        var damageIcon: String?
        if ((dirtyFlags and 256L) != 0L && damage != null) {
            damageIcon = damage.icon
        } else {
            damageIcon = null
        }

        // When the damage inputs changed but no damage type was found, the name and icon are
        // cleared to null so that stale values from an earlier sketch are not kept.
        val damageDirty = dirtyFlags and 104L
        if (damageDirty != 0L) {
            if (!hasDamage) {
                damageIcon = null
            }

            if (!hasDamage) {
                damageName = null
            }
        } else {
            damageName = null
            damageIcon = null
        }

        val markingDirty = dirtyFlags and 72L
        val sketchUrl: String?
        if (markingDirty != 0L) {
            // Example: imagePicture null gives noImagePicture true, bit 1024 is set and
            // iamgeServerUrl is used. A non-null imagePicture is used directly.
            sketchUrl = if (noImagePicture) serverUrl else imagePicture
        } else {
            sketchUrl = null
        }

        // The icon is loaded into the damage TextView using the same text colour chosen above.
        if (damageDirty != 0L) {
            TextViewBindingAdapter.setText(this.imageText, damageName)
            ImageBinder.loadDrawableFromUrl(this.imageText, damageIcon, textColor)
        }

        if (markingDirty != 0L) {
            this.imageText.setTextColor(textColor)
            ViewBinding.sketchUrl(this.previewImage, sketchUrl, null)
            TextViewBindingAdapter.setText(this.textViewMarkings, markingText)
            // backgroundTintList on a View needs API 21, so older builds keep the default markings
            // background.
            if (getBuildSdkInt() >= 21) {
                this.textViewMarkings.backgroundTintList = ColorStateList.valueOf(markingTint)
            }
        }

        // The listener is attached only on a full rebind. Later partial binds keep the same
        // listener.
        if ((dirtyFlags and 64L) != 0L) {
            this.materialCard.setOnClickListener(this.mCallback166)
        }

    }

    /**
     * sourceId is not checked because this binding registers only callback 1. The adapter and
     * sketch are read at tap time, not at bind time.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        val adapter = this.mAdapter
        val imageName = this.mImageName
        // Without an adapter there is no fragment to host the dialog, so the tap does nothing.
        if (adapter != null) {
            val fragment = BookingPreviewFragment()
            val uploadViewModel = adapter.viewModel
            // The preview receives the sketch's damage type, the current values of the view
            // model's carExterior and carPart flows, and showAllSketches set to true.
            val arguments = arrayOf(
                Pair(ConstantKeys.damageCategory, imageName.damageType),
                Pair(ConstantKeys.damageCategoryType, (uploadViewModel.carExterior as MutableStateFlow<Any?>).value),
                Pair(ConstantKeys.showAllSketches, true),
                Pair(ConstantKeys.imageType, (uploadViewModel.carPart as MutableStateFlow<Any?>).value)
            )
            fragment.setArguments(bundleOf(*arguments))
            // The dialog is shown through the adapter fragment's child fragment manager, so it is
            // tied to that fragment's lifecycle.
            fragment.show(adapter.fragment.getChildFragmentManager(), "ImageUploadFragment")
        }
    }

    /**
     * Both being null means mapBindings gets no included layouts and no extra id-mapped views, so
     * only the five tagged views are collected.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
