/*
 * Binds one sketch-preview item to a CarSketch, an ImageSketchOverviewViewModel and a
 * SketchPreviewAdapter. It shows the sketch image, its marking, and the damage name and icon that
 * the view model returns for the sketch's damage type. Colors depend on whether the customer
 * damage status is 1. Setters OR bits into dirtyFlags and request a rebind. executeBindings takes
 * the bits, derives values, and adds branch bits that decide which further fields it reads. A tap
 * on the card opens a BookingPreviewFragment whose arguments come from the sketch and the
 * adapter's interiorImageType.
 */
package com.car.zofeur.databinding

import android.content.res.ColorStateList
import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import callback.BindingCallbackListener
import callback.BindingClickListener
import com.car.zofeur.data.CarDamageType
import com.car.zofeur.data.CarSketch
import com.car.zofeur.data_binding.ImageBinder
import com.car.zofeur.data_binding.ViewBinding
import com.car.zofeur.fragment.booking.ImageSketchOverviewViewModel
import com.car.zofeur.util.ConstantKeys
import app.booking.active.BookingPreviewFragment
import kotlinx.coroutines.flow.StateFlow
import app.booking.ui.SketchPreviewAdapter
import androidx.core.os.bundleOf
import com.car.zofeur.R

/**
 * The 1 passed to the base class is the observable field count; only local id 0 is handled in
 * onFieldChange.
 */
class SketchImageItemBinding private constructor(
  component: DataBindingComponent?,
  view: View,
  os: Array<Any?>
) : ImageSketchOverviewBinding(
    component,
    view,
    1,
    os[4] as android.widget.TextView,
    os[1] as com.google.android.material.card.MaterialCardView,
    os[2] as android.widget.ImageView,
    os[3] as android.widget.TextView
), BindingCallbackListener {
  /**
   * mapBindings fills 5 slots: the root at 0 and the four tagged views at 1 to 4.
   */
  constructor(component: DataBindingComponent?, view: View) : this(component, view,
      ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds))

  /**
   * Bits: 0x1 selected image, 0x2 imageName, 0x4 adapter, 0x8 view model, 0x10 full rebind.
   * 0x80/0x100 record whether imagePicture is null, 0x200/0x400 and 0x800/0x1000 the
   * customer-status branch, and 0x2020/0x4040 whether a damage type was found. All access is under
   * synchronized(this).
   */
  private var dirtyFlags: Long = -1L

  private val containerLayout: ConstraintLayout

  /**
   * This is the item's only click listener, so _internalCallbackOnClick ignores its source id.
   */
  private val callback97: View.OnClickListener

  init {
    this.imageText.setTag(null)
    this.materialCard.setTag(null)
    this.containerLayout = os[0] as androidx.constraintlayout.widget.ConstraintLayout
    this.containerLayout.setTag(null)
    this.previewImage.setTag(null)
    this.textViewMarkings.setTag(null)
    this.setRootTag(view)
    // listeners
    this.callback97 = BindingClickListener(this, 1)
    invalidateAll()
  }

  public override fun invalidateAll() {
    synchronized(this) {
      // 0x10 alone matches both 0x12 and 0x1a, so every view is set and the card listener is
      // attached.
      dirtyFlags = 0x10L
    }
    requestRebind()
  }

  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  /**
   * Ids 49, 111, 2 and 138 are accepted; any other id returns false.
   */
  public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    when (variableId) {
      49 -> {
        setImageName(variable as CarSketch?)
      }
      111 -> {
        setSelectedImage(variable as StateFlow<Any?>?)
      }
      2 -> {
        setAdapter(variable as SketchPreviewAdapter?)
      }
      138 -> {
        setViewModel(variable as ImageSketchOverviewViewModel?)
      }
      else -> {
        variableSet = false
      }
    }
    return variableSet
  }

  public override fun setImageName(imageName: CarSketch?) {
    this.mImageName = imageName
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x2L
    }
    notifyPropertyChanged(49)
    super.requestRebind()
  }

  public override fun setSelectedImage(selectedImage: StateFlow<Any?>?) {
    this.mSelectedImage = selectedImage
  }

  public override fun setAdapter(adapter: SketchPreviewAdapter?) {
    this.mAdapter = adapter
    synchronized(this) {
      // 0x4 matches no mask in executeBindings, so the adapter is only read when the card is
      // tapped.
      dirtyFlags = dirtyFlags or 0x4L
    }
    notifyPropertyChanged(2)
    super.requestRebind()
  }

  public override fun setViewModel(viewModel: ImageSketchOverviewViewModel?) {
    this.mViewModel = viewModel
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x8L
    }
    notifyPropertyChanged(138)
    super.requestRebind()
  }

  public override fun onFieldChange(
    localFieldId: Int,
    `object`: Any?,
    fieldId: Int
  ): Boolean  {
    when (localFieldId) {
      0 -> {
        return onChangeSelectedImage(`object` as StateFlow<Any?>?, fieldId)
      }
    }
    return false
  }

  private fun onChangeSelectedImage(SelectedImage: StateFlow<Any?>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x1L
      }
      return true
    }
    return false
  }

  protected override fun executeBindings() {
    var dirtyFlags: Long = 0
    var imageNameMarking: Int = 0
    var imageNameImagePicture: String? = null
    var imageNameImagePictureIsNull: Boolean = false
    var imageNameMarkingEmpty: String? = null
    var imageNameDamageType: Int = 0
    var imageNameCustomerRoundBookingDamageStatus: Int = 0
    var viewModelGetDamageTypeFromArrayImageName: CarDamageType? = null
    var imageNameCustomerRoundBookingDamageStatusTextViewIntegerMipmap: Boolean = false
    var imageTextColor: Int = 0
    var viewModelGetDamageTypeFromArrayImageName_name: String? = null
    var viewModelGetDamageTypeFromArrayImageName_icon: String? = null
    var textViewImagePictureIsNull: String? = null
    var imageNameIamgeServerUrl: String? = null

    // Tint for the marking background, chosen in the 0x12 part because it is applied only there.
    var amImageNameCustomerRoundBookingDamageStatusTextViewMarkingsColorTextViewMarkingsTextV: Int = 0

    // 1 when the view model knows the damage type of this sketch
    var amImageNameCustomerRoundBookingDamageStatusTextViewTextViewNameVisibleGone: Int = 0
    // Taking and clearing the bits together means changes made during binding are kept for the
    // next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0
    }
    val imageName: CarSketch? = this.imageName
    val viewModel: ImageSketchOverviewViewModel? = this.viewModel
    // 0x1a covers imageName, view model and full rebind. The nested 0x12 parts depend on imageName
    // alone, so a view-model-only change (0x8) skips the marking and picture reads.
    if ((dirtyFlags and 0x1aL) != 0L) {
      // Starts at 1 and drops to 0 below when getDamage returns null.
      amImageNameCustomerRoundBookingDamageStatusTextViewTextViewNameVisibleGone = 1
      if ((dirtyFlags and 0x12L) != 0L) {
        if (imageName != null) {
          // read imageName.marking
          imageNameMarking = imageName.marking
          // read imageName.imagePicture
          imageNameImagePicture = imageName.imagePicture
        }
        // read imageName.marking
        imageNameMarkingEmpty = com.google.android.libraries.places.internal.b_2.g(imageNameMarking, "")
        // read (imageName.imagePicture) == (null)
        imageNameImagePictureIsNull = (imageNameImagePicture) == (null)
        // Example: a null imagePicture sets 0x100, so iamgeServerUrl is read further down and
        // shown instead. A non-null picture sets 0x80 and the picture itself is shown.
        if((dirtyFlags and 0x12L) != 0L) {
          if(imageNameImagePictureIsNull) {
            dirtyFlags = dirtyFlags or 0x100L
          }
          else {
            dirtyFlags = dirtyFlags or 0x80L
          }
        }
      }
      // With no sketch, damage type and status stay 0, and 0 is what gets passed to getDamage.
      // With no view model, the lookup result is null.
      if (imageName != null) {
        imageNameDamageType = imageName.damageType
        imageNameCustomerRoundBookingDamageStatus = imageName.customerRoundBookingDamageStatus
      }
      // read viewModel.getDamage(imageName.damageType)
      viewModelGetDamageTypeFromArrayImageName = if (viewModel != null) viewModel.getDamage(imageNameDamageType) else null
      // Status 1 selects customer_damage_text for both the damage text and the marking tint. Any
      // other value, including 0 when no sketch is bound, selects damage_text.
      if (imageNameCustomerRoundBookingDamageStatus == 1) {
        imageNameCustomerRoundBookingDamageStatusTextViewIntegerMipmap = true
      }
      else {
        imageNameCustomerRoundBookingDamageStatusTextViewIntegerMipmap = false
      }
      if((dirtyFlags and 0x12L) != 0L) {
        if(imageNameCustomerRoundBookingDamageStatusTextViewIntegerMipmap) {
          dirtyFlags = dirtyFlags or 0x400L
        }
        else {
          dirtyFlags = dirtyFlags or 0x200L
        }
      }
      if((dirtyFlags and 0x1aL) != 0L) {
        if(imageNameCustomerRoundBookingDamageStatusTextViewIntegerMipmap) {
          dirtyFlags = dirtyFlags or 0x1000L
        }
        else {
          dirtyFlags = dirtyFlags or 0x800L
        }
      }
      // A null lookup leaves the flag at 0, which later clears the damage name and icon.
      if (viewModelGetDamageTypeFromArrayImageName == null) {
        amImageNameCustomerRoundBookingDamageStatusTextViewTextViewNameVisibleGone = 0
      }
      if(imageNameCustomerRoundBookingDamageStatusTextViewIntegerMipmap) {
        imageTextColor = getColorFromResource(this.imageText, R.color.customer_damage_text)
      }
      else {
        imageTextColor = getColorFromResource(this.imageText, R.color.damage_text)
      }
      // 0x4040 sets both 0x4000 and 0x40, so the damage name and icon are read below; 0x2020 sets
      // neither.
      if((dirtyFlags and 0x1aL) != 0L) {
        if(amImageNameCustomerRoundBookingDamageStatusTextViewTextViewNameVisibleGone != 0) {
          dirtyFlags = dirtyFlags or 0x4040L
        }
        else {
          dirtyFlags = dirtyFlags or 0x2020L
        }
      }
      if ((dirtyFlags and 0x12L) != 0L) {
        if (imageNameCustomerRoundBookingDamageStatusTextViewIntegerMipmap) {
          amImageNameCustomerRoundBookingDamageStatusTextViewMarkingsColorTextViewMarkingsTextV = getColorFromResource(this.textViewMarkings, R.color.customer_damage_text)
        }
        else {
          amImageNameCustomerRoundBookingDamageStatusTextViewMarkingsColorTextViewMarkingsTextV = getColorFromResource(this.textViewMarkings, R.color.damage_text)
        }
      }
    }
    if ((dirtyFlags and 0x100L) != 0L) {
      if (imageName != null) {
        // read imageName.iamgeServerUrl
        imageNameIamgeServerUrl = imageName.iamgeServerUrl
      }
    }
    if ((dirtyFlags and 0x4000L) != 0L) {
      if (viewModelGetDamageTypeFromArrayImageName != null) {
        // read viewModel.getDamage(imageName.damageType).name
        viewModelGetDamageTypeFromArrayImageName_name = viewModelGetDamageTypeFromArrayImageName.name
      }
    }
    if ((dirtyFlags and 0x40L) != 0L) {
      if (viewModelGetDamageTypeFromArrayImageName != null) {
        // read viewModel.getDamage(imageName.damageType).icon
        viewModelGetDamageTypeFromArrayImageName_icon = viewModelGetDamageTypeFromArrayImageName.icon
      }
    }
    // Name and icon are forced to null when no damage type was found or the 0x1a part did not run.
    // In those cases setText and loadDrawableFromUrl receive null.
    if ((dirtyFlags and 0x1aL) != 0L) {
      if (amImageNameCustomerRoundBookingDamageStatusTextViewTextViewNameVisibleGone == 0) {
        viewModelGetDamageTypeFromArrayImageName_icon = null
        viewModelGetDamageTypeFromArrayImageName_name = null
      }
    } else {
      viewModelGetDamageTypeFromArrayImageName_icon = null
      viewModelGetDamageTypeFromArrayImageName_name = null
    }
    // read imageName.imagePicture != null ? imageName.imagePicture : imageName.iamgeServerUrl
    if ((dirtyFlags and 0x12L) != 0L) {
      // The local picture takes priority; the server URL is used only when the picture is null.
      if (imageNameImagePictureIsNull) {
        textViewImagePictureIsNull = imageNameIamgeServerUrl
      } else {
        textViewImagePictureIsNull = imageNameImagePicture
      }
    }
    if ((dirtyFlags and 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.imageText, viewModelGetDamageTypeFromArrayImageName_name)
      ImageBinder.loadDrawableFromUrl(this.imageText, viewModelGetDamageTypeFromArrayImageName_icon, imageTextColor)
    }
    if ((dirtyFlags and 0x12L) != 0L) {
      this.imageText.setTextColor(imageTextColor)
      ViewBinding.sketchUrl(this.previewImage, textViewImagePictureIsNull, null)
            TextViewBindingAdapter.setText(this.textViewMarkings, imageNameMarkingEmpty)
      // setBackgroundTintList exists on View only from API 21, so on older versions the marking
      // keeps the layout's background.
      if (getBuildSdkInt() >= 21) {
        this.textViewMarkings.setBackgroundTintList(ColorStateList.valueOf(amImageNameCustomerRoundBookingDamageStatusTextViewMarkingsColorTextViewMarkingsTextV))
      }
    }
    if ((dirtyFlags and 0x10L) != 0L) {
      this.materialCard.setOnClickListener(this.callback97)
    }
  }
  public override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
    // localize variables for thread safety
    // adapter
    val adapter: SketchPreviewAdapter? = this.adapter
    // imageName
    val imageName: CarSketch? = this.imageName
    // With no adapter, the tap does nothing. imageName must be bound whenever the adapter is,
    // because !! throws a NullPointerException otherwise.
    if (adapter != null) {
      val imageItemName: CarSketch = imageName!!
      val bookingPreviewFragment: BookingPreviewFragment = BookingPreviewFragment()
      val adapterInteriorImageType: Int? = adapter.interiorImageType
      // Example: an interiorImageType of 1 gives damageCategoryType true and confrimationScreen
      // true. A value of 0 gives false and true, and null gives false for both.
      val pairAOEConstantsDamageCategoryCSelectedImageMarkingImageText = arrayOf<Pair<String, Any?>>(
          Pair(ConstantKeys.damageCategory, imageItemName.damageType),
          Pair(ConstantKeys.imageType, imageItemName.imageType),
          Pair(ConstantKeys.customerReturnDamage, imageItemName.customerRoundBookingDamageStatus),
          Pair(ConstantKeys.damageCategoryType, adapterInteriorImageType != null && adapterInteriorImageType == 1),
          Pair("confrimationScreen", adapterInteriorImageType != null))
      bookingPreviewFragment.arguments = bundleOf(*pairAOEConstantsDamageCategoryCSelectedImageMarkingImageText)
      // The dialog is shown through the adapter fragment's child fragment manager under the tag
      // "ImageUploadFragment".
      bookingPreviewFragment.show(adapter.fragment.childFragmentManager, "ImageUploadFragment")
    }
  }
  companion object {
    private val sIncludes: ViewDataBinding.IncludedLayouts? = null

    /**
     * Null because every view in this layout is found through its binding tag.
     */
    private val sViewsWithIds: SparseIntArray? = null

  }
}
