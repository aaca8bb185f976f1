package app.black

import androidx.lifecycle.whenStarted

class ActiveTaskCollectLambda(val mapState: ActiveTaskMapState) {

    suspend operator fun invoke() {
        // Collection suspends whenever the fragment drops below STARTED and resumes afterwards.
        mapState.fragment.whenStarted {
            val collector = ActiveTaskLauncher2(mapState)
            mapState.bound.collect(collector)
        }
    }

}
