package app.video.flow

import com.car.zofeur.fragment.video.VideoFragment
import androidx.navigation.fragment.NavHostFragment

class VisibilityPromptCollector(val fragment: VideoFragment) {

    /**
     * Collects the all-watched value and triggers navigation if the fragment's hard flag is set.
     *
     * @param isVisible The latest all-watched value.
     */
    suspend fun collect(isVisible: Boolean) {
        // The cast runs only when isVisible is true; a null or non-Boolean flag then throws.
        if (isVisible && fragment.showHard.value as Boolean) {
            NavHostFragment.findNavController(fragment).popBackStack()
        }
    }
}
