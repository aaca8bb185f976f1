// Stand-in of the WAV recorder library's silence-detection settings (the recorder library is not served).
package wave

class RecordTimings {
    var amplitudeThreshold: Int = 0
    var bufferDurationMillis: Long = 0
    var silenceDurationMillis: Long = 0
}
