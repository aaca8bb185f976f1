package app.connection

import app.common.TimerListener
import com.bumptech.glide.c_2

// Kind 0 reports a state timeout, any other kind moves the state to the background.
internal class TimerCallback(private val manager: ConnectionStateManager, private val kind: Int) : TimerListener {
    override fun onTick() {
        when (kind) {
            // startStateTimer uses kind 0, and the background delay timer uses kind 1.
            0 -> c_2.g(manager.executor, ManagerTask(manager, 5))
            else -> c_2.g(manager.executor, ManagerTask(manager, 4))
        }
    }
}
