/*
 * A single two-argument suspend function whose behaviour is fixed at construction by an integer
 * case and one captured value whose type depends on that case. Each call casts both arguments and
 * the captured value to the types that case expects and returns a derived value, so a case must be
 * paired with matching inputs or a cast fails. Several cases also write state as a side effect:
 * case 0 sets the all-watched flag, case 1 sets the chat session's active flag, and the last case
 * updates the delay reason text and delay time selection.
 */
package app.video.flow

import android.app.DownloadManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import app.black.LabelKey
import app.black.TaskMemberAdapter
import app.chat.ChatSessionManager
import app.label.toLabelKeys
import app.util.fileFromUri
import com.car.zofeur.data.ActiveRequestBooking
import com.car.zofeur.data.ActiveTask
import com.car.zofeur.data.AssignedPdUser
import com.car.zofeur.data.TaskItem
import com.car.zofeur.data.VideoConfigData
import com.car.zofeur.data.VideoData
import com.car.zofeur.data.ZofeurRoute
import com.car.zofeur.fragment.black.ActiveTaskViewModel
import com.car.zofeur.fragment.black.TaskDelayViewModel
import com.car.zofeur.fragment.video.MediaViewModel
import com.car.zofeur.util.ConstantKeys
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Two-argument combine transforms. The [caseIndex] selects: 0=video list for the selected
 * language, 1=chat-enabled flag, 2=task pick, 3=route pick for the active task,
 * 4=customer list lookup, 5=active-task pick, 6=delay-items builder.
 */
class MediaSelectionTransform(private val caseIndex: Int, private val capturedValue: Any?) :
    suspend (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?, p2: Any?): Any? {
        // Any case index outside 0 to 5 runs the delay-item builder, not only 6.
        return when (caseIndex) {
            0 -> {
                // Booking video data + selected language -> List<VideoConfigData>?
                val dataPair = p1 as Pair<*, *>
                val language = p2 as String?
                val mediaViewModel = capturedValue as MediaViewModel
                // The formatter's result supplies the video list as its second element, and each
                // entry is copied so the URL fields written below land on the copies.
                val formattedPair =
                    mediaViewModel.videoDataUtil.formatList(dataPair as Pair<Pair<Pair<Pair<List<VideoConfigData>, com.car.zofeur.data.MetaConfig>, Boolean>, List<VideoData>>, ActiveRequestBooking?>)
                val mappedList: List<VideoConfigData>? =
                    (formattedPair?.second as List<VideoConfigData>?)?.map { it.copy() }
                val currentActiveRequestBooking = dataPair.second as ActiveRequestBooking?
                val filteredBookingList = ((dataPair.first as Pair<*, *>).second as List<VideoData>)
                    .filter {
                        // With no active booking the filter keeps nothing, so the watched-id list
                        // is empty.
                        currentActiveRequestBooking != null &&
                            it.bookingId == currentActiveRequestBooking.id
                    }
                val changeVideoActiveBooking = filteredBookingList.map { it.videoId }

                // Successfully downloaded URLs whose local file still exists, mapped to that file.
                val downloader = mediaViewModel.downloader
                // Keyed by remote download URI and valued by local URI string; a later row for the
                // same URI overwrites an earlier one.
                val fileUriMap = LinkedHashMap<String, String>()
                val query = DownloadManager.Query().setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL)
                // Only successful downloads are queried, and the cursor is closed once the loop
                // ends.
                val cursor = downloader.downloadManager.query(query)
                if (cursor.moveToFirst()) {
                    do {
                        val fileUri = cursor.getString(
                            cursor.getColumnIndex(DownloadManager.COLUMN_URI)
                        )
                        val localUri = cursor.getString(
                            cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
                        )
                        val localUriParsed = Uri.parse(localUri)
                        // Rows whose local file no longer exists are skipped, so those videos fall
                        // back to the remote URL.
                        if (localUriParsed.fileFromUri().exists()) {
                            fileUriMap[fileUri] = localUri
                        }
                    } while (cursor.moveToNext())
                }
                cursor.close()
                val urduVideo = language == ConstantKeys.UrduHindiVideo

                // With Urdu selected, an entry whose Urdu URL is empty uses its English URL; with
                // any other language English is preferred and Urdu is the fallback.
                mappedList?.forEach { videoConfig ->
                    val videoUrl =
                        if (urduVideo) videoConfig.urduVideoUrl.takeIf { !it.isNullOrEmpty() }
                            ?: videoConfig.englishVideoUrl
                        else videoConfig.englishVideoUrl.takeIf { !it.isNullOrEmpty() }
                            ?: videoConfig.urduVideoUrl
                    videoConfig.videoUrl = videoUrl
                    // Prefer the downloaded local file over the remote URL.
                    videoConfig.fileUrl = (fileUriMap[videoUrl] ?: videoUrl).toString()
                }

                // The flag is true only when every listed video id appears among the active
                // booking's video ids; an empty list yields true, since containsAll of nothing
                // holds.
                if (mappedList != null) {
                    mediaViewModel.allWatched.value =
                        changeVideoActiveBooking.containsAll(mappedList.map { it.id })
                }
                mappedList
            }
            1 -> {
                // Bookings + assigned user -> Boolean
                val list = p1 as List<ActiveRequestBooking>
                val assignedPdUser = p2 as AssignedPdUser?
                val sessionManager = capturedValue as ChatSessionManager
                // A booking matches if chat is explicitly enabled or its app version is in the
                // supported set; a null enableChat still passes through the version check.
                val activeRequestBooking = list.find {
                    it.enableChat == true || it.appVersion in sessionManager.supportedVersions
                }
                // Either a matching booking or any assigned user turns the session on, and the
                // flag is written on every call, so it can also switch off.
                val isChatSessionRunning = activeRequestBooking != null || assignedPdUser != null
                sessionManager.isActive = isChatSessionRunning
                isChatSessionRunning
            }
            2 -> {
                // TaskItem + ActiveTask -> TaskItem?
                val task = p1 as TaskItem?
                val activeTask = p2 as ActiveTask?
                val bundle = (capturedValue as MutableStateFlow<Bundle?>).value
                // The bundle's task id is read only for the log line.
                val taskIdDetails = bundle?.getInt(ConstantKeys.Task_ID)
                Log.e("TaskIds$taskIdDetails", "<><>task id${task?.id}, active task id${activeTask?.id}")
                // The task is returned only when its id differs from the active task's; when both
                // ids are null they match and null is returned.
                if (task?.id != activeTask?.id) task else null
            }
            3 -> {
                // TaskItem + ZofeurRoute -> ZofeurRoute?
                val task = p1 as TaskItem?
                val route = p2 as ZofeurRoute?
                val vm = capturedValue as ActiveTaskViewModel
                // The active task is read from the view model at call time rather than received as
                // an argument.
                val activeTask = vm.activeTask.value
                if (task?.id == activeTask?.id) route else null
            }
            4 -> {
                // Map<Any?, Any?> + ActiveTask -> List<Any?>?
                val map = p1 as Map<Any?, Any?>?
                val activeTask = p2 as ActiveTask?
                if (activeTask == null) {
                    (capturedValue as TaskMemberAdapter).fragment.navigateToHome()
                }
                // With no active task, navigation home is requested and the lookup still runs with
                // key 0; a missing key yields null.
                val key = activeTask?.customer?.customerId ?: 0
                map?.get(key) as List<Any?>?
            }
            // Returns the active task when its id equals the captured id, otherwise the task item;
            // if the captured id and the active task are both null, the result is null.
            5 -> {
                // TaskItem + ActiveTask? -> ActiveTask?
                val task = p1 as TaskItem?
                val item = p2 as ActiveTask?
                if (item?.id == capturedValue as Int?) item else task
            }
            else -> {
                // Pair<Pair<JsonArray?, JsonObject?>, String?> + String? -> ArrayList<LabelKey>
                val model = capturedValue as TaskDelayViewModel
                // The first argument nests the reasons array and input data inside a pair whose
                // second element is the "other" reason text.
                val pair = p1 as Pair<*, *>
                val delayTime = p2 as String?
                val delayOther = pair.second as String?
                val hasOtherReason = delayOther?.equals("other", ignoreCase = true)

                val takeIf = pair.first as Pair<*, *>
                val delayReason = takeIf.first as JsonArray?
                val inputData = takeIf.second as JsonObject?

                val labelKeys = ArrayList<LabelKey>()

                delayReason?.let { jsonArray ->
                    val reasonKeys = ArrayList<LabelKey>()
                    // The type-0 header row is added only when at least one reason exists.
                    if (jsonArray.size() != 0) {
                        reasonKeys.add(LabelKey(-1, 0, "Report a delay"))
                    }
                    for (json in jsonArray) {
                        val reason = json.asString
                        if (reason != null) {
                            // Each reason row has type 1 and takes its index from indexOf on the
                            // array.
                            reasonKeys.add(LabelKey(jsonArray.indexOf(json), 1, reason))
                        }
                    }
                    labelKeys.addAll(reasonKeys)

                    // The type-4 free-text row is appended only when "other" was chosen and rows
                    // exist; otherwise the stored reason text is cleared.
                    if ((hasOtherReason == true) && labelKeys.isNotEmpty()) {
                        labelKeys.add(LabelKey(0, 4, 5.toString()))
                    } else {
                        model.delayReasonText.value = null
                    }
                }

                // Estimated delay options come from the TaskDelayList array as type-2 rows under
                // their heading.
                inputData?.let { data ->
                    labelKeys.addAll(
                        data[ConstantKeys.TaskDelayList].asJsonArray.toLabelKeys(
                            2,
                            "Estimated delay time",
                        )
                    )
                    // A delay time with its own options array adds a type-5 row holding those
                    // options in valueState; the earlier chosen label is kept if still present,
                    // otherwise the first option's label replaces it. An unknown delay time clears
                    // the selection, and a null one leaves it untouched.
                    if (delayTime != null) {
                        if (data.has(delayTime)) {
                            LabelKey(-1, 5, 4.toString()).apply {
                                val timeLabelKeys = data[delayTime]
                                    .asJsonArray
                                    .toLabelKeys(5, null)
                                model.delayTimeItem.value = timeLabelKeys.firstOrNull {
                                    it.label == model.delayTimeItem.value
                                }?.label ?: timeLabelKeys.firstOrNull()?.label
                                valueState.value = timeLabelKeys
                                labelKeys.add(this)
                            }
                        } else {
                            model.delayTimeItem.value = null
                        }
                    }
                }
                // Resulting order: header, reasons, free-text row, delay options, then the time
                // row.
                labelKeys
            }
        }
    }
}
