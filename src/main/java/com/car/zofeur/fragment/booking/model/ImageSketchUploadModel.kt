/*
 * Backs the car image and damage sketch screens with state flows for the chosen side, images,
 * sketch parts and damage groups. imageSideName is written to saved state on every change and
 * drives sideImageList, so the image list always follows the selected side. The sketch and damage
 * DAO queries are keyed by the active booking id and the current carPart value, so carPart must be
 * set before those queries mean anything. setImages recomputes allImages against CarImageMainMap.
 * After capture, updateImageStatus either records a before or after ride flag or moves on to the
 * front seat screen. uploadCarFrontImage sends the front picture and navigates only when the
 * upload succeeds.
 */
package com.car.zofeur.fragment.booking.model

import android.os.Bundle
import androidx.databinding.ObservableArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.car.zofeur.booking_util.BookingImageUtils
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.booking_util.CarImageMainMap
import com.car.zofeur.booking_util.CarImageSmallIcon
import com.car.zofeur.data.CarDamageType
import com.car.zofeur.data.CarSketch
import com.car.zofeur.data.DataContainer
import com.car.zofeur.data.ImageItem
import com.car.zofeur.data.MetaDataUtils
import com.car.zofeur.data.SyncData
import com.car.zofeur.data.updatePreference
import com.car.zofeur.database.AppDatabase
import com.car.zofeur.database.UtilDAO
import com.car.zofeur.fragment.booking.BookingCarImageSketchFragment
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataUtils
import app.dialog.ImageViewerDialogFragment
import extensions.hideLoading
import extensions.setLoading
import app.booking.ui.ImageSketchFragment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.transformLatest
import com.car.zofeur.R

class ImageSketchUploadModel(
    val state: SavedStateHandle, val database: AppDatabase,
    val bookingUtils: BookingUtils,
    val api: ApiRepository,
    val appData: DataContainer,
    val bookingImageUtils: BookingImageUtils,
    val syncData: SyncData,
    val metaDataUtils: MetaDataUtils
) : ViewModel() {

    val utilDAO: UtilDAO = database.utilDAO()
    /**
     * Null until filled; while null, showImages returns early.
     */
    val imageList = MutableStateFlow<List<ImageItem>?>(null)
    val newImage = MutableStateFlow<String?>(null)
    /**
     * Restored from saved state, otherwise the first side in CarImageSmallIcon.
     */
    val imageSideName =
        MutableStateFlow(state.get<String>(ConstantKeys.ImageUrl) ?: CarImageSmallIcon.keys.first())
    val imageNotes = MutableStateFlow<String?>(null)
    val allImages = MutableLiveData<Boolean?>(null)

    val dataMap = ObservableArrayMap<String, List<ImageItem>>()

    /**
     * transformLatest cancels the list flow of the previous side whenever a new side name arrives,
     * so only the current side's images are emitted.
     */
    val sideImageList =
        imageSideName.transformLatest { emitAll(bookingImageUtils.imageListByName(it)) }

    /**
     * The active booking here comes from bookingUtils, whereas imageList(name) reads
     * syncData.activeBooking.
     */
    val booking = bookingUtils.activeBooking

    val carSketchPart: MutableStateFlow<String?> =
        MutableStateFlow<String?>(null)
    val sketchPreviewList: MutableStateFlow<List<com.car.zofeur.data.PairData<Int, String>>?> =
        MutableStateFlow<List<com.car.zofeur.data.PairData<Int, String>>?>(null)
    val carPart: MutableStateFlow<Int?> = MutableStateFlow<Int?>(null)
    val metaData = metaDataUtils.metaData

    val damageGroup: MutableStateFlow<Map<Int, List<CarDamageType>>?> =
        MutableStateFlow<Map<Int, List<CarDamageType>>?>(null)
    /**
     * Starts with exterior true, ride not started and no customer damages.
     */
    val carExterior: MutableStateFlow<Boolean?> = MutableStateFlow<Boolean?>(true)
    val rideStarted: MutableStateFlow<Boolean?> = MutableStateFlow<Boolean?>(false)
    val customerDamages: MutableStateFlow<Boolean?> = MutableStateFlow<Boolean?>(false)

    init {
        // The watcher runs in viewModelScope and is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            app.booking.active.SketchBookingWatcher(this@ImageSketchUploadModel).watch()
        }
        viewModelScope.launch {
            // Every side change is saved under ImageUrl, the same key the constructor reads to
            // restore imageSideName.
            imageSideName.collect { state[ConstantKeys.ImageUrl] = it }
        }
    }

    /**
     * With no active booking, a null id is passed to the query.
     */
    fun getDamageTypeList() =
        utilDAO.getSketchGroupByDamageType(booking.value?.id, carPart.value)

    fun getDamageTypeList(imageID: Int) =
        utilDAO.getSketchGroupByDamageType(booking.value?.id, carPart.value, imageID)

    fun addCarSketch(data: SavedStateHandle) {
        // Returns when no CarSketch is present, but ImageUrl must then exist or the !! throws
        // NullPointerException.
        val sketch = data.get<CarSketch>(ConstantKeys.CarSketch) ?: return
        sketch.imagePicture = data.get<String>(ConstantKeys.ImageUrl)!!
        bookingImageUtils.updateCarSketch(sketch)
    }

    fun getDamage(carPartId: Int): CarDamageType? {
        // Null when the map is unset, the part has no entry, or its list is empty.
        return damageGroup.value?.get(carPartId)?.firstOrNull()
    }

    fun getDamageTypeListSize(): Int {
        return utilDAO.getSketchGroupCount(booking.value?.id, carPart.value)
    }

    fun imageList(imageName: String): List<ImageItem> {
        // The booking id falls back to 0 when there is no active booking, and a null DAO result
        // becomes an empty list.
        return database.utilDAO().getImageList(
            bookingUtils.imageDirection(),
            (syncData.activeBooking.value?.id ?: 0), imageName
        ).orEmpty()
    }

    fun removeImage(newImage: String?) {
        newImage ?: return
        // Notes are cleared before the image is removed, so stale notes are not shown for the next
        // image.
        imageNotes.value = null
        bookingImageUtils.removeImage(newImage)
    }

    fun setImages(list: List<ImageItem>) {
        dataMap.clear()
        list.groupBy { it.imageName }.forEach { (key, value) ->
            dataMap.put(key, value)
        }
        // Uses the same grouping as in the document model, but the required names here are the
        // keys of CarImageMainMap.
        allImages.value = dataMap.keys.containsAll(CarImageMainMap.keys)
    }


    fun showImages(damageFragment: BookingCarImageSketchFragment) {
        val name = newImage.value ?: return
        // Null or empty picture paths are dropped, so pos is an index into the filtered list and
        // is -1 when name is absent.
        val imageUrlList = (imageList.value ?: return)
            .map { it.imagePicture }
            .filter { !it.isNullOrEmpty() }
        val pos = imageUrlList.indexOf(name)
        val dialog = ImageViewerDialogFragment()
        val bundle = Bundle()
        bundle.putStringArrayList(ConstantKeys.ImageList, ArrayList(imageUrlList))
        bundle.putInt(ConstantKeys.ImagePosition, pos)
        dialog.arguments = bundle
        dialog.show(damageFragment.childFragmentManager, "")
    }

    fun updateImageStatus(fragment: BookingCarImageSketchFragment) {
        val activeB = booking.value ?: return
        val request = activeB.id.toString()
        // Outside customer pickup, the ride state picks the flag to set and its preference key;
        // for customer pickup, it navigates instead.
        if (!bookingUtils.customerDirectionPickup()) {
            val key: String
            if (bookingUtils.isRideStarted()) {
                bookingUtils.imageAfterRideStart(true)
                key = ConstantKeys.AfterRide
            } else {
                bookingUtils.imageBeforeRideStart(true)
                key = ConstantKeys.BeforeRide
            }
            updatePreference(api.application, key, request, true)
        } else {
            val navController = fragment.findNavController()
            // Skips navigating when already on the front seat screen, so the same destination is
            // not pushed twice.
            if (navController.currentDestination?.id != ConstantKeys.ImageFrontSeatFragment) {
                navController.navigate(ConstantKeys.ImageFrontSeatFragment, null, null)
            }
        }
    }


    fun uploadCarFrontImage(imageUrl: String, fragment: ImageSketchFragment) {
        val activeB = bookingUtils.activeBooking.value ?: return
        val request = activeB.id
        // Builds the upload part from the local path under the field name "front_image".
        val image = DataUtils.getImage(
            imageUrl,
            "front_image"
        )
        fragment.setLoading(true)
        api.uploadCarFrontImage(request, image) {
            // Loading is hidden for every result, but navigation happens only on success, so a
            // failure leaves the user on the same screen.
            fragment.hideLoading()
            if (it.isSuccess()) {
                fragment.findNavController()
                    .navigate(ConstantKeys.ImageExteriorOverviewFragment, null, null)
            }
        }
    }

    /** Upload state of the sketch images, read by BookingCarImageSketchFragment. */
    val imageUploadState = MutableStateFlow<com.car.zofeur.fragment.booking.FormState>(com.car.zofeur.fragment.booking.FormState.Success(emptyList()))

    /** Opens the camera screen (2131361975); its picture comes back as ImageUrl in the back stack entry. */
    fun onCameraClicked(fragment: androidx.fragment.app.Fragment) {
        fragment.findNavController().navigate(R.id.cameraFragment)
    }

    fun onGalleryClicked(fragment: androidx.fragment.app.Fragment) {
        // The picked image comes back through the fragment's onActivityResult with GALLERY_REQUEST
        // as the request code.
        fragment.startActivityForResult(android.content.Intent(android.content.Intent.ACTION_PICK).setType("image/*"), com.car.zofeur.fragment.booking.GALLERY_REQUEST)
    }
}
