// Stand-in of androidx.camera.core.ImageCaptureException (CameraX is not served): a capture that could not be saved.
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
    }
}
