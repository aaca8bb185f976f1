// Stand-in of androidx.camera.core.CameraInfo (CameraX is not served).
package androidx.camera.core;

public interface CameraInfo {
}
