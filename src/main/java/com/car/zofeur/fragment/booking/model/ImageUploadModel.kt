/*
 * Holds the state of a booking's car-image screen: the selected side, the pictures stored for it,
 * their notes and the last picture taken. Pictures enter through saveImage or updateImageWithUri,
 * which hand them to bookingImageUtils and put the path in newImage. Reads go to the util DAO,
 * keyed by the image direction and the active booking id, which is 0 when there is no
 * ActiveRequestBooking. setImages regroups a full list by side, and saveData writes the side and
 * last image to the SavedStateHandle, where construction reads them back.
 */
package com.car.zofeur.fragment.booking.model

import android.os.Bundle
import androidx.databinding.ObservableArrayMap
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import com.car.zofeur.booking_util.BookingImageUtils
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.booking_util.CarImageMainMap
import com.car.zofeur.booking_util.CarImageSmallIcon
import com.car.zofeur.data.ActiveRequestBooking
import com.car.zofeur.data.DataContainer
import com.car.zofeur.data.ImageItem
import com.car.zofeur.data.SyncData
import com.car.zofeur.database.AppDatabase
import com.car.zofeur.fragment.booking.BookingImageFragment
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.ImageUtil
import kotlinx.coroutines.launch
import imageupload.ImageUploadLoadJob
import imageupload.ImageUploadWatchJob
import imageupload.UpdateImageNotesJob
import app.dialog.ImageViewerDialogFragment as ImageViewerDialog
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import com.car.zofeur.R

class ImageUploadModel(
	val state: SavedStateHandle,
	val database: AppDatabase,
	val bookingUtils: BookingUtils,
	val api: ApiRepository,
	val appData: DataContainer,
	val bookingImageUtils: BookingImageUtils,
	val syncData: SyncData
) : ViewModel() {

	val imageList = MutableStateFlow<List<ImageItem>?>(null)
	/**
	 * Holds the path of the most recently added picture, which showImages uses to choose the
	 * viewer's starting position.
	 */
	val newImage = MutableStateFlow<String?>(null)
	val imageSideName: MutableStateFlow<String?>
	val imageNotes = MutableStateFlow<String?>(null)
	var lastImage: String = state.b<String?>(ConstantKeys.LastImage) ?: ""
	val allImages = MutableLiveData<Boolean?>(null)
	/**
	 * Keyed by imageName and rebuilt wholesale on each setImages call.
	 */
	val dataMap = ObservableArrayMap<String?, List<ImageItem>>()
	val sideImageList: Flow<List<ImageItem>>
	val imageGroup = MutableLiveData<List<ImageItem>>(emptyList())
	val booking = bookingUtils.getActiveBooking()

	init {
		// Restores the side saved under ImageUrl, otherwise starts on the first CarImageSmallIcon
		// key.
		imageSideName =
			MutableStateFlow<String?>(
				state.b<String?>(ConstantKeys.ImageUrl)
					?: CarImageSmallIcon.keys.first()
			)
		// Reloads the image group whenever the selected side changes
		sideImageList = imageSideName.transformLatest { data ->
			emit(imageList(data ?: ""))
		}
		// Both jobs run in viewModelScope, so they are cancelled when the model is cleared.
		this.viewModelScope.launch(block = ImageUploadLoadJob(this, null))
		this.viewModelScope.launch(block = ImageUploadWatchJob(this, null))
	}

	fun setImages(images: List<ImageItem>) {
		dataMap.clear()
		dataMap.putAll(images.groupBy { it.imageName })
		// True only when every CarImageMainMap key has at least one picture. Extra sides don't
		// count, and one missing main side gives false.
		allImages.setValue(dataMap.keys.containsAll(CarImageMainMap.keys))
		// The gallery row (and BookingImageCallback's walk to the next empty side) holds one item a side.
		imageGroup.setValue(CarImageSmallIcon.keys.map { side -> dataMap[side]?.firstOrNull() ?: ImageItem().apply { imageName = side } })
	}

	/**
	 * Returns the single stored item for side name under the current direction and booking.
	 */
	fun imageValueSize(name: String): ImageItem? {
		return database.utilDAO()
			.getImageSideList(
				bookingUtils.imageDirection(),
				(syncData.activeBooking.value as? ActiveRequestBooking)?.id ?: 0,
				name
			)
	}

	fun removeImage(data: String?) {
		if (data != null) {
			(imageNotes as MutableStateFlow<String?>).value = null
			// Clearing the note first means the next picture added through saveImage or
			// updateImageWithUri starts without a note.
			bookingImageUtils.removeImage(data)
		}
	}

	fun showImages(fragment: BookingImageFragment) {
		val data = newImage.value
		if (data != null) {
			val images = imageList.value
			if (images != null) {
				// Items without a picture are dropped, so the index is taken from the same list
				// the viewer receives.
				val imageUrls = images.map { it.imagePicture }.filter { !it.isNullOrEmpty() }
				// Gives -1 when newImage is not among those urls, and that value is passed on
				// unchanged.
				val index = imageUrls.indexOf(data)
				val dialogFragment = ImageViewerDialog()
				val bundle = Bundle()
				bundle.putStringArrayList(ConstantKeys.ImageList, ArrayList(imageUrls))
				bundle.putInt(ConstantKeys.ImagePosition, index)
				dialogFragment.setArguments(bundle)
				dialogFragment.show(
					fragment.getChildFragmentManager(),
					""
				)
			}
		}
	}

	fun imageNotes(imageItem: ImageItem?): String? {
		return imageItem?.let {
			database.utilDAO().getImageString(
				bookingUtils.imageDirection(),
				(syncData.activeBooking.value as? ActiveRequestBooking)?.id ?: 0,
				it.imageName, it.imagePicture
			)
		}
	}

	/**
	 * A null DAO result becomes an empty list, so sideImageList never emits null.
	 */
	fun imageList(name: String): List<ImageItem> {
		return database.utilDAO().getImageList(
			bookingUtils.imageDirection(),
			(syncData.activeBooking.value as? ActiveRequestBooking)?.id ?: 0, name
		).orEmpty()
	}

	fun saveImage(
		fragment: Fragment,
		name: String? = imageSideName.value,
		url: String? = lastImage
	) {
		// A url already saved is skipped, so repeated calls add no duplicate. The defaults use the
		// current side and lastImage.
		if (name != null && url != null && !bookingImageUtils.isImageSaved(url)) {
			val formattedUrl = ImageUtil.formatPickImage(fragment, url)
			// Stores the formatted path when formatPickImage returns one, otherwise the raw url.
			bookingImageUtils.addImage(formattedUrl ?: url, name, imageNotes.value)
			(newImage as MutableStateFlow<String?>).value = url
		}
	}

	fun saveData() {
		// Must run before the state is saved so that the side and last picture come back on
		// re-creation.
		state.set(ConstantKeys.LastImage, lastImage)
		state.set(ConstantKeys.ImageUrl, imageSideName.value)
	}

	fun updateImageNotes(note: String) {
		(imageNotes as MutableStateFlow<String?>).value = note
		// The flow shows the note at once, before UpdateImageNotesJob runs with the same note.
		this.viewModelScope.launch(block = UpdateImageNotesJob(this, note, null))
	}

	/** The picture the camera screen handed back (ImageUrl in the back stack entry) joins the selected side. */
	fun updateImageWithUri(uri: android.net.Uri) {
		// Takes the uri's path, or the whole uri string when the path is null.
		lastImage = uri.path ?: uri.toString()
		// With no side selected, nothing is added, but lastImage has already changed.
		val name = imageSideName.value ?: return
		if (!bookingImageUtils.isImageSaved(lastImage)) {
			bookingImageUtils.addImage(lastImage, name, imageNotes.value)
			(newImage as MutableStateFlow<String?>).value = lastImage
		}
	}

	/** Upload state of the picked image, read by the agreement form. */
	val imageUploadState = kotlinx.coroutines.flow.MutableStateFlow<com.car.zofeur.fragment.booking.FormState>(com.car.zofeur.fragment.booking.FormState.Success(emptyList()))

	/** Opens the camera screen (2131361975); its picture comes back as ImageUrl in the back stack entry. */
	fun onCameraClicked(fragment: androidx.fragment.app.Fragment) {
		androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.cameraFragment)
	}

	fun onGalleryClicked(fragment: androidx.fragment.app.Fragment) {
		// The picked image comes back through the fragment's activity result under
		// GALLERY_REQUEST.
		fragment.startActivityForResult(android.content.Intent(android.content.Intent.ACTION_PICK).setType("image/*"), com.car.zofeur.fragment.booking.GALLERY_REQUEST)
	}
}

/** SavedStateHandle.get in the call form the model uses (b<T>(key)). */
private fun <T> SavedStateHandle.b(key: String): T? = get<T>(key)
