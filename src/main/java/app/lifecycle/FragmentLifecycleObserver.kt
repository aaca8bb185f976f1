package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.black.TaskChatFragment

/** Lifecycle events of the screens; kind selects the screen, target must be of its type. */
class FragmentLifecycleObserver(private val target: Any, private val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            // The task chat reloads its messages whenever it starts or resumes.
            4 -> if (event == Lifecycle.Event.ON_RESUME || event == Lifecycle.Event.ON_START) {
                (target as TaskChatFragment).chatViewModel.getMessages()
            }
        }
    }
}
