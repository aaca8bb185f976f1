package listeners

import android.content.Context
import com.car.zofeur.data.APIKEYS
import com.car.zofeur.data.removePref
import com.car.zofeur.data.updatePreference
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Completion of the topic change in FcmTokenHandler: type 1 (unsubscribed) clears the
 * chauffeur_meta_update preference, type 2 (subscribed) records it. A failed change leaves it as it
 * was, so the change is tried again.
 */
class HiltComponentBuilder(private val context: Context, private val type: Int) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        if (!task.isSuccessful) return
        if (type == 1) context.removePref(APIKEYS.CHAUFFEUR_META_UPDATE)
        else context.updatePreference(APIKEYS.CHAUFFEUR_META_UPDATE, "1")
    }
}
