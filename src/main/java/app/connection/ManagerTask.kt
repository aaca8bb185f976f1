/*
 * Kinds map to callbacks as follows: 0 start, 1 active, 2 resume, 3 network change with the
 * current network status, 4 background, 5 timeout, 6 ready, and any other value socket closed. The
 * state is read when the task runs.
 */
package app.connection

// Runs one callback of the current ConnectionState, chosen by kind.
internal class ManagerTask(private val manager: ConnectionStateManager, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> manager.state.get().onStart(manager)
            1 -> manager.state.get().onActive(manager)
            2 -> manager.state.get().onResume(manager)
            3 -> manager.state.get().onNetworkChanged(manager, manager.sendbirdContext.networkStatus)
            4 -> manager.state.get().onBackground(manager)
            5 -> manager.state.get().onTimeout(manager)
            6 -> manager.state.get().onReady(manager)
            else -> manager.state.get().onSocketClosed(manager)
        }
    }
}
