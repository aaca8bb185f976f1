// Forwards to androidx.camera.core.ImageCapture.OutputFileOptions (the CameraX stand-in): the file a capture is saved to.
package util;

import androidx.camera.core.ImageCapture;
import java.io.File;

public final class CaptureOutput extends ImageCapture.OutputFileOptions {
    public CaptureOutput(File file) {
        super(file);
    }
}
