/*
 * Persists a Firebase messaging token in preferences, writing only when it differs from the stored
 * one.
 */
package app.di

import android.content.Context
import com.car.zofeur.data.getPreference
import com.car.zofeur.data.removePref
import com.car.zofeur.data.updatePreference
import com.car.zofeur.util.ConstantKeys

object FcmTokenStore {
    fun saveFcmToken(companion: Any, s: String, context: Context) {

        val existingToken = context.getPreference(ConstantKeys.FCMToken)

        // A null stored value counts as different, so the first token seen is written.
        if (existingToken == null || existingToken != s) {

            context.updatePreference(ConstantKeys.FCMToken, s)

            context.removePref(s)
        }
    }
}
