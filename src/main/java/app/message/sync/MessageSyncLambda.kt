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
        }
    }
}
