package app.camera2

/** One pinch step on the view finder: the detector's scale factor, sent on CameraControls.zoomFlow. */
class ScaleFactorEvent(val scaleFactor: Float)
