/*
 * Turns combined video data into the holder's item list and loading flag, then decides whether to
 * open one of two video dialogs for the active ride. The list and flag update on every value,
 * before any check that can stop early.
 */
package app.booking.active

import app.booking.ui.VideoDialogFragment
import app.booking.ui.VideoDialogFragment2
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.VideoConfigData
import com.car.zofeur.data.getPreference
import com.car.zofeur.util.ConstantKeys
import g9.M

class VideoPromptCollector(
    private val holder: ActiveBookingController
) {

    suspend operator fun invoke(videos:Pair<Any,Any?>) {
         holder.apply {

             var pr =videoDataUtil.formatList(videos as Pair<Pair<Pair<Pair<List<VideoConfigData>, com.car.zofeur.data.MetaConfig>, Boolean>, List<com.car.zofeur.data.VideoData>>, com.car.zofeur.data.ActiveRequestBooking?>)
             var videoList=(pr?.first as? List<VideoConfigData>) ?: mutableListOf()
             items= videoList.toMutableList()
             // Loading is true only when the second part is a non-empty collection; null or
             // another type gives false.
             var loading=pr?.second.let{it as? Collection<*>}
                 ?.let { it.isNotEmpty()}?: false

             this.loading.value = loading

             if(!bookingUtils.riderOntheWay())
                 return
             var activeBookingRequest = bookingUtils.activeBooking.value ?: return
             // Returns when pdBookingRequestStatus is null and rideStatus is null or
             // DRIVER_RIDE_ACCEPTED; a non-null pdBookingRequestStatus always lets it go on.
             if(activeBookingRequest.pdBookingRequestStatus==null
                 &&(activeBookingRequest.rideStatus==null
                         ||activeBookingRequest.rideStatus== BookingUtils.DRIVER_RIDE_ACCEPTED)) {
                 return
             }
             if(videoList.isNullOrEmpty())
                 return
             // One entry with showMore is enough to pick the first dialog over the second.
             var videoMore=videoList.find {
                 it.showMore
             }
             if(videoMore!==null) {
                 if(fragment.childFragmentManager.findFragmentByTag(showVideoAction)==null) {
                     VideoDialogFragment().show(
                         fragment.childFragmentManager,
                         showVideoAction
                     )
                 }
             }
             else{
                 var skipVideos=fragment.getPreference(ConstantKeys.SkipVides)
                 // With no active booking at this point the id reads as the string "null".
                 var requestId= bookingUtils.activeBooking.value
                     ?.id.toString()
                 // The skipped-videos preference is checked against the booking id
                 if(skipVideos.M(requestId, false))
                     return
                 if(fragment.childFragmentManager.findFragmentByTag(cancelVideoAction)==null)
                     VideoDialogFragment2().show(fragment.childFragmentManager,cancelVideoAction)
             }

         }


    }

}
