package app.camera2;

/**
 * Injector interface of the generated component; it declares no members.
 */
public interface CameraSession {
}
