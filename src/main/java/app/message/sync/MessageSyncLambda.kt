package app.message.sync

import androidx.lifecycle.Observer
import app.black.TaskChatFragment
import com.car.zofeur.fragment.black.ActiveTaskFragment
import loading.LoadingDialogs
import com.car.zofeur.data.TaskMember

/** Observers of the screens' stored data; kind selects the screen, target must be of its type. */
class MessageSyncLambda(private val target: Any, private val kind: Int) : Observer<Any?>, (Any?) -> Unit {
    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(value: Any?) {
        when (kind) {
            // The loader shows while a task status call runs.
            14 -> if (value == true) LoadingDialogs.show(target as ActiveTaskFragment, true) else LoadingDialogs.hide(target as ActiveTaskFragment)
            // The chat follows the stored member; a removed member keeps the last one shown.
            17 -> (value as TaskMember?)?.let { (target as TaskChatFragment).chatViewModel.taskMember.value = it }
            // The selected side's images and the stored rating comments fill their lists.
            25 -> (target as adapter.BookingImagesAdapter).submitList(value as List<com.car.zofeur.data.ImageItem>?)
            26 -> (target as adapter.RatingCommentsAdapter).submitList(value as List<String?>?)
        }
    }
}
