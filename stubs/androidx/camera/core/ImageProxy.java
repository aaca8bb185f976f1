// Stand-in of androidx.camera.core.ImageProxy (CameraX is not served): a frame handed to an ImageAnalysis.Analyzer.
package androidx.camera.core;

public interface ImageProxy extends AutoCloseable {
    @Override
    void close();
}
