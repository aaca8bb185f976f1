/*
 * Keeps car inspection photos, damage sketches and signatures in the local database and uploads
 * them to the server one request at a time. Two collectors start in init and watch database and
 * booking flows. The first calls uploadImages whenever stored images, sketches or the active
 * booking change, but only while no upload job is running. The second uploads a pending signature
 * once the queries it watches for that booking return nothing. uploadImages sends one group of
 * images per call and hands over to uploadSketchImages only when no image lacks a server URL, and
 * the callbacks write returned URLs back through updateImage or updateSketchStatus. The top-level
 * maps tie image names to the type codes sent to the server and to drawables.
 */
package com.car.zofeur.booking_util

import android.content.Context
import app.booking.active.NameIndexKey
import com.car.zofeur.R
import com.car.zofeur.data.CarSketch
import com.car.zofeur.data.ImageItem
import com.car.zofeur.data.ServerDataa
import com.car.zofeur.data.SyncData
import com.car.zofeur.data.getPreference
import com.car.zofeur.data.loginUser
import com.car.zofeur.data.removePref
import com.car.zofeur.database.AppDatabase
import com.car.zofeur.database.BookingUtilityDao
import com.car.zofeur.database.UtilDAO
import com.car.zofeur.database.database
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataUtils
import com.google.gson.JsonArray
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Takes a context for resources and preferences, the API repository, shared sync state and the
 * database; building an instance starts both collectors in init on an IO scope.
 */
class BookingImageUtils(
    val context: Context, val api: ApiRepository,
    val syncData: SyncData, val database: AppDatabase
) {
    /**
     * DAOs taken once from the database and reused by the collectors and helper methods.
     */
    val utilDao: UtilDAO = database.utilDAO()
    val bookingUtilDao: BookingUtilityDao = database.bookingUtilityDao()
    /**
     * activeBooking comes from syncData, while some methods read bookingUtils.activeBooking
     * instead; everywhere a null value is treated as no active booking.
     */
    val activeBooking = syncData.activeBooking
    val bookingUtils = syncData.bookingUtils
    /**
     * Job of the running signature request; uploadSignatureImage returns early while it runs, so
     * only one signature goes out at a time.
     */
    private var signAPI: Job? = null
    /**
     * Job of the last image or sketch request; both upload paths store their job here, and the
     * first collector starts a new upload only when this is null or no longer running.
     */
    internal var uploadAPI: Job? = null
    /**
     * Scope on the IO dispatcher, so the DAO calls made by the collectors run off the main thread.
     */
    val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Maps each localized car-part name from the string resources to its number 1 to 36; keys
     * depend on the device language, and if two resources resolve to the same text the later
     * number wins.
     */
    val CarPartsMap = mapOf(
        getStringFromResource(R.string.car_part_1) to 1,
        getStringFromResource(R.string.car_part_2) to 2,
        getStringFromResource(R.string.car_part_3) to 3,
        getStringFromResource(R.string.car_part_4) to 4,
        getStringFromResource(R.string.car_part_5) to 5,
        getStringFromResource(R.string.car_part_6) to 6,
        getStringFromResource(R.string.car_part_7) to 7,
        getStringFromResource(R.string.car_part_8) to 8,
        getStringFromResource(R.string.car_part_9) to 9,
        getStringFromResource(R.string.car_part_10) to 10,
        getStringFromResource(R.string.car_part_11) to 11,
        getStringFromResource(R.string.car_part_12) to 12,
        getStringFromResource(R.string.car_part_13) to 13,
        getStringFromResource(R.string.car_part_14) to 14,
        getStringFromResource(R.string.car_part_15) to 15,
        getStringFromResource(R.string.car_part_16) to 16,
        getStringFromResource(R.string.car_part_17) to 17,
        getStringFromResource(R.string.car_part_18) to 18,
        getStringFromResource(R.string.car_part_19) to 19,
        getStringFromResource(R.string.car_part_20) to 20,
        getStringFromResource(R.string.car_part_21) to 21,
        getStringFromResource(R.string.car_part_22) to 22,
        getStringFromResource(R.string.car_part_23) to 23,
        getStringFromResource(R.string.car_part_24) to 24,
        getStringFromResource(R.string.car_part_25) to 25,
        getStringFromResource(R.string.car_part_26) to 26,
        getStringFromResource(R.string.car_part_27) to 27,
        getStringFromResource(R.string.car_part_28) to 28,
        getStringFromResource(R.string.car_part_29) to 29,
        getStringFromResource(R.string.car_part_30) to 30,
        getStringFromResource(R.string.car_part_31) to 31,
        getStringFromResource(R.string.car_part_32) to 32,
        getStringFromResource(R.string.car_part_33) to 33,
        getStringFromResource(R.string.car_part_34) to 34,
        getStringFromResource(R.string.car_part_35) to 35,
        getStringFromResource(R.string.car_part_36) to 36
    )

    /**
     * Resolves through the current context's resources, so CarPartsMap follows the device locale
     * at construction time.
     */
    private fun getStringFromResource(resourceId: Int): String = context.resources.getString(resourceId)

    /**
     * init runs after the properties above, in declaration order, so the DAOs, activeBooking and
     * bookingUtils are set before either collector starts.
     */
    init {
        // Retry the image upload whenever the stored images, sketches or the active booking change.
        scope.launch {
            // Only the upload state of the before-ride and after-ride image types is queried, and
            // it passes on only when it changes.
            val imageTypes = arrayOf(ConstantKeys.BeforeRide, ConstantKeys.AfterRide)
            val imagesFlow = utilDao.imageTypeUploadedFlow(imageTypes.toList()).distinctUntilChanged()
            // Each distinctUntilChanged stops an unchanged query result from re-running the
            // collector; combine emits only after every source has emitted at least once.
            val combinedImages =
                combine(imagesFlow, utilDao.imageFlowActive()) { uploadedTypes, images ->
                    Pair(uploadedTypes, images)
                }.distinctUntilChanged()
            val combinedSketches = combine(
                combinedImages,
                utilDao.imageSketchFlowActive(),
            ) { images, sketches ->
                Pair(images, sketches)
            }
            // Adding the booking flow means a change of active booking also retries uploads, even
            // when the database has not changed.
            val allImages = combine(combinedSketches, activeBooking) { images, booking ->
                Pair(images, booking)
            }

            // collectLatest cancels a still-running block when a new value arrives; the block only
            // starts a request and stores its Job in uploadAPI.
            allImages.collectLatest {
                val currentApi = uploadAPI
                // Skip while an image or sketch request is running, so this collector keeps at
                // most one such request in flight; the next emission after it finishes can start
                // another.
                if (currentApi == null || !DataUtils.isRunning(currentApi)) {
                    uploadImages()
                }
            }
        }

        // Upload the pending signature once every image and sketch of its booking has been uploaded.
        scope.launch {
            // signatureType supplies the two arguments for the DAO query that lists pending
            // signature keys.
            val signType = bookingUtils.signatureType()
            val signatureTypes =
                utilDao.signatureType(signType.first, signType.second).distinctUntilChanged()
            // flatMapLatest drops the previous booking's combined flow whenever the signature list
            // changes, so only the booking of the first signature key is watched.
            val signatures = signatureTypes.flatMapLatest { types ->
                val first = types.firstOrNull()
                // Keys are split on underscores: for "x_y_42" bookingId is 42, and rideStatus is 1
                // only if "y" starts with ConstantKeys.BeforeRide, otherwise 2; an empty list
                // gives a null bookingId and rideStatus 2.
                val bookingId =
                    first?.split("_")?.lastOrNull()?.toIntOrNull()
                val rideStatus =
                    if (first?.split("_")?.get(1)
                            ?.startsWith(ConstantKeys.BeforeRide) == true
                    ) 1 else 2

                // Both queries are keyed by booking and round; the signature goes out only when
                // both return null or an empty list.
                val bookingImagesFlow = utilDao.imageBookingUploaded(bookingId, rideStatus)
                    .distinctUntilChanged()
                val bookingSketchesFlow =
                    utilDao.imageSketchesBookingUploaded(bookingId, rideStatus).distinctUntilChanged()
                // This local reads bookingUtils.activeBooking and hides the class field of the
                // same name inside the lambda.
                val activeBooking = bookingUtils.activeBooking

                combine(
                    bookingImagesFlow,
                    bookingSketchesFlow,
                    activeBooking
                ) { images, sketches, booking ->
                    Triple(images, sketches, Pair(types, booking))
                }
            }.distinctUntilChanged()

            // Result layout: first holds the booking's image rows, second its sketch rows, and
            // third pairs the signature keys with the active booking.
            signatures.collectLatest { result ->
                val images = result.first
                val sketches = result.second
                val signForUpload = result.third.first
                val active = result.third.second

                // Upload only when nothing is left for that booking, at least one signature is
                // waiting, and there is either no active booking or the active one has reached
                // DRIVER_RIDE_END.
                if (sketches.isNullOrEmpty() && images.isNullOrEmpty() && signForUpload.isNotEmpty() && (active == null || active.rideStatus == BookingUtils.DRIVER_RIDE_END)) {
                    // Only the first key is sent per emission; uploadSignatureImage itself ignores
                    // the call while a signature job runs.
                    val it = signForUpload.firstOrNull()
                    if (it != null) {
                        uploadSignatureImage(it)
                    }
                }
            }
        }
    }


    /**
     * Writes the server response for one image group back to the database. On success the response
     * is a JSON array of URL strings in the same order as entry.value. Each URL is stored on the
     * matching item and saved with updateImage, keyed by its local picture path. On status 420
     * every item of the group gets its own local path as server URL, so the pending filter in
     * uploadImages stops picking them. Any other failure changes nothing, and the images stay
     * pending.
     */
    private fun handleImagesUpload(
        entry: Map.Entry<String, List<ImageItem>>,
        model: BookingImageUtils,
        result: ServerDataa<JsonArray>
    ) {
        if (result.isSuccess()) {
            val data = result.data!!
            for (element in data) {
                // The server returns the URLs in the same order as the uploaded images.
                val imageItem = entry.value.getOrNull(data.indexOf(element))
                // getOrNull ignores any URLs beyond the size of the group.
                if (imageItem != null) {
                    imageItem.iamgeServerUrl = element.asString
                    model.updateImage(imageItem.iamgeServerUrl, imageItem.imagePicture)
                }
            }
        } else if (result.statusCode == 420) {
            entry.value.forEach { item ->
                item.iamgeServerUrl = item.imagePicture
                model.updateImage(item.iamgeServerUrl, item.imagePicture)
            }
        }
    }


    /**
     * Uploads one stored signature image for the booking whose id ends the key. It makes no
     * request when a signature job is running, when the last underscore segment of the key is not
     * an integer, or when no preference is stored under the key. The stored preference value is
     * passed to DataUtils.getImage as the "signature" part and sent with a type body of "1".
     */
    internal fun uploadSignatureImage(signature: String) {
        if (DataUtils.isRunning(signAPI)){
            return
        }
        val bookingId = signature.split("_").lastOrNull()
            ?.toIntOrNull() ?: return
        val signImage = context.getPreference(signature) ?: return
        val imageForUpload = DataUtils.getImage(signImage, "signature")
        val imageType = DataUtils.toRequestBody("1")
        // On success the preference is removed, so a later call with the same key returns early.
        // The image is recorded through signatureUrl only if that booking is still active, with
        // ids compared as strings. A failure leaves the preference in place.
        val updateSign = { result: ServerDataa<*> ->
            if (result.isSuccess()) {
                context.removePref(signature)
                val booking = activeBooking.value
                if (booking?.id?.toString() == bookingId.toString()
                ) {
                    bookingUtils.signatureUrl(signImage, bookingId)
                }
            }
        }
        // Storing the job lets the next call see that it is still running.
        signAPI = api.postUserSignature(bookingId, imageForUpload, imageType, updateSign)
    }


    /**
     * Same contract as handleImagesUpload for a single sketch: on success the first array element
     * is its URL, on 420 the local path is stored instead so it leaves the pending set, and other
     * failures leave it pending.
     */
    private fun handleSketchUpload(
        imageItem: CarSketch,
        model: BookingImageUtils,
        result: ServerDataa<JsonArray>
    ) {
        if (result.isSuccess()) {
            val data = result.data!!
            val uploaded = data.firstOrNull()!!
            imageItem.iamgeServerUrl = uploaded.asString
            model.updateSketchStatus(imageItem.iamgeServerUrl, imageItem.imagePicture)
        } else if (result.statusCode == 420) {
            imageItem.iamgeServerUrl = imageItem.imagePicture
            model.updateSketchStatus(imageItem.iamgeServerUrl, imageItem.imagePicture)
        }
    }

    /**
     * Stores or replaces a photo for the active booking and the logged-in driver under the current
     * imageDirection. updateImage reports how many rows changed; 0 means no row matched, so the
     * item is inserted instead. Nothing is stored when there is no active booking or no logged-in
     * user, and any exception is printed and swallowed.
     */
    fun addImage(image: String, imageName: String, imageNotes: String? = null) {
        try {
            val booking = bookingUtils.activeBooking.value
            if (booking != null) {
                val rideId = booking.id
                val user = context.loginUser()
                if (user != null) {
                    val driverId = user.driverId
                    val imageItem = ImageItem()
                    imageItem.imagePicture = image
                    imageItem.rideId = rideId
                    imageItem.direction = bookingUtils.imageDirection()
                    imageItem.driverId = driverId
                    imageItem.imageName = imageName
                    imageItem.imageNotes = imageNotes
                    if (utilDao.updateImage(imageItem) == 0) {
                        utilDao.addImage(imageItem)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sketches of the given type for the active booking; with no active booking the DAO receives
     * null.
     */
    fun carSketchType(sketchType: Int) = utilDao.loadCarSketches(activeBooking.value?.id, sketchType)

    /**
     * Same lookup grouped by damage type, also passing null as the booking id when none is active.
     */
    fun getCarSketchGroupByDamageType(damageType: Int?) =
        utilDao.getSketchGroupByDamageType(activeBooking.value?.id, damageType)

    /** The preview's sketches: those of [sketches] (the booking's car part and round) of [imageType]. */
    @Suppress("UNCHECKED_CAST")
    fun getBookingCarSketchMutableFlow(bookingId: String, carPart: Int?, imageType: Int?, sketches: kotlinx.coroutines.flow.Flow<*>) =
        kotlinx.coroutines.flow.flow { sketches.collect { list -> emit((list as List<CarSketch>).filter { it.imageType == imageType }) } }

    /**
     * A getter, so each read runs a new query for the current active booking.
     */
    val carSketchMarkings
        get() = utilDao.getAllCarSketch((activeBooking.value)?.id)

    /**
     * Also a getter: each read queries the active booking's images for the current direction,
     * using id 0 when no booking is active.
     */
    val currentImages: MutableList<ImageItem>
        get() = utilDao.getImageList(
            bookingUtils.imageDirection(),
            syncData.activeBooking.value?.id ?: 0
        )

    /**
     * Direction and booking id are read once, when the flow is created, with 0 used when no
     * booking is active.
     */
    fun imageListByName(imageName: String) = database.utilDAO()
        .getImageFlow(bookingUtils.imageDirection(), syncData.activeBooking.value?.id ?: 0, imageName)


    /**
     * True only when a row for this image exists under the active booking; false when no booking
     * is active or the query throws.
     */
    fun isImageSaved(image: String): Boolean {
        try {
            val booking = bookingUtils.activeBooking.value
            if (booking != null) {
                val busId = booking.id
                return utilDao.hasSaved(image, busId) != null
            }
            return false
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    fun removeImage(image: String) {
        utilDao.removeImage(image)
    }


    /**
     * Writes the sketch through addCarSketch; no separate update query is used.
     */
    fun updateCarSketch(sketch: CarSketch) {
        utilDao.addCarSketch(sketch)
    }

    /**
     * Stores serverUrl on the row whose local picture is image and returns the changed row count;
     * the DAO takes the two arguments in the opposite order.
     */
    fun updateImage(serverUrl: String?, image: String): Int {
        return utilDao.updateStatus(image, serverUrl)
    }

    /**
     * Returns the number of rows changed; 0 means no image matched both the path and the name.
     */
    fun updateImageNotes(notes: String, image: String, imageName: String): Int {
        return utilDao.updateImageNotes(notes, image, imageName)
    }

    /**
     * Sketch counterpart of updateImage, also returning the changed row count.
     */
    fun updateSketchStatus(serverUrl: String?, image: String): Int {
        return utilDao.updateSketchStatus(image, serverUrl)
    }

    fun uploadCarFrontImage() {

    }

    /**
     * Starts at most one image upload request and returns. It takes the pending images and keeps
     * those that may be sent now. It then chooses one ride, prefers direction 1 over direction 2,
     * and sends the first name group that still has pending images. With no pending image at all
     * it hands over to uploadSketchImages, so sketches are sent only after every stored image has
     * a server URL.
     */
    fun uploadImages() {
        val booking = activeBooking.value
        val dao = database(context).utilDAO()
        val allSavedImages = dao.getImageList()
        // Stored ride ids for the before-ride and after-ride rounds; a missing or non-numeric
        // value becomes null and matches no ride id.
        val beforeRide = context.getPreference(ConstantKeys.BeforeRide)?.toIntOrNull()
        val afterRide = context.getPreference(ConstantKeys.AfterRide)?.toIntOrNull()

        // Keep only images without a server URL
        var pendingItems = allSavedImages.filter { it.iamgeServerUrl == null }.toList()

        // Sketches are tried only when no image is pending at all.
        if (pendingItems.isEmpty()) {
            uploadSketchImages()
            return
        }

        // Filter items to exclude those that cannot be uploaded in the current context.
        var displayItems = pendingItems.filter { item ->
            val isSameBooking = booking != null && item.rideId == booking.id

            // Example: active booking 42, BeforeRide stored as "42", AfterRide unset. A direction
            // 1 image of ride 42 is kept, a direction 2 image of ride 42 is held back, and an
            // image of ride 7 is kept.
            if (isSameBooking) {
                // A direction 1 item of the active booking is kept only if its ride ID matches `beforeRide`.
                if (item.direction == 1 && item.rideId == beforeRide) return@filter true
                // A direction 2 item of the active booking is kept only if its ride ID matches `afterRide`.
                return@filter item.direction == 2 && item.rideId == afterRide
            }

            // Items of other bookings are always kept.
            return@filter true
        }.toList()

        // Nothing may be sent now, and sketches are not tried either, because images are still
        // pending.
        if (displayItems.isEmpty()) {
            return
        }

        // Group the filtered items by their ride ID.
        val groupedByRideId = mutableMapOf<Int, MutableList<ImageItem>>()
        for (item in displayItems) {
            // mutableMapOf keeps insertion order, so the keys follow the order in which each ride
            // first appears.
            val rideImageList = groupedByRideId.getOrPut(item.rideId) { mutableListOf() }
            rideImageList.add(item)
        }

        // Use the images of the active booking, otherwise those of the first ride in the map.
        val targetRideId = booking?.id ?: 0
        // With no active booking the key is 0. The fallback takes the first ride in the map, and
        // the !! holds because displayItems is not empty, so the map has at least one key.
        val finalImageList = groupedByRideId[targetRideId]
            ?: groupedByRideId[groupedByRideId.keys.toList().first()]!!

        if (finalImageList.isEmpty()) return

        // Separate images by direction for the current upload.
        val directionOneImages = finalImageList.filter { it.direction == 1 }
        // Direction 1 wins: direction 2 images of the ride are grouped only once none of direction
        // 1 are left to send.
        val directionTwoImages = finalImageList.filter { it.direction == 2 }

        // Group images by their name.
        val imageGroups: Map<String, List<ImageItem>>? = when {
            // groupBy keeps the order in which each name first appears.
            directionOneImages.isNotEmpty() -> directionOneImages.groupBy { it.imageName }
            directionTwoImages.isNotEmpty() -> directionTwoImages.groupBy { it.imageName }
            else -> null
        }

        // If we have image groups to process, proceed with the upload.
        if (!imageGroups.isNullOrEmpty()) {
            // Upload the first group that still has images without a server URL.
            for (entry in imageGroups.entries) {
                // Every item here already lacks a server URL, so each group groupBy produced
                // passes this check.
                val pendingImages = entry.value.any { item -> item.iamgeServerUrl == null }
                if (!pendingImages) {
                    continue
                }
                val firstImage = entry.value.firstOrNull() ?: return

                val rideId = firstImage.rideId

                val imageParts = mutableListOf<MultipartBody.Part>()
                val imageNotes = mutableListOf<RequestBody>()
                // Since all group items are pending, remainingImages holds the same items in the
                // same order as entry.value, which lets handleImagesUpload match response
                // positions back to entry.value.
                val remainingImages = entry.value.filter { it.iamgeServerUrl == null }
                // The type code comes from CarImageMap by image name; for example "Car Left Side"
                // gives 3.
                val imageType = CarImageMap[entry.key]
                for (item in remainingImages) {
                    val imagePart = DataUtils.getImage(item.imagePicture, "images[]")
                    imageParts.add(imagePart)
                    // Notes go in a list parallel to the image parts, with an empty string for a
                    // missing note.
                    val note = DataUtils.toRequestBody(item.imageNotes ?: "")
                    imageNotes.add(note)
                }
                val firstRemainingImage = remainingImages.firstOrNull() ?: return
                val direction = firstRemainingImage.direction.toString()
                // The job is kept in uploadAPI so the first collector waits for it; the callback
                // receives the whole entry.
                uploadAPI = api.saveCarImage(
                    rideId,
                    imageParts.toTypedArray(),
                    DataUtils.toRequestBody(imageType.toString()),
                    DataUtils.toRequestBody(direction),
                    imageNotes.toTypedArray(),
                    { result -> handleImagesUpload(entry, this, result) }
                )
                // One group per call; later groups go out on later emissions of the first
                // collector.
                return
            }
        }
    }

    /**
     * Sketch counterpart of uploadImages: it starts at most one request, carrying a single sketch
     * and its damage metadata. Its filter picks the round by the sketch's rideStatus instead of by
     * direction, and nothing else is tried when no sketch is pending.
     */
    fun uploadSketchImages() {
        val booking = activeBooking.value
        val allSavedImages = database(context).utilDAO().getImageSketchList()
        bookingUtils.imageDirection()
        val beforeRideId = context.getPreference(ConstantKeys.BeforeRide)?.toIntOrNull()
        val afterRideId = context.getPreference(ConstantKeys.AfterRide)?.toIntOrNull()

        // A sketch is pending while it has no server URL.
        var filterImages = allSavedImages.filter { it.iamgeServerUrl == null }.toList()
        // used to filter only the images that should be upload to the backend
        val uploadImages = filterImages.filter {
            // Sketches of other bookings are always kept.
            if (booking == null || it.rideId != booking.id) {
                return@filter true
            }

            // A "DRIVER_ARRIVED" sketch of the active booking is kept if its rideId matches beforeRideId.
            if (it.rideStatus == BookingUtils.DRIVER_ARRIVED && it.rideId == beforeRideId) {
                return@filter true
            }

            // Otherwise it is kept only as a "DRIVER_START_RIDE" sketch whose rideId matches afterRideId.
            return@filter it.rideStatus == BookingUtils.DRIVER_START_RIDE && it.rideId == afterRideId
        }.toList()

        // Groups by ride in first-appearance order, as uploadImages does.
        val groupByRide = mutableMapOf<Int, MutableList<CarSketch>>()
        for (lImage in uploadImages) {
            if (groupByRide.containsKey(lImage.rideId)) {
                groupByRide[lImage.rideId]?.add(lImage)
            } else {
                val images = mutableListOf(lImage)
                groupByRide[lImage.rideId] = images
            }
        }

        // The active booking's sketches, otherwise those of the first ride; with nothing pending
        // the map is empty, firstOrNull gives null and the lookup yields null.
        val imagesForUpload =
            groupByRide[booking?.id ?: 0] ?: groupByRide[groupByRide.keys.firstOrNull()]
        if (imagesForUpload == null) {
            return
        }
        if (imagesForUpload.isEmpty()) {
            return
        }

        // As in uploadImages, direction 1 sketches go before any of direction 2.
        val beforeRide = imagesForUpload.filter { it.direction == 1 }
        val afterRide = imagesForUpload.filter { it.direction == 2 }
        val imageGroups: Map<String, List<CarSketch>>? = when {
            beforeRide.isNotEmpty() -> beforeRide.groupBy { it.imageName }
            afterRide.isNotEmpty() -> afterRide.groupBy { it.imageName }
            else -> null
        }

        if (!imageGroups.isNullOrEmpty()) {
            // Upload one sketch of the first group that still has sketches without a server URL.
            for (entry in imageGroups.entries) {
                val hasData = entry.value.any { it.iamgeServerUrl == null }
                if (!hasData) continue
                val firstImage = entry.value.firstOrNull() ?: return

                val rideId = firstImage.rideId
                // Only the first pending sketch of the group is sent; each field goes as a text
                // body of its toString() value.
                val dataForUpload = entry.value.filter { it.iamgeServerUrl == null }.firstOrNull()
                    ?: continue
                val uri = DataUtils.getImage(dataForUpload.imagePicture, "image")
                // Shares uploadAPI with image uploads, so the collector runs image and sketch
                // requests one at a time.
                uploadAPI = api.saveCarImageNew(
                    rideId,
                    uri,
                    DataUtils.toRequestBody(dataForUpload.imageType.toString()),
                    DataUtils.toRequestBody(dataForUpload.customerRoundBookingDamageStatus.toString()),
                    DataUtils.toRequestBody(dataForUpload.damageType.toString()),
                    DataUtils.toRequestBody(dataForUpload.carPart.toString()),
                    DataUtils.toRequestBody(dataForUpload.xPos.toString()),
                    DataUtils.toRequestBody(dataForUpload.yPos.toString()),
                    DataUtils.toRequestBody(dataForUpload.marking.toString()),
                    { result -> handleSketchUpload(dataForUpload, this, result) }
                )
                // One sketch per call; later emissions of the first collector send the rest.
                return
            }
        }
    }

}

/**
 * Image names used as keys across the maps below; the four side names are damage shots, distinct
 * from the "Car … Side" photo names.
 */
const val Trunk = "Trunk"
val FrontDamage = "Front Side"
val LeftDamge = "Left Side"
val RightDamage = "Right Side"
val BackDamage = "Back Side"
val Damage_Image1 = "Damage 1 (optional)"
val Damage_Image2 = "Damage 2 (optional)"

/**
 * Damage side names paired with their drawables, in the order front, left, back, right.
 */
val DamageImageList = listOf(
    NameIndexKey(FrontDamage, R.drawable.ic_damage_front),
    NameIndexKey(LeftDamge, R.drawable.ic_damage_left),
    NameIndexKey(BackDamage, R.drawable.ic_damage_back),
    NameIndexKey(RightDamage, R.drawable.ic_damage_right)
)
/**
 * The two optional extra damage shots.
 */
val DamageList = listOf(Damage_Image1, Damage_Image2)

/**
 * Main photo names mapped to the type codes that uploadImages sends as imageType; codes do not
 * follow list order, since back side is 2 and left side is 3.
 */
val CarImageMainMap = mapOf(
    "Car Front Side" to 1,
    "Car Left Side" to 3,
    "Car Back Side" to 2,
    "Car Right Side" to 4,
    "Front seats" to 5,
    "Back seats" to 6,
    "Fuel" to 10,
    Trunk to 15
)

/**
 * Damage names mapped to their type codes; none of these keys occur in CarImageMainMap.
 */
val DamageImageMap = mapOf(
    Damage_Image1 to 8,
    Damage_Image2 to 9,
    FrontDamage to 11,
    LeftDamge to 12,
    BackDamage to 13,
    RightDamage to 14
)

/**
 * Merges both maps with the damage keys first; the keys don't overlap, so nothing is replaced, and
 * the insertion order fixes the order of CarImageList.
 */
val CarImageMap = mutableMapOf<String, Int>().apply {
    putAll(DamageImageMap)
    putAll(CarImageMainMap)
}

/**
 * Damage shots map to null, and names missing here, such as the four damage sides, also give null
 * from get.
 */
val CarImageIcon = mapOf(
    "Car Front Side" to R.drawable.ic_image_front_small_white,
    "Car Back Side" to R.drawable.ic_image_back_small_white,
    "Car Left Side" to R.drawable.ic_image_left_small_white,
    "Car Right Side" to R.drawable.ic_image_right_small_white,
    "Front seats" to R.drawable.ic_image_front_small_white,
    "Back seats" to R.drawable.ic_image_back_small_white,
    "Fuel" to R.drawable.ic_image_fuel_small_white,
    Trunk to R.drawable.ic_image_trunk_small_white,
    Damage_Image1 to null,
    Damage_Image2 to null
)

/**
 * Same names with small drawables; damage shots use 0 here, where CarImageIcon uses null.
 */
val CarImageSmallIcon = mapOf(
    "Car Front Side" to R.drawable.ic_image_front_small,
    "Car Left Side" to R.drawable.ic_image_left_small,
    "Car Back Side" to R.drawable.ic_image_back_small,
    "Car Right Side" to R.drawable.ic_image_right_small,
    "Front seats" to R.drawable.img_car_seat,
    "Back seats" to R.drawable.img_car_seat,
    Trunk to R.drawable.ic_image_trunk_small,
    "Fuel" to R.drawable.ic_image_fuel_small,
    Damage_Image1 to 0,
    Damage_Image2 to 0
)

/**
 * Seats, fuel and damage shots map to 0, and Trunk has no entry, so get returns null for it.
 */
val CarImageSketch = mapOf(
    "Car Front Side" to R.drawable.ic_image_car_front,
    "Car Left Side" to R.drawable.ic_image_car_left,
    "Car Back Side" to R.drawable.ic_image_car_front,
    "Car Right Side" to R.drawable.ic_image_car_right,
    "Front seats" to 0,
    "Back seats" to 0,
    "Fuel" to 0,
    Damage_Image1 to 0,
    Damage_Image2 to 0
)
/**
 * Short labels; the seats reuse "Front" and "Back", so labels are not unique.
 */
val CarImageShortName = mapOf(
    "Car Front Side" to "Front",
    "Car Left Side" to "Left",
    "Car Back Side" to "Back",
    "Car Right Side" to "Right",
    "Front seats" to "Front",
    "Back seats" to "Back",
    "Fuel" to "Fuel",
    Trunk to Trunk,
    Damage_Image1 to "Damage 1",
    Damage_Image2 to "Damage 2"
)

/**
 * Follows CarImageMap's key order: the two optional damage shots, then the four damage sides, then
 * the main photos. The filter below removes only names containing "Damage" (case-sensitive), so
 * the four side names stay and MandatoryImage has 12 entries.
 */
val CarImageList = CarImageMap.keys.toList()

// All image keys except the optional damage shots
val MandatoryImage = CarImageList.filterNot { it.contains("Damage", false) }
