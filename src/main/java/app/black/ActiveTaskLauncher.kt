package app.black

import androidx.lifecycle.q0_2
import com.car.zofeur.fragment.black.ActiveTaskFragment

class ActiveTaskLauncher(private val fragment: ActiveTaskFragment) {
    /**
     * Passes the fragment and a collector built around it to q0_2.m, suspending as long as that
     * call does.
     */
    suspend fun launch() {
        q0_2.m(fragment, ActiveTaskCollector3(fragment))
    }
}
