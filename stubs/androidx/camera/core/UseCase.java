// Stand-in of androidx.camera.core.UseCase (CameraX is not served): the base of Preview, ImageCapture and ImageAnalysis.
package androidx.camera.core;

public abstract class UseCase {
}
