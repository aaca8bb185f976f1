/*
 * Holds per-slot photo lists for the damage screen and decides when the photo step can be
 * finished. dataMap starts with an empty list for every DamageImageList name. filterList then
 * either finishes the step through setAction or opens a confirmation dialog listing the slots
 * still without a picture. Saving, removing and adding photos are passed on to BookingImageUtils,
 * and addImages also keeps a local copy in arrival order.
 */
package com.car.zofeur.fragment.booking.model

import app.booking.ui.DamageConfirmDialog

import androidx.core.os.bundleOf
import androidx.databinding.ObservableArrayMap
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.car.zofeur.booking_util.BookingImageUtils
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.booking_util.DamageImageList
import com.car.zofeur.data.ImageItem
import com.car.zofeur.data.MetaDataUtils
import com.car.zofeur.data.updatePreference
import com.car.zofeur.database.AppDatabase
import com.car.zofeur.fragment.booking.DamageFragment
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.ImageUtil

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Tracks the damage photos taken for each slot in DamageImageList before the booking's image step
 * is marked done.
 */
class DamageScreenViewModel(
    val state: SavedStateHandle,
    val imageUtils: BookingImageUtils,
    val bookingUtils: BookingUtils,
    val database: AppDatabase,
    val metaDataUtils: MetaDataUtils,
): ViewModel() {
    val imageName =  MutableStateFlow<String?>(null)


    val activeBooking =  bookingUtils.activeBooking
    /**
     * Slot name to its photos; a slot whose list is empty counts as having no picture in
     * filterList.
     */
    val dataMap = ObservableArrayMap<String, List<ImageItem>>()
    val metaData = metaDataUtils.metaData
    val damageList = DamageImageList

     fun filterList(fragment: DamageFragment){
        // Slots where every photo has an empty picture, which includes slots with no photos at
        // all.
        val registrationList = dataMap.filterValues { it.all{   it.imagePicture.isEmpty()} }.keys.toMutableList()
         // True only when no slot holds a photo with an empty picture; the step finishes directly
         // only when this holds and no slot is left without a picture.
         var cleanedList = dataMap.filterValues { it.any{   it.imagePicture.isEmpty()} }.isEmpty()
         if (registrationList.isEmpty() && cleanedList){
             setAction(fragment)
             return
         }
        DamageConfirmDialog().apply {
            arguments = bundleOf(ConstantKeys.RemainingDamageImages to registrationList, ConstantKeys.RemainingImages to cleanedList )
            show(fragment.childFragmentManager, "")
        }
    }

    init {
        var list =  damageList.map { it.name }
        viewModelScope.launch {
            list.forEach { dataMap[it] = emptyList() }
        }
   }

    fun removeImage(item: ImageItem?){
        item?.let { imageUtils.removeImage(item.imagePicture) }?: return
    }

    fun saveImage(fragment: Fragment, imageItem: ImageItem){
        val image = imageItem.imagePicture
        val name = imageItem.imageName
        // Skips a picture imageUtils already has; otherwise stores the formatted image, or the
        // original when formatting returns null.
        if(imageUtils.isImageSaved(image)) return
        imageUtils.addImage(ImageUtil.formatPickImage(fragment, image) ?: image, name)
    }

    fun setAction(fragment: DamageFragment){
        val requestId = activeBooking.value?.id
         // Marks the before-ride or after-ride image step done, depending on whether the ride has
         // started, and records it in preferences under the booking id.
         val preferenceKey = if (bookingUtils.isRideStarted()){
            bookingUtils.imageAfterRideStart(true)
            ConstantKeys.AfterRide
        }else{
             bookingUtils.imageBeforeRideStart(true)
            ConstantKeys.BeforeRide
        }
        fragment.updatePreference( preferenceKey ,requestId.toString(), true)
    }

    /** Failed uploads since the driver last confirmed (DamageFragment resets it). */
    var errorCount = 0
    var permissionGranted = false

    /** The damage photos picked on this screen, in the order they came. */
    private val detailImages = mutableListOf<ImageItem>()

    /**
     * Returns the backing list itself, so callers holding it see later additions.
     */
    fun getDetailImages(): List<ImageItem> = detailImages

    fun addImages(image: ImageItem) {
        detailImages.add(image)
        imageUtils.addImage(image.imagePicture, image.imageName, image.imageNotes)
    }
}
