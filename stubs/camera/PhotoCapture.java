// Stands for androidx.camera.core.ImageCapture (the CameraX stand-in in stubs/androidx/camera) under the name the binding code uses: ImageCapture extends it.
package camera;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.UseCase;
import java.util.concurrent.Executor;

public abstract class PhotoCapture extends UseCase {
    public abstract void takePicture(ImageCapture.OutputFileOptions options, Executor executor, ImageCapture.OnImageSavedCallback callback);
}
