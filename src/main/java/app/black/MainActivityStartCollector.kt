/*
 * Runs the login-member collection only while the activity is at least started.
 */
package app.black

import androidx.lifecycle.whenStarted

class MainActivityStartCollector(private val state: MenuAdapter) {

    suspend fun collect() {
        state.activity.whenStarted { LoginMembersCollector(state).collect() }
    }
}
