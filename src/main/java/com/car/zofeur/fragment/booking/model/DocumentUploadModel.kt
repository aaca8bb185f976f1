/*
 * Handles photo capture for booking documents and tracks which required document images exist.
 * getImage starts the camera and remembers both the returned capture path and the name it belongs
 * to. saveData writes that pair into the SavedStateHandle, and the constructor reads it back, so a
 * capture started before recreation can still be stored. saveImage then passes the formatted path
 * to bookingImageUtils under that name. setImages rebuilds dataMap and allImages from a fresh
 * list, and uploadImages records a per-booking flag and closes the fragment.
 */
package com.car.zofeur.fragment.booking.model

import androidx.databinding.ObservableArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.car.zofeur.booking_util.BookingImageUtils
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.booking_util.MandatoryImage
import com.car.zofeur.data.DataContainer
import com.car.zofeur.data.ImageItem
import com.car.zofeur.data.SyncData
import com.car.zofeur.data.updatePreference
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.FileUtils
import com.car.zofeur.util.ImageUtil
import app.booking.ui.DocumentUploadFragment

class DocumentUploadModel(val state: SavedStateHandle, val bookingImageUtils: BookingImageUtils) :
    ViewModel() {
    /**
     * Restored from saved state so that saveImage after recreation files the picture under the
     * name chosen in getImage.
     */
    private var imageName: String = state.get<String>(ConstantKeys.ImageUrl) ?: ""
    /**
     * The lateinit fields must be assigned before uploadImages runs, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bookingUtils: BookingUtils
    private var lastImage: String? = state.get<String>(ConstantKeys.LastImage) ?: ""

    lateinit var api: ApiRepository
    lateinit var syncData: SyncData
    lateinit var appData: DataContainer
    /**
     * Stays null until setImages has run once.
     */
    val allImages = MutableLiveData<Boolean?>(null)
    val dataMap = ObservableArrayMap<String, List<ImageItem>>()

    fun getImage(fragment: DocumentUploadFragment, imageName: String) {
        this.imageName = imageName
        // Replaces any earlier pending capture; only the latest path is kept for saveImage.
        lastImage = FileUtils.dispatchTakePictureIntent(fragment, fragment.documentPickerLauncher)
    }

    // Keeps the pending capture and its image name so they survive recreation.
    fun saveData() {
        state[ConstantKeys.LastImage] = lastImage
        state[ConstantKeys.ImageUrl] = imageName
    }

    fun saveImage(fragment: DocumentUploadFragment) {
        val image = lastImage
        val path: String? = if (image != null) {
            ImageUtil.formatPickImage(fragment, image)
        } else null
        // Nothing is added when there is no pending capture or formatting gives no path.
        if (path != null) {
            bookingImageUtils.addImage(path, imageName)
        }
    }

    fun setImages(list: List<ImageItem>) {
        // Cleared first so names from an earlier list do not linger; for items named A, A, B the
        // map becomes A to two items and B to one.
        dataMap.clear()
        list.groupBy { it.imageName }.forEach { (key, value) ->
            dataMap.put(key, value)
        }
        // True only when every MandatoryImage entry is a key; extra names do not affect it.
        allImages.setValue(dataMap.keys.containsAll(MandatoryImage))
    }

    fun uploadImages(fragment: DocumentUploadFragment) {
        // Returns silently, leaving the fragment open, if it is detached or there is no active
        // booking.
        val context = fragment.context ?: return
        val activeB = syncData.activeBooking.value ?: return
        val request = activeB.id
        // The key depends on whether the ride has started; the flag is stored under the booking id
        // as text.
        updatePreference(
            context,
            if (bookingUtils.isRideStarted()) ConstantKeys.AfterRide else ConstantKeys.BeforeRide,
            request.toString(),
            true
        )
        fragment.dismiss()
    }

}
