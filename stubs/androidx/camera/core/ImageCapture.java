// Stand-in of androidx.camera.core.ImageCapture (CameraX is not served): takePicture writes a plain placeholder JPEG
// (640x480) to the file the app asks for and reports it saved on the app's executor.
package androidx.camera.core;

import android.net.Uri;
import android.util.Size;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executor;
import javax.imageio.ImageIO;

public class ImageCapture extends camera.PhotoCapture {
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int FLASH_MODE_AUTO = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;
    private int flashMode;

    ImageCapture(int flashMode) {
        this.flashMode = flashMode;
    }

    public int getFlashMode() {
        return flashMode;
    }

    public void setFlashMode(int flashMode) {
        this.flashMode = flashMode;
    }

    /**
     * CameraX captures from the bound camera, but this stub always writes an all-black frame,
     * whatever the flash mode. A failed write reaches onError with code 1.
     */
    @Override
    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        executor.execute(() -> {
            try {
                if (!ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "jpg", options.getFile())) {
                    throw new IOException("no JPEG writer");
                }
                callback.onImageSaved(new OutputFileResults(Uri.fromFile(options.getFile())));
            } catch (IOException e) {
                callback.onError(new ImageCaptureException(1, e.getMessage(), e));
            }
        });
    }

    public static class OutputFileOptions {
        private final File file;

        protected OutputFileOptions(File file) {
            this.file = file;
        }

        public File getFile() {
            return file;
        }
    }

    public static class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class Builder {
        private int flashMode = FLASH_MODE_OFF;

        /**
         * This stub ignores rotation, resolution and capture mode, while CameraX applies them to
         * the captured image.
         */
        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public Builder setTargetResolution(Size size) {
            return this;
        }

        public Builder setFlashMode(int flashMode) {
            this.flashMode = flashMode;
            return this;
        }

        public Builder setCaptureMode(int captureMode) {
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(flashMode);
        }
    }
}
