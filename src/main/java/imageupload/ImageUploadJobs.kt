package imageupload

import app.booking.active.SaveImageNotes
import com.car.zofeur.fragment.booking.model.ImageUploadModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// The jobs ImageUploadModel launches (G_2.i(scope, null, null, Job(model, null), 3)), written from its calls.

/** Keeps imageList on the stored images of the active booking in the current image direction. */
fun ImageUploadLoadJob(vm: ImageUploadModel, completion: Any?): suspend CoroutineScope.() -> Unit = {
    vm.database.utilDAO().getImageFlow(vm.bookingUtils.imageDirection(), vm.syncData.activeBooking.value?.id ?: 0)
        .collectLatest { vm.imageList.value = it }
}

/** Groups every new image list by side (setImages). */
fun ImageUploadWatchJob(vm: ImageUploadModel, completion: Any?): suspend CoroutineScope.() -> Unit = {
    vm.imageList.collect { it?.let(vm::setImages) }
}

/** Saves the note of the new image. */
fun UpdateImageNotesJob(vm: ImageUploadModel, note: String, completion: Any?): suspend CoroutineScope.() -> Unit = {
    SaveImageNotes(vm, note).run()
}
