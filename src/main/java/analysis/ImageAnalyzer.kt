package analysis

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

/** Frame analyzer bound with the view finder; [id] 27 only releases each frame. */
class ImageAnalyzer(private val id: Int) : ImageAnalysis.Analyzer {
    override fun analyze(image: ImageProxy) {
        image.close()
    }
}
