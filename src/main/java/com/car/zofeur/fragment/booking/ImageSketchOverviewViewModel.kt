/*
 * Holds the state behind the car image and sketch screens of the active booking. The selected side
 * name drives a database lookup of that side's images, which is mirrored into imageList and then
 * grouped by image name into dataMap. The two init coroutines keep this chain running for the life
 * of the ViewModel, so changing imageSideName refreshes both the list and the map. Other methods
 * read the same flows to open an image preview, build damage-type queries from the booking id and
 * carPart, and either navigate or record a preference once images are done.
 */
package com.car.zofeur.fragment.booking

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
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataUtils
import app.dialog.ImageViewerDialogFragment as ImagePreviewDialog
import extensions.dismissLoading
import extensions.showLoading
import app.booking.ui.ImageSketchFragment as CarFrontImageFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

class ImageSketchOverviewViewModel(val state: SavedStateHandle, val database: AppDatabase,
                                   val bookingUtils: BookingUtils, val api: ApiRepository,
                                   val appData: DataContainer, val bookingImageUtils: BookingImageUtils,
                                   val syncData: SyncData, val metaDataUtils: MetaDataUtils
) : ViewModel() {
    val utilDAO = database.utilDAO()

    /**
     * Null until the first side lookup finishes; the second init collector skips null, so dataMap
     * is not cleared before any data arrives.
     */
    val imageList = MutableStateFlow<List<ImageItem>?>(null)
    val newImage = MutableStateFlow<String?>(null)
    /**
     * The side comes from the saved `imageUrl` argument if present, else the first key of
     * `CarImageSmallIcon`; `first()` throws if that map is empty.
     */
    val imageSideName = MutableStateFlow<String?>(state.get<String>(ConstantKeys.ImageUrl) ?: CarImageSmallIcon.keys.first())
    val imageNotes = MutableStateFlow<String?>(null)

    val allImages = MutableLiveData<Boolean?>(null)
    /**
     * Maps each image name to its images from the current list; setImages rebuilds it from scratch
     * and then trims it to CarImageMainMap keys.
     */
    val dataMap = ObservableArrayMap<String, List<ImageItem>>()

    // Images of the currently selected car side
    val sideImageList =
        imageSideName.mapLatest { name ->
            name?.let { imageList(it) }
        }

    val damageGroup = MutableStateFlow<Map<Int, List<CarDamageType>>?>(null)
    val booking = bookingUtils.activeBooking
    val carSketchPart = MutableStateFlow<String?>(null)
    val sketchPreviewList = MutableStateFlow<List<com.car.zofeur.data.PairData<Int, String>>?>(null)
    val carPart = MutableStateFlow<Int?>(null)
    val metaData = metaDataUtils.metaData

    val childBooking = MutableStateFlow(false)

    init {
        viewModelScope.launch {
            // collectLatest cancels a pending assignment when a newer side list arrives, so
            // imageList ends up holding only the latest side's images.
            sideImageList.collectLatest {
                imageList.value = it
            }
        }
        viewModelScope.launch {
            imageList.collectLatest {
                // A null list returns from the lambda only, leaving dataMap and allImages as they
                // were.
                setImages(it ?: return@collectLatest)
            }
        }
    }

    fun addCarSketch(data: SavedStateHandle) {
        // Returns without changes when no sketch is stored; otherwise an image URL is required,
        // and the !! throws if ConstantKeys.ImageUrl is absent.
        val sketch = data.get<CarSketch>(ConstantKeys.CarSketch) ?: return
        sketch.imagePicture = data.get<String>(ConstantKeys.ImageUrl)!!
        bookingImageUtils.updateCarSketch(sketch)
    }

    fun getDamageTypeList(): Flow<List<CarSketch>> {
        // Both ids are read from the current flow values, so carPart must be set before calling;
        // with no booking, null is passed as the booking id.
        return utilDAO.getSketchGroupByDamageType(booking.value?.id, carPart.value)!!
    }

    fun getDamageTypeListRoundBooking(bookingId: Int): Flow<List<CarSketch>> {
        return utilDAO.getSketchGroupByDamageTypeRoundTrip(booking.value?.id, carPart.value, bookingId)!!
    }

    fun getDamage(side: Int): CarDamageType? {
        return damageGroup.value?.get(side)?.firstOrNull()
    }

    fun imageList(imageName: String): List<ImageItem> {
        // The query runs on the calling thread; with no active booking the id falls back to 0.
        return database.utilDAO().getImageList(bookingUtils.imageDirection(), syncData.activeBooking.value?.id ?: 0, imageName)!!
    }

    fun setImages(list: List<ImageItem>) {
        dataMap.clear()
        // Images named front, front and back give two keys, with two items and one item.
        list.groupBy {
            it.imageName
        }.forEach {
            dataMap[it.key] = it.value
        }
        // Drops every key that is not a main car image and publishes whether the map changed
        allImages.value = dataMap.keys.retainAll(CarImageMainMap.keys)
    }

    fun showImages(fragment: BookingCarImageSketchFragment) {
        val image = newImage.value ?: return
        val images = imageList.value ?: return
        // Null or empty pictures are dropped before the index is taken, so position matches the
        // list sent to the dialog; if newImage is not in that list, indexOf gives -1.
        val pictures = images.map { it.imagePicture }.filter { !it.isNullOrEmpty() }
        val position = pictures.indexOf(image)
        val dialog = ImagePreviewDialog()
        dialog.arguments = Bundle().apply {
            putStringArrayList(ConstantKeys.ImageList, ArrayList(pictures))
            putInt(ConstantKeys.ImagePosition, position)
        }
        dialog.show(fragment.childFragmentManager, "")
    }

    fun removeImage(name: String?) {
        if (name == null) return
        imageNotes.value = null
        bookingImageUtils.removeImage(name)
    }

    fun updateImageStatus(fragment: BookingCarImageSketchFragment) {
        val activeBooking = booking.value ?: return
        val id = activeBooking.id.toString()
        // Pickup direction navigates to ConstantKeys.ImageFrontSeatFragment, skipped when already
        // there so the same destination is not pushed twice; otherwise the ride-start state picks
        // whether the after-ride or before-ride flag is set and which preference key is stored for
        // this booking id.
        if (bookingUtils.customerDirectionPickup()) {
            val navController = fragment.findNavController()
            if (navController.currentDestination?.id != ConstantKeys.ImageFrontSeatFragment)
                navController.navigate(ConstantKeys.ImageFrontSeatFragment)
        } else {
            api.application.updatePreference(
                if (bookingUtils.isRideStarted()) {
                    bookingUtils.imageAfterRideStart(true)
                    ConstantKeys.AfterRide
                } else {
                    bookingUtils.imageBeforeRideStart(true)
                    ConstantKeys.BeforeRide
                },
                id,
                true
            )
        }
    }

    fun uploadCarFrontImage(imageUrl: String, fragment: CarFrontImageFragment) {
        // With no active booking this returns before any loading indicator is shown.
        val id = bookingUtils.activeBooking.value?.id ?: return
        val image = DataUtils.getImage(imageUrl, "front_image")

        fragment.showLoading(true)
        api.uploadCarFrontImage(id, image) {
            fragment.dismissLoading()
            // Loading is dismissed on every response, but navigation happens only on success, so a
            // failure leaves the user on the same screen.
            if (it.isSuccess())
                fragment.findNavController()
                    .navigate(ConstantKeys.ImageExteriorOverviewFragment)
        }
    }
}
