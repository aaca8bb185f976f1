// Stand-in of androidx.camera.core.Camera (CameraX is not served): what bindToLifecycle returns.
package androidx.camera.core;

public interface Camera {
    CameraInfo getCameraInfo();
}
