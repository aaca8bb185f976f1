/*
 * Runs the active-task map loader on the fragment's view model and active-task flow while the
 * fragment is started.
 */
package app.black

import androidx.lifecycle.whenStarted

class ActiveTaskLauncher2(private val state: ActiveTaskMapState) {
    suspend fun launch() {
        val viewModel = state.fragment.viewModel
        val activeTask = state.fragment.viewModel.activeTask
        state.fragment.whenStarted { ActiveTaskLoader(state, activeTask, viewModel).load() }
    }
}
