/*
 * Fetches the current Firebase messaging token by suspending until its task reports back, then
 * passes a non-null token to FcmTokenStore. Exceptions are printed, and
 * MyFirebaseMessagingService.taskstart is cleared whether or not the fetch succeeded.
 */
package app.di

import android.content.Context
import com.car.zofeur.MyFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class FcmTokenUpdater(private val appContext: Context) {
    suspend fun run() {
        try {

            val firebaseMessaging = FirebaseMessaging.getInstance()


            // The failure listener resumes with the exception, so a failed fetch is thrown here
            // and caught below.
            val fcmToken = suspendCancellableCoroutine { continuation ->
                firebaseMessaging.token.addOnSuccessListener { token ->

                    continuation.resume(token)
                }.addOnFailureListener { exception ->

                    continuation.resumeWithException(exception)
                }
            }

            val fcmToken1 = fcmToken


            fcmToken1?.let {

                FcmTokenStore.saveFcmToken(MyFirebaseMessagingService.Companion, it, appContext)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        MyFirebaseMessagingService.taskstart = false
    }
}
